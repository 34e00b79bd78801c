/* Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder.GeocodeSearch): reverse geocoding
   answers the city, district, township and formatted address of the nearest place in the POI data file, on the
   main thread like the SDK. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiStore;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        JSONObject poi = PoiStore.nearest(query.point);
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(poi.getString("city"), poi.getString("district"),
                poi.getString("township"), PoiStore.formatAddress(poi)));
        final OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
