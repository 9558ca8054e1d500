// Stand-in for com.amap.api.maps.model.PolylineOptions of the AMap 3D map SDK (com.amap.api:3dmap),
// whose renderer cannot load on the JVM. Points and look of a line; AMap.addPolyline copies it.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<Integer> colorValues = new ArrayList<>();
    float width = 10f;
    int color = 0xFF000000;
    boolean dotted;
    boolean gradient;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** One colour per segment; the last one carries on. */
    public PolylineOptions colorValues(List<Integer> colors) {
        colorValues.clear();
        colorValues.addAll(colors);
        return this;
    }

    public PolylineOptions setDottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    /**
     * Polyline never reads this flag, so each segment is drawn in one solid colour from
     * colorValues; in AMap a gradient line blends from one colour to the next along the line.
     */
    public PolylineOptions useGradient(boolean gradient) {
        this.gradient = gradient;
        return this;
    }
}
