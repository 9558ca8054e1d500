// Stand-in for com.amap.api.maps.model.Marker of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. A point with an icon (a red dot without one), placed by position or
// pinned to a screen pixel, and moved by a TranslateAnimation.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.SystemClock;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

public final class Marker extends BasePointOverlay {
    private LatLng position;
    private Point pinned;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private Animation animation;
    private LatLng animationFrom;
    private long animationStart = -1;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    @Override
    public LatLng getPosition() {
        return pinned != null && map != null ? map.getProjection().fromScreenLocation(pinned) : position;
    }

    @Override
    public void setPosition(LatLng position) {
        this.position = position;
        pinned = null;
        changed();
    }

    /** Keeps the marker on this screen pixel while the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pinned = new Point(x, y);
        changed();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        final LatLng from = getPosition();
        if (animation == null || from == null || map == null) {
            return false;
        }
        final Animation running = animation;
        animationFrom = from;
        final long start = animationStart = SystemClock.uptimeMillis();
        map.post(() -> {
            if (animationStart != start) {
                return;
            }
            animationStart = -1;
            // the marker stays where the animation ends
            LatLng end = running.positionAt(from, running.getDuration());
            if (!end.equals(from)) {
                setPosition(end);
            }
            changed();
        }, running.getDuration());
        changed();
        return true;
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        LatLng at = getPosition();
        if (animationStart >= 0 && animation != null) {
            at = animation.positionAt(animationFrom, SystemClock.uptimeMillis() - animationStart);
            changed(); // next frame
        }
        if (at == null) {
            return;
        }
        Point p = projection.toScreenLocation(at);
        Bitmap bitmap = icon == null ? null : icon.bitmap(context);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - anchorU * bitmap.getWidth(), p.y - anchorV * bitmap.getHeight(), null);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, 12, paint);
        }
    }
}
