/*
 * Watches location mode and provider broadcasts and reports the GPS provider's on/off state to a
 * listener. The constructor registers the receiver at once, so each instance must be paired with
 * an onDestroy call, which unregisters it and drops the context reference.
 */
package com.elnenix.tiyu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.util.Log;

import com.elnenix.tiyu.listener.GPS_Interface;

/**
 * Gps检测
 */
public class GPS_Presenter {

    public Context context;
    public GPS_Interface listener;
    public GpsStateReceiver receiver;

    public GPS_Presenter(Context context,GPS_Interface listener) {
        this.context = context;
        this.listener = listener;

        registerGpsReceiver();
    }

    /**
     * 动态注册 gps的监听广播
     */
    private void registerGpsReceiver() {
        //注册GPS监听广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);//定位模式变化
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);//定位提供者变化
        receiver = new GpsStateReceiver();
        context.registerReceiver(receiver,filter);

    }


    /**
     * 监听 Gps的开关广播
     */
    public class GpsStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions trigger a fresh provider query rather than reading intent extras, so
            // the listener gets the current GPS state.
            if ((LocationManager.MODE_CHANGED_ACTION.equals(action)) || LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                if (listener!=null)listener.gpsSwitchState(gpsIsOpen(context));
            }
        }
    }


    /**
     * 检测GPS定位是否开启
     *
     * @param context
     * @return
     */
    public boolean gpsIsOpen(Context context) {
        // The returned value reflects only the GPS provider; the network provider state is queried
        // just for the log line.
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // GPS定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Log.d("snow"," network   "+network+"   gps =  "+gps);
        return gps;

    }


    public void onDestroy(){
        // Undoes the registration made in registerGpsReceiver; call it before the context goes
        // away.
        if (receiver!=null)context.unregisterReceiver(receiver);
        if (context!=null)context=null;


    }
}
