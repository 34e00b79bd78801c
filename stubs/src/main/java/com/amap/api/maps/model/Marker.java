/* Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): a marker kept on its map until destroyed. */
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void destroy() {
        owner.remove(this);
    }
}
