// Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (com.amap.api:location).
// The served client needs AMap's network location service and never produces a fix here. This one is a
// device: it reports the positions that Android's LocationManager gives for the GPS provider (the last known
// one first, then each update, at most one per interval, or a single fix when the option asks for one),
// as AMapLocation with error code 0 and the address Android's Geocoder finds when the option wants it.
// As the served client, it can only be built once the user has seen and accepted the privacy terms.
package com.amap.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener updates = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private int notificationId;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("location privacy terms not shown or not agreed (updatePrivacyShow / updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean shown) {
        privacyShown = contains && shown;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                handler.post(() -> report(last));
                if (option.isOnceLocation()) {
                    return;
                }
            }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, updates, Looper.getMainLooper());
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failed.setErrorInfo("no location permission");
            handler.post(() -> deliver(failed));
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** Keeps locating in the background: the notification shows while it does. */
    public void enableBackgroundLocation(int id, Notification notification) {
        notificationId = id;
        // The stub only posts the notification, whereas the SDK runs a foreground service that
        // shows it.
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification && notificationId != 0) {
            context.getSystemService(NotificationManager.class).cancel(notificationId);
            notificationId = 0;
        }
    }

    private void report(Location position) {
        if (!started) {
            return;
        }
        AMapLocation fix = new AMapLocation(position);
        if (position.isFromMockProvider() && !option.isMockEnable()) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION);
            fix.setErrorInfo("mock location");
        } else if (option.isNeedAddress()) {
            addAddress(fix);
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        deliver(fix);
    }

    private void addAddress(AMapLocation fix) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address a = found.get(0);
            fix.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "");
            fix.setAoiName(a.getFeatureName());
            fix.setRoad(a.getThoroughfare());
            fix.setStreetNum(a.getSubThoroughfare());
        } catch (java.io.IOException e) {
            // no address: the fix stands without it
        }
    }

    private void deliver(AMapLocation fix) {
        for (AMapLocationListener l : listeners) {
            l.onLocationChanged(fix);
        }
    }
}
