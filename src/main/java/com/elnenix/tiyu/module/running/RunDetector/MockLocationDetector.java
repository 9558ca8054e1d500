/*
 * Listens to GPS location updates and counts how many fixes the platform marks as coming from a
 * mock provider, passing each fix and the running count to an optional listener. start registers
 * the shared locationListener only when the GPS provider is enabled and permission is granted, and
 * then sets detecting. stop unregisters it and clears detecting. The count survives stop and start
 * and is cleared only by resetMockCount.
 */
package com.elnenix.tiyu.module.running.RunDetector;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.elnenix.tiyu.utils.LogUtil;

/**
 * 模拟定位检测器
 *
 * - 基于 GPS 定位流的 {@link Location#isFromMockProvider()} 检测模拟定位
 * - 模拟点数量累计
 */
public class MockLocationDetector {

    /** 模拟定位检测回调 */
    public interface OnMockLocationListener {
        /**
         * 模拟定位事件回调（每次定位更新时触发）
         *
         * @param isMock true=检测到模拟定位
         * @param mockCount 累计模拟点数量
         * @param location 当前定位点
         */
        void onMockLocation(boolean isMock, int mockCount, Location location);
    }

    /**
     * Keeps the application context taken from the passed context rather than the passed context
     * itself.
     */
    public final Context context;
    /**
     * Assigned by start before the provider check, then used by stop to remove updates.
     */
    public LocationManager locationManager;
    public OnMockLocationListener listener;

    /** 模拟点数量 */
    public int mockCount = 0;

    /**
     * Guards start against registering twice. It is set only after requestLocationUpdates returns
     * without throwing.
     */
    public boolean detecting = false;

    public MockLocationDetector(Context context) {
        this.context = context.getApplicationContext();
    }

    /** 获取累计模拟点数量 */
    public int getMockCount() {
        return mockCount;
    }

    /** 是否正在检测 */
    public boolean isDetecting() {
        return detecting;
    }

    /** 重置计数 */
    public void resetMockCount() {
        mockCount = 0;
        LogUtil.debug("==== MockLocationDetector count reset ====");
    }

    /** 设置回调 */
    public void setListener(OnMockLocationListener listener) {
        this.listener = listener;
    }

    /**
     * 开始检测（GPS 位置流）
     * 需确保使用前已获取定位权限
     */
    public void start() {
        // Repeated start calls are ignored until stop clears the flag.
        if (detecting) {
            return;
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }

        try {

            // 检查 GPS provider，未开启则跳过
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LogUtil.debug("==== GPS provider disabled ====");
                return;
            }

            // Asks for fixes at most every 5000 ms with no minimum distance, delivered to
            // locationListener on the calling thread's looper.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000,
                    0,
                    locationListener
            );
            detecting = true;
            LogUtil.debug("==== MockLocationDetector started ====");
        } catch (SecurityException e) {
            LogUtil.debug("==== MockLocationDetector SecurityException ====" + e.getMessage());
        }
    }

    /** 停止检测 */
    public void stop() {

        if (locationManager != null) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (Exception e) {
                LogUtil.debug("==== MockLocationDetector stop error ====" + e.getMessage());
            }
        }

        // Cleared unconditionally, so a later start registers again.
        detecting = false;
        LogUtil.debug("==== MockLocationDetector stopped ====");
    }

    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) return;
            boolean isMock = isMockLocation(location);
            if (isMock) {
                // The count only ever increases here; a real fix does not lower or reset it.
                mockCount++;
            }

            if (listener != null) {
                // Runs for every fix, mock or not, so the listener gets both the current verdict
                // and the running total.
                listener.onMockLocation(isMock, mockCount, location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // no-op
        }

        @Override
        public void onProviderEnabled(String provider) {
            // no-op
        }

        @Override
        public void onProviderDisabled(String provider) {
            // no-op
        }
    };

    /**
     * 判断是否为模拟定位。
     *
     * 利用 Android 框架的 {@link Location#isFromMockProvider()} 判断。
     */
    private boolean isMockLocation(Location location) {
        if (location == null) return false;
        return location.isFromMockProvider();
    }
}
