/* Stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch.PoiSearch): keyword search over the POI
   data file (keyword in name or address, type, city), nearest first when distance sort is on, paged from page 1;
   the answer comes back on the main thread, like the SDK's. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final List<JSONObject> found = new ArrayList<>();
        for (JSONObject poi : PoiStore.all()) {
            boolean keyword = poi.getString("name").contains(q.keyword) || poi.getString("address").contains(q.keyword);
            // The type is matched as one substring, while AMap splits types joined with | and
            // matches any of them.
            boolean type = TextUtils.isEmpty(q.type) || poi.getString("type").contains(q.type);
            // Only a city name can match here, with a trailing 市 ignored, while AMap's query also
            // takes a city code or adcode as the city.
            boolean city = !q.cityLimit || TextUtils.isEmpty(q.city) || cityName(poi.getString("city")).equals(cityName(q.city));
            if (keyword && type && city) {
                found.add(poi);
            }
        }
        if (q.distanceSort && q.location != null) {
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Float.compare(PoiStore.distance(q.location, PoiStore.point(a)), PoiStore.distance(q.location, PoiStore.point(b)));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = (q.pageNum - 1) * q.pageSize; i >= 0 && i < found.size() && i < q.pageNum * q.pageSize; i++) {
            page.add(PoiStore.item(found.get(i)));
        }
        final PoiResult result = new PoiResult(page);
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort;
        private boolean cityLimit;
        private LatLonPoint location;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * onPoiItemSearched is never called here because this stub has no search by id, while AMap
         * calls it after searchPOIIdAsyn.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
