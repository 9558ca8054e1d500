/*
 * Callback that reports through a single boolean whether GPS is switched on.
 */
package com.elnenix.tiyu.listener;

/**
 * GPS 开关状态回调
 */
public interface GPS_Interface {
    void gpsSwitchState(boolean gpsOpen);
}
