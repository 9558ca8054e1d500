// Stand-in for com.amap.api.maps.MapView of the AMap 3D map SDK (com.amap.api:3dmap), whose map is drawn
// by a native Android library that cannot load on the JVM. A plain FrameLayout that owns the stand-in
// AMap, follows the activity's lifecycle calls and draws the map's lines, areas and markers on a plain
// background (no tiles).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String CAMERA = "com.amap.api.maps.MapView.camera";
    private static final int BACKGROUND = 0xFFF2EFE9;

    private AMap map;
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Restores the camera that onSaveInstanceState kept. */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (c != null) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(c[0], c[1]), (float) c[2]));
        }
    }

    public void onResume() {
        resumed = true;
        getMap().changed();
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        getMap().destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = getMap().getCameraPosition();
        outState.putDoubleArray(CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    boolean isResumed() {
        return resumed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getMap().sizeChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        getMap().draw(canvas, getContext());
    }
}
