/* Part of the AMap search stand-ins (not an AMap class): AMap's web services cannot be reached, so POI search,
   reverse geocoding and the location stand-in answer from the POI data file amap/pois.json on the class path. */
package com.amap.api.services.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiStore {
    private static List<JSONObject> pois;

    public static synchronized List<JSONObject> all() {
        if (pois == null) {
            JSONArray array = JSON.parseArray(read("amap/pois.json"));
            pois = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject poi = array.getJSONObject(i);
                // Ids here are 1-based positions in the data file, not AMap's own POI ids.
                poi.put("id", String.valueOf(i + 1));
                pois.add(poi);
            }
        }
        return pois;
    }

    public static String read(String resource) {
        try (InputStream in = PoiStore.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource + " not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LatLonPoint point(JSONObject poi) {
        return new LatLonPoint(poi.getDoubleValue("lat"), poi.getDoubleValue("lng"));
    }

    public static PoiItem item(JSONObject poi) {
        return new PoiItem(poi.getString("id"), point(poi), poi.getString("name"), poi.getString("address"));
    }

    public static String formatAddress(JSONObject poi) {
        String province = poi.getString("province");
        String city = poi.getString("city");
        return province + (city.equals(province) ? "" : city) + poi.getString("district") + poi.getString("township") + poi.getString("address");
    }

    public static JSONObject nearest(LatLonPoint point) {
        JSONObject nearest = null;
        float best = Float.MAX_VALUE;
        for (JSONObject poi : all()) {
            float d = distance(point, point(poi));
            if (d < best) {
                best = d;
                nearest = poi;
            }
        }
        return nearest;
    }

    public static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
