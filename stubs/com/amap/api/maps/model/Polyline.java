// Stand-in for com.amap.api.maps.model.Polyline of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. A line drawn through its points, segment by segment.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends BaseOverlay {
    private final List<LatLng> points;
    private final List<Integer> colors;
    private final int color;
    private final float width;
    private final boolean dotted;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        colors = new ArrayList<>(options.colorValues);
        color = options.color;
        width = options.width;
        dotted = options.dotted;
    }

    public void remove() {
        detach();
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        if (dotted) {
            paint.setPathEffect(new DashPathEffect(new float[]{width * 2, width * 2}, 0));
        }
        Point from = null;
        for (int i = 0; i < points.size(); i++) {
            Point to = projection.toScreenLocation(points.get(i));
            if (from != null) {
                paint.setColor(colors.isEmpty() ? color : colors.get(Math.min(i - 1, colors.size() - 1)));
                canvas.drawLine(from.x, from.y, to.x, to.y, paint);
            }
            from = to;
        }
    }
}
