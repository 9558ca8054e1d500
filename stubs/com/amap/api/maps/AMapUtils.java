// Stand-in for com.amap.api.maps.AMapUtils of the AMap 3D map SDK (com.amap.api:3dmap), whose renderer
// cannot load on the JVM. Great-circle distance between two points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private static final double EARTH_RADIUS = 6371000d;

    private AMapUtils() {
    }

    /** Distance in metres along the earth's surface (haversine formula). */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double dp = Math.sin((p2 - p1) / 2);
        double dl = Math.sin(Math.toRadians(b.longitude - a.longitude) / 2);
        double h = dp * dp + Math.cos(p1) * Math.cos(p2) * dl * dl;
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1d, Math.sqrt(h))));
    }
}
