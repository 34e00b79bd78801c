/*
 * Base activity for screens that show a Gaode map. Subclasses supply the MapView, and each
 * lifecycle callback is forwarded to it so the map is created, resumed, paused, saved and
 * destroyed along with the activity. startLocation asks the shared location helper for a fix and
 * passes only the first geocoded result to onFirstLocation. Helpers add markers, clear the map and
 * move the camera, and onDriveRouteSearched draws the first route path and centres on it.
 */
package com.fenvobex.gaodemodule.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.gaodemodule.GaoDeLocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图Activity基类
 */
public abstract class BaseMapAc<V extends ViewDataBinding> extends BaseTransparentAc<V> implements RouteSearch.OnRouteSearchListener {

    private static final float ZOOM = 15;

    /**
     * Turns false after the first delivered location, so later results from this activity's
     * startLocation calls are ignored.
     */
    private boolean isFirstLocation = true;

    protected abstract MapView getMapView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMapView().onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still alive.
        getMapView().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMapView().onSaveInstanceState(outState);
    }

    /**
     * 开始定位，第一次定位成功后回调onFirstLocation
     */
    protected void startLocation() {
        GaoDeLocationUtil.getInstance(this).start(new GaoDeLocationUtil.LocationListener() {
            @Override
            public void onLocation(AMapLocation location, RegeocodeAddress address) {
                // The destroyed check keeps a late geocode answer from reaching a finished screen.
                if (isFirstLocation && !isDestroyed()) {
                    isFirstLocation = false;
                    onFirstLocation(location, address);
                }
            }
        });
    }

    protected void onFirstLocation(AMapLocation aMapLocation, RegeocodeAddress locationAddress) {
    }

    protected Marker createMarker(double lat, double lng, int iconRes) {
        return getMapView().getMap().addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(iconRes)));
    }

    protected void clearMarker() {
        // Removes everything on the map, drawn routes included, not only markers.
        getMapView().getMap().clear();
    }

    protected void moveFocusCenter(double lat, double lng) {
        getMapView().getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), ZOOM));
    }

    /**
     * 画出驾车路线，镜头移到路线中点
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // 1000 is the success code used here; a failed search or one with no paths leaves the map
        // unchanged.
        if (errorCode != 1000 || driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
            return;
        }
        // Clearing first removes earlier markers and routes before the new line is drawn.
        clearMarker();
        List<LatLng> points = new ArrayList<>();
        for (LatLonPoint point : driveRouteResult.getPaths().get(0).getPolyline()) {
            points.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        if (points.isEmpty()) {
            return;
        }
        getMapView().getMap().addPolyline(new PolylineOptions().addAll(points));
        LatLng start = points.get(0);
        LatLng end = points.get(points.size() - 1);
        // Centres on the midpoint of the two ends, not of the whole path: start (30.0, 120.0) and
        // end (30.2, 120.4) give (30.1, 120.2).
        moveFocusCenter((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
    }
}
