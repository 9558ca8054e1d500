// Stand-in for com.amap.api.maps.utils.overlay.MovingPointOverlay of the AMap 3D map SDK
// (com.amap.api:3dmap), whose renderer cannot load on the JVM. Moves a marker along a route at an even
// speed over the total duration, in steps on the main thread, reporting the distance left after each
// step (0 on arrival).
package com.amap.api.maps.utils.overlay;

import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    public interface MoveListener {
        void move(double distance);
    }

    private static final long STEP_MS = 16;

    private final AMap map;
    private final BasePointOverlay overlay;
    private final List<LatLng> points = new ArrayList<>();
    private double[] along = new double[0]; // metres from the first point to each point
    private long duration = 10000;
    private MoveListener listener;
    private LatLng position;
    private int index;
    private boolean moving;
    private long startedAt;
    private long elapsed;
    private int run;

    public MovingPointOverlay(AMap map, BasePointOverlay overlay) {
        this.map = map;
        this.overlay = overlay;
    }

    public void setPoints(List<LatLng> route) {
        stopMove();
        points.clear();
        points.addAll(route);
        along = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            along[i] = along[i - 1] + AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        index = 0;
        elapsed = 0;
        position = points.isEmpty() ? null : points.get(0);
        if (position != null) {
            overlay.setPosition(position);
        }
    }

    /** In seconds. */
    public void setTotalDuration(int seconds) {
        duration = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    /** Starts, or goes on after stopMove; after arriving it starts from the first point again. */
    public void startSmoothMove() {
        if (moving || points.size() < 2) {
            return;
        }
        if (elapsed >= duration) {
            elapsed = 0;
            index = 0;
        }
        moving = true;
        startedAt = SystemClock.uptimeMillis() - elapsed;
        final int r = ++run;
        map.post(() -> step(r), STEP_MS);
    }

    public void stopMove() {
        if (moving) {
            moving = false;
            elapsed = SystemClock.uptimeMillis() - startedAt;
        }
        run++;
    }

    public LatLng getPosition() {
        return position;
    }

    /** The route point the marker last passed. */
    public int getIndex() {
        return index;
    }

    private void step(int r) {
        if (r != run || !moving) {
            return;
        }
        long t = SystemClock.uptimeMillis() - startedAt;
        int last = points.size() - 1;
        if (t >= duration) {
            moving = false;
            elapsed = duration;
            index = last;
            position = points.get(last);
            overlay.setPosition(position);
            if (listener != null) {
                listener.move(0);
            }
            return;
        }
        double total = along[last];
        double d = total * t / duration;
        int i = index;
        while (i < last - 1 && along[i + 1] <= d) {
            i++;
        }
        double segment = along[i + 1] - along[i];
        double f = segment > 0 ? Math.min(1d, (d - along[i]) / segment) : 0d;
        LatLng a = points.get(i), b = points.get(i + 1);
        index = i;
        position = new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
        overlay.setPosition(position);
        if (listener != null) {
            listener.move(total - d);
        }
        if (r == run && moving) {
            map.post(() -> step(r), STEP_MS);
        }
    }
}
