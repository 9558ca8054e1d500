/*
 * Bound service that turns a list of points passed in the binding Intent into an AMap geofence and
 * reports each created fence to one registered listener. onBind parses the FENCES and ID extras
 * and schedules createGeoFences on the main thread. When the client reports success, the fences
 * are stored in fenceList, and dispatchNewFences sends each one not yet recorded in addedFences.
 * Unbinding removes the client's fences and stops the service.
 */
package com.elnenix.tiyu.module.running.sport_motion;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FenceService extends Service {
    public List<GeoFence> fenceList = new ArrayList<>();
    /**
     * Keyed by fence id, this records each fence already passed to dispatchFence, so repeated
     * dispatchNewFences calls send each id only once.
     */
    public HashMap<String, GeoFence> addedFences = new HashMap<>();
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    public GeoFenceClient geoFenceClient;
    private final static String ACTION = "com.location.apis.geofencedemo.broadcast";
    public UpdateFenceListener updateListener;
    public  String fences;
    public  String fenceId;
    public class FenceBinder extends Binder {
        public FenceService getService() {
            return FenceService.this;
        }
    }

    /**
     * Returned from onBind; clients cast it to FenceBinder and call getService to reach this
     * instance directly.
     */
    public final IBinder mBinder = new FenceBinder();
    public Handler mainHandler = new Handler(Looper.getMainLooper());



    /**
     * Each call replaces geoFenceClient with a new client, and the success callback replaces
     * fenceList with the fences from that client.
     */
    private void createGeoFences(List<DPoint> list, final String id) {
        // 初始化组件信息
        geoFenceClient = new GeoFenceClient(this);
        // 设置希望侦测的围栏触发行为：进入、退出、停留
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        geoFenceClient.createPendingIntent(ACTION);
        // 设置所需的围栏的范围
        geoFenceClient.addGeoFence(list, "" + id);
        GeoFenceListener geoFenceListener = new GeoFenceListener() {

            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int i, String s) {
                if (i == GeoFence.ADDGEOFENCE_SUCCESS) {
                    Log.d("snow", "添加围栏成功!!");
                    // Clearing first means fenceList holds only the latest creation result, while
                    // addedFences still filters out ids sent earlier.
                    fenceList.clear();
                    fenceList.addAll(geoFenceList);
                    dispatchNewFences();
                } else {
                    // 其他错误，阅读jdoc中GeoFence类创建围栏失败时error Code所对应的错误信息。
                    Log.d("snow", "添加围栏失败");
                }
            }
        };
        geoFenceClient.setGeoFenceListener(geoFenceListener);
    }


    private void notifyFenceUpdate(GeoFence fn) {
        if (updateListener != null) {
            updateListener.updateFence(fn);
        } else {
            Log.d("snow", "mCallback == null");
        }
    }

    /**
     * 将尚未通知过的围栏逐个通知给监听器
     */
    public void dispatchNewFences() {
        try {
            // Holding lock stops concurrent callers from sending the same fence twice between the
            // containsKey check and the put.
            synchronized (lock) {
                if (fenceList == null || fenceList.isEmpty()) {
                    return;
                }
                for (GeoFence geoFence : fenceList) {
                    if (addedFences.containsKey(geoFence.getFenceId())) {
                        continue;
                    }
                    dispatchFence(geoFence);
                    // The id is recorded even when no listener is registered, so a later
                    // dispatchNewFences call does not resend it.
                    addedFences.put(geoFence.getFenceId(),geoFence);
                }
            }
        } catch (Throwable t) {
        }
    }
    private void dispatchFence(GeoFence geoFence) {
        notifyFenceUpdate(geoFence);

    }
    public Object lock = new Object();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d("snow", "绑定服务 The service is binding!");
        // With a null Intent, the fences and fenceId kept from an earlier bind are used.
        if(intent!=null){
            fences = intent.getStringExtra("FENCES");
            fenceId =intent. getStringExtra("ID");
        }
        if (!TextUtils.isEmpty(fences)) {
            List<String> list = Arrays.asList(fences.split("\\|"));
            if (list.size() > 0) {
                final List<DPoint> points = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String item=list.get(i);
                    // 每项格式为 "经度,纬度"
                    String[] parts = item.split(",");
                    // Each item needs at least two comma-separated numbers, and the second is
                    // passed first, e.g. "120.1,30.2" becomes DPoint(30.2, 120.1).
                    points.add(new DPoint(Double.valueOf(parts[1]),Double.valueOf(parts[0])));
                }
                Log.d("snow", points.size() + "   id = " + fenceId);
                // Creation is deferred 10 ms on the main looper, so it runs after onBind has
                // returned the binder.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        createGeoFences(points, fenceId);
                    }
                },10);
            }
        }
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("snow", "解除绑定服务 The service is unbinding!");
        // Stays null if createGeoFences never ran, e.g. when FENCES was empty.
        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();
        }
        stopSelf();
        return super.onUnbind(intent);
    }

    public void registerFenceListener(UpdateFenceListener updateListener) {
        this.updateListener = updateListener;
    }

}
