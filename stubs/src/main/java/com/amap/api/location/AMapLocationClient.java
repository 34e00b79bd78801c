/* Stand-in for AMap location's AMapLocationClient (com.amap.api.location.AMapLocationClient): there is no
   device to locate, so each startLocation() reports one fix, on the main thread like the SDK, at the position
   set by the system property amap.location ("lat,lng") or else by amap/location.properties on the class path;
   the fix carries the name (within 1 km) and address of the nearest place in the POI data file. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        String setting = System.getProperty("amap.location");
        if (setting == null) {
            Properties properties = new Properties();
            try {
                properties.load(new StringReader(PoiStore.read("amap/location.properties")));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            setting = properties.getProperty("location");
        }
        String[] latLng = setting.split(",");
        LatLonPoint point = new LatLonPoint(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
        JSONObject poi = PoiStore.nearest(point);
        final AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        location.setTime(System.currentTimeMillis());
        location.setPlace(PoiStore.distance(point, PoiStore.point(poi)) <= 1000 ? poi.getString("name") : "", PoiStore.formatAddress(poi));
        final AMapLocationListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onLocationChanged(location);
                }
            }
        });
    }
}
