/*
 * Implements RecordService by only logging each location's latitude, longitude and status. The
 * stored context is not used by this code.
 */
package com.elnenix.tiyu.module.running.sport_motion.servicecode.impl;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.elnenix.tiyu.module.running.sport_motion.servicecode.RecordService;
import com.elnenix.tiyu.utils.LogUtil;

/**
 * 记录运动距离的实现类
 */
public class RecordServiceImpl implements RecordService {

    public Context context;
    public RecordServiceImpl(Context context) {
        this.context=context;
    }

    @Override
    public void recordSport(LatLng locData, String status) {
        LogUtil.d("保存定位数据 = " + locData.latitude + ":" + locData.longitude + "   " + status);
    }
}
