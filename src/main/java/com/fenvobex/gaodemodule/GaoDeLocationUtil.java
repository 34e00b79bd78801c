/*
 * Wraps the Gaode location client as one shared instance per application context. start registers
 * an optional listener and requests a location. onLocationChanged reverse geocodes the fix, and
 * the geocode callback stores the city, district, township, address and coordinates in fields and
 * in SPUtils, then calls every waiting listener once. gpsToInfo reuses the same reverse geocode
 * step for a POI and reports straight to its own listener without touching the stored state. Until
 * a first successful geocode the string getters return null and both coordinates read -1.
 */
package com.fenvobex.gaodemodule;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位：定位后逆地理编码，保存当前位置信息
 */
public class GaoDeLocationUtil implements AMapLocationListener {

    /**
     * Result code a geocode callback must report for its answer to be used; any other code is
     * dropped silently.
     */
    private static final int SUCCESS = 1000;

    private static GaoDeLocationUtil instance;

    private final Context context;
    private final AMapLocationClient locationClient;
    /**
     * Listeners waiting for the next geocoded location; each is removed once called, so it hears
     * at most one result.
     */
    private final List<LocationListener> listeners = new ArrayList<>();

    private String currentCityName;
    private String currentDistrictName;
    private String currentTownship;
    private String currentAddressName;
    private String currentAddressDetail;
    /**
     * -1 marks a coordinate not yet known, so getCurrentGps returns "-1.0,-1.0" before the first
     * success.
     */
    private double currentLatitude = -1;
    private double currentLongitude = -1;

    public interface RegeocodeSearchListener {
        void onSuccess(RegeocodeAddress address, PoiItem item);
    }

    public interface LocationListener {
        void onLocation(AMapLocation location, RegeocodeAddress address);
    }

    public static synchronized GaoDeLocationUtil getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A call with a different application context replaces the instance and builds a new
        // location client; listeners registered on the old instance stay with it.
        if (instance == null || instance.context != appContext) {
            instance = new GaoDeLocationUtil(appContext);
        }
        return instance;
    }

    private GaoDeLocationUtil(Context context) {
        this.context = context;
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this);
    }

    public void start() {
        start(null);
    }

    /**
     * 定位一次，逆地理编码后回调（只回调一次）
     */
    public void start(LocationListener listener) {
        // A null listener still triggers a location request; the result then only updates the
        // stored fields.
        if (listener != null) {
            listeners.add(listener);
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(final AMapLocation location) {
        if (location == null) {
            return;
        }
        regeocode(new LatLonPoint(location.getLatitude(), location.getLongitude()), new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                if (code != SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress address = result.getRegeocodeAddress();
                currentCityName = address.getCity();
                currentDistrictName = address.getDistrict();
                currentTownship = address.getTownship();
                // The POI name is preferred; when the fix has none or an empty one, the geocoder's
                // formatted address is used.
                currentAddressName = location.getPoiName() == null || location.getPoiName().isEmpty() ? address.getFormatAddress() : location.getPoiName();
                currentAddressDetail = location.getAddress();
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
                SPUtils.getInstance().put("gps_gd", getCurrentGps());
                SPUtils.getInstance().put("district_name", currentDistrictName);
                SPUtils.getInstance().put("city_name", currentCityName);
                // Stored as float, so the saved coordinates keep only about seven significant
                // digits.
                SPUtils.getInstance().put("lat", (float) currentLatitude);
                SPUtils.getInstance().put("lng", (float) currentLongitude);
                // The list is copied and cleared before the callbacks run, so a listener that
                // calls start again is kept for the next fix instead of being called now or
                // disturbing the loop.
                List<LocationListener> waiting = new ArrayList<>(listeners);
                listeners.clear();
                for (LocationListener listener : waiting) {
                    listener.onLocation(location, address);
                }
            }
        });
    }

    /**
     * 逆地理编码POI
     */
    public void gpsToInfo(final PoiItem item, final RegeocodeSearchListener listener) {
        regeocode(item.getLatLonPoint(), new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                if (code == SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    listener.onSuccess(result.getRegeocodeAddress(), item);
                }
            }
        });
    }

    private void regeocode(LatLonPoint point, GeocodeSearch.OnGeocodeSearchListener listener) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(listener);
        // Searches within a radius of 200 around the point in the Gaode coordinate system; each
        // call makes a new GeocodeSearch so concurrent searches keep separate listeners.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    public String getCurrentCityName() {
        return currentCityName;
    }

    /**
     * 格式：经度,纬度
     */
    public String getCurrentGps() {
        // Longitude comes first: latitude 39.9 and longitude 116.4 give "116.4,39.9".
        return currentLongitude + "," + currentLatitude;
    }

    public String getCurrentDistrictName() {
        return currentDistrictName;
    }

    public String getCurrentTownship() {
        return currentTownship;
    }

    public String getCurrentAddressName() {
        return currentAddressName;
    }

    public String getCurrentAddressDetail() {
        return currentAddressDetail;
    }

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }
}
