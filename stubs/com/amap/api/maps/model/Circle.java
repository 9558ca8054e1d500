// Stand-in for com.amap.api.maps.model.Circle of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. A circle of a radius in metres around a point.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.Projection;

public final class Circle extends BaseOverlay {
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (center == null) {
            return;
        }
        Point c = projection.toScreenLocation(center);
        // a degree of latitude is about 111195 m; the screen distance to a point that far north is the radius
        Point north = projection.toScreenLocation(new LatLng(center.latitude + radius / 111195d, center.longitude));
        float r = (float) Math.hypot(north.x - c.x, north.y - c.y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(fillColor);
        canvas.drawCircle(c.x, c.y, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(c.x, c.y, r, paint);
    }
}
