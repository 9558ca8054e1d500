// Stand-in for com.amap.api.maps.AMap of the AMap 3D map SDK (com.amap.api:3dmap). The real map is drawn
// by a native Android library (libAMapSDK_MAP) that cannot load on the JVM, so its camera, callbacks and
// projection never work there. This one keeps the camera, the overlays, the listeners and the user's
// position in memory, reports camera changes, map load and screenshots on the main thread, and lets its
// MapView draw everything plainly.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMap {
    public static final int LOCATION_TYPE_LOCATE = MyLocationStyle.LOCATION_TYPE_LOCATE;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        /** status is not 0 when the map had been drawn. */
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private static final long FRAME_MS = 16;
    private static final long CAMERA_ANIMATION_MS = 250;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseOverlay> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.924211, 116.397863), 10f, 0f, 0f);
    private CameraUpdate pending;
    private OnCameraChangeListener cameraListener;
    private OnMapLoadedListener loadedListener;
    private CustomRenderer renderer;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle style = new MyLocationStyle();
    private int myLocationType = style.getMyLocationType();
    private volatile Location myLocation;
    private boolean centred;
    private volatile boolean loaded, destroyed, framePosted;
    private final LocationSource.OnLocationChangedListener locationListener = this::showMyLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(options));
    }

    private <T extends BaseOverlay> T add(T overlay) {
        overlay.attach(this, this::changed, () -> {
            overlays.remove(overlay);
            changed();
        });
        overlays.add(overlay);
        changed();
        return overlay;
    }

    /** Removes every marker, line and area; the user's position stays. */
    public void clear() {
        overlays.clear();
        changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        update(update, 0);
    }

    /**
     * In this stub the camera jumps at once and onCameraChange fires a single time, with
     * onCameraChangeFinish 250 ms later; AMap instead moves the view smoothly and reports
     * onCameraChange repeatedly as it goes.
     */
    public void animateCamera(CameraUpdate update) {
        update(update, CAMERA_ANIMATION_MS);
    }

    private void update(CameraUpdate update, long duration) {
        final CameraPosition next = update.apply(camera, width(), height());
        if (next == null) {
            pending = update; // fitted once the view has a size
            return;
        }
        camera = next;
        changed();
        post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(next);
            }
        }, 0);
        post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChangeFinish(next);
            }
        }, duration);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setCustomRenderer(CustomRenderer renderer) {
        this.renderer = renderer;
        changed();
    }

    /** Draws the view into a bitmap on the main thread and hands it to the listener. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        post(() -> {
            Bitmap bitmap = null;
            if (width() > 0 && height() > 0) {
                bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            }
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, loaded && bitmap != null ? 1 : 0);
        }, 0);
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(locationListener);
        }
    }

    /** Turning the location layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
            }
        }
        changed();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.style = style;
        myLocationType = style.getMyLocationType();
        changed();
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    private void showMyLocation(Location location) {
        if (location == null || destroyed) {
            return;
        }
        myLocation = location;
        int t = myLocationType;
        boolean follow = t == MyLocationStyle.LOCATION_TYPE_FOLLOW || t == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || t == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        if (follow || (t == MyLocationStyle.LOCATION_TYPE_LOCATE && !centred)) {
            centred = true;
            update(new CameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), Float.NaN, null, 0),
                    CAMERA_ANIMATION_MS);
        }
        changed();
    }

    /** Stand-in internal: runs r on the main thread after delayMs unless the map is destroyed first. */
    public void post(Runnable r, long delayMs) {
        if (!destroyed) {
            handler.postDelayed(() -> {
                if (!destroyed) {
                    r.run();
                }
            }, delayMs);
        }
    }

    /** Something changed: redraw, and give the custom renderer a frame. */
    void changed() {
        view.postInvalidate();
        if (!framePosted && !destroyed) {
            framePosted = true;
            handler.postDelayed(this::frame, FRAME_MS);
        }
    }

    private void frame() {
        framePosted = false;
        if (!destroyed && view.isResumed() && renderer != null) {
            // This stub hands onDrawFrame a null GL10 and never calls onSurfaceCreated or
            // onSurfaceChanged, whereas AMap drives the renderer on its GL thread with a real GL10
            // and both surface callbacks.
            renderer.onDrawFrame(null);
        }
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    void sizeChanged() {
        if (width() <= 0 || height() <= 0) {
            return;
        }
        if (pending != null) {
            CameraUpdate update = pending;
            pending = null;
            update(update, 0);
        }
        if (!loaded) {
            loaded = true;
            post(() -> {
                if (loadedListener != null) {
                    loadedListener.onMapLoaded();
                }
            }, 0);
        }
        changed();
    }

    void draw(Canvas canvas, Context context) {
        List<BaseOverlay> sorted = new ArrayList<>(overlays);
        // lines and areas below markers, each by z-index
        sorted.sort((a, b) -> a instanceof BasePointOverlay != b instanceof BasePointOverlay
                ? (a instanceof BasePointOverlay ? 1 : -1) : Float.compare(a.getZIndex(), b.getZIndex()));
        for (BaseOverlay overlay : sorted) {
            overlay.draw(canvas, projection, context);
        }
        Location at = myLocation;
        if (myLocationEnabled && at != null && style.isMyLocationShowing()) {
            LatLng point = new LatLng(at.getLatitude(), at.getLongitude());
            if (at.hasAccuracy()) {
                new Circle(new CircleOptions().center(point).radius(at.getAccuracy()).fillColor(style.getRadiusFillColor())
                        .strokeColor(style.getStrokeColor()).strokeWidth(style.getStrokeWidth())).draw(canvas, projection, context);
            }
            new Marker(new MarkerOptions().position(point).icon(style.getMyLocationIcon()).anchor(0.5f, 0.5f))
                    .draw(canvas, projection, context);
        }
    }

    void destroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
