// Stand-in for com.amap.api.fence.GeoFenceClient of the AMap location SDK (com.amap.api:location). The
// served fence client watches the position of AMap's network location client, which never produces a fix
// here. This one makes the circle and polygon fences it is given, tells its listener (on the main thread,
// as the served one does), and watches the positions of the location client stand-in (Android's
// LocationManager): when the position enters or leaves a fence, and the activated actions include it, it
// sends the pending intent's broadcast with the fence's ids and the event (1 in, 2 out).
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    /**
     * setActivateAction accepts this value, but the stub never sends the event, because check
     * reports only entering and leaving; the SDK also reports staying in a fence.
     */
    public static final int GEOFENCE_STAYED = 4;

    private static int lastFenceId;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private int activateAction = GEOFENCE_IN;
    private PendingIntent pendingIntent;
    private GeoFenceListener listener;
    private AMapLocationClient locationClient;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public PendingIntent createPendingIntent(String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /** A circle fence around the centre, radius in metres. */
    public void addGeoFence(DPoint center, float radius, String customId) {
        if (center == null || radius <= 0) {
            created(null, customId);
        } else {
            created(new GeoFence(nextId(), customId, GeoFence.TYPE_ROUND, center, radius, null), customId);
        }
    }

    /** A polygon fence through the points (at least three). */
    public void addGeoFence(List<DPoint> points, String customId) {
        if (points == null || points.size() < 3) {
            created(null, customId);
        } else {
            List<List<DPoint>> pointList = Collections.singletonList(new ArrayList<>(points));
            created(new GeoFence(nextId(), customId, GeoFence.TYPE_POLYGON, null, 0, pointList), customId);
        }
    }

    /** Removes every fence and stops watching the position. */
    public void removeGeoFence() {
        fences.clear();
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private static synchronized String nextId() {
        return String.valueOf(++lastFenceId);
    }

    private void created(GeoFence fence, String customId) {
        if (fence != null) {
            fences.add(fence);
            watch();
        }
        List<GeoFence> made = fence == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(fence));
        int code = fence == null ? GeoFence.ERROR_CODE_INVALID_PARAMETER : GeoFence.ADDGEOFENCE_SUCCESS;
        handler.post(() -> {
            if (listener != null) {
                listener.onGeoFenceCreateFinished(made, code, customId);
            }
        });
    }

    private void watch() {
        if (locationClient != null) {
            return;
        }
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            return; // no positions without the privacy consent: the fences never trigger
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(false);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::check);
        locationClient.startLocation();
    }

    private void check(AMapLocation location) {
        if (location.getErrorCode() != 0) {
            return;
        }
        for (GeoFence fence : new ArrayList<>(fences)) {
            int status = fence.contains(location.getLatitude(), location.getLongitude()) ? GeoFence.STATUS_IN : GeoFence.STATUS_OUT;
            if (status == fence.getStatus()) {
                continue;
            }
            fence.setStatus(status);
            int action = status == GeoFence.STATUS_IN ? GEOFENCE_IN : GEOFENCE_OUT;
            if ((activateAction & action) != 0 && pendingIntent != null) {
                Intent event = new Intent()
                        .putExtra("event", status)
                        .putExtra("customId", fence.getCustomId())
                        .putExtra("fenceid", fence.getFenceId());
                try {
                    pendingIntent.send(context, 0, event);
                } catch (PendingIntent.CanceledException e) {
                    // the screen that wanted the events is gone
                }
            }
        }
    }
}
