// Stand-in for com.amap.api.maps.model.BasePointOverlay of the AMap 3D map SDK (com.amap.api:3dmap),
// whose renderer cannot load on the JVM. An overlay at one point, which MovingPointOverlay moves.
package com.amap.api.maps.model;

public abstract class BasePointOverlay extends BaseOverlay {
    public abstract LatLng getPosition();

    public abstract void setPosition(LatLng position);
}
