/* Stand-in for AMap location's AMapLocation (com.amap.api.location.AMapLocation): a fix with the name and
   address of the place found there. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String poiName;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    void setPlace(String poiName, String address) {
        this.poiName = poiName;
        this.address = address;
    }
}
