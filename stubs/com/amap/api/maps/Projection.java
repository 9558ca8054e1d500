// Stand-in for com.amap.api.maps.Projection of the AMap 3D map SDK (com.amap.api:3dmap), whose renderer
// cannot load on the JVM. Converts between points and screen pixels of the map view with the Web Mercator
// projection: at zoom z the world is 256 * 2^z pixels wide, and the camera target is the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /**
     * Tilt and bearing are ignored in this stub, so points land as if the map were flat and
     * north-up; AMap's projection accounts for both.
     */
    public Point toScreenLocation(LatLng point) {
        CameraPosition c = map.getCameraPosition();
        double size = worldSize(c.zoom);
        double x = (x(point.longitude) - x(c.target.longitude)) * size + map.width() / 2d;
        double y = (y(point.latitude) - y(c.target.latitude)) * size + map.height() / 2d;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.getCameraPosition();
        double size = worldSize(c.zoom);
        double x = x(c.target.longitude) + (point.x - map.width() / 2d) / size;
        double y = y(c.target.latitude) + (point.y - map.height() / 2d) / size;
        return new LatLng(latitude(y), longitude(x));
    }

    static double worldSize(float zoom) {
        return 256d * Math.pow(2d, zoom);
    }

    /** Longitude to a world fraction, 0 at -180 and 1 at 180. */
    static double x(double longitude) {
        return (longitude + 180d) / 360d;
    }

    /** Latitude to a world fraction, 0 at the top (85.05 N) and 1 at the bottom. */
    static double y(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5d - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360d - 180d;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
