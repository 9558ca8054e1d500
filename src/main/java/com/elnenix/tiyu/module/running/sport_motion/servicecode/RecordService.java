package com.elnenix.tiyu.module.running.sport_motion.servicecode;

import com.amap.api.maps.model.LatLng;

/**
 * 记录运动轨迹的服务接口
 */
public interface RecordService {
    /**
     * 通过服务保存运动记录
     *
     * @param locData :定位信息
     * @param status  :运动状态
     */
    void recordSport(LatLng locData, String status);
}
