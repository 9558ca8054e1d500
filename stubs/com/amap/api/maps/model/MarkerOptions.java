// Stand-in for com.amap.api.maps.model.MarkerOptions of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. What a new marker looks like; AMap.addMarker copies it.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /**
     * The flag is stored, but Marker never reads it, so a flat marker still draws upright here; in
     * AMap a flat marker lies on the map surface and turns and tilts with the map.
     */
    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
