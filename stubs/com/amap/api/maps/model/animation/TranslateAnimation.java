// Stand-in for com.amap.api.maps.model.animation.TranslateAnimation of the AMap 3D map SDK
// (com.amap.api:3dmap), whose renderer cannot load on the JVM. Moves a marker towards a target point.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    protected LatLng moved(LatLng from, float f) {
        return new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                from.longitude + (target.longitude - from.longitude) * f);
    }
}
