package com.elnenix.tiyu.module.running.sport_motion;

import com.amap.api.fence.GeoFence;

/**
 * 进行更新围栏信息
 */
public interface UpdateFenceListener {
    /**
     * 通知UI界面更新围栏信息
     *
     * @param fence
     */
    void updateFence(GeoFence fence);
}
