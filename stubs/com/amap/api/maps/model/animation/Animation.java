// Stand-in for com.amap.api.maps.model.animation.Animation of the AMap 3D map SDK (com.amap.api:3dmap),
// whose renderer cannot load on the JVM. A timed marker movement shaped by an interpolator.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;

public abstract class Animation {
    private long duration = 250;
    private Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public long getDuration() {
        return duration;
    }

    /** Stand-in internal (used by Marker): where a marker that started at from is after elapsedMs. */
    public LatLng positionAt(LatLng from, long elapsedMs) {
        float t = duration <= 0 ? 1f : Math.min(1f, Math.max(0f, elapsedMs / (float) duration));
        return moved(from, interpolator == null ? t : interpolator.getInterpolation(t));
    }

    protected abstract LatLng moved(LatLng from, float fraction);
}
