/*
 * Keeps a growing list of LatLng points, a start time and a double value. Points are added one at
 * a time, read back as the live list and cleared in place.
 */
package com.elnenix.tiyu.bean;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一段跑步轨迹: 定位点、开始时间、配速
 */
public class PathRecord {

    /**
     * Created empty with the object, so getPathline never returns null. It returns this same list,
     * so changes callers make affect the record.
     */
    private List<LatLng> mPathLinePoints = new ArrayList<>();
    private long mStartTime;
    private double mDistribution;

    public void addpoint(LatLng point) {
        mPathLinePoints.add(point);
    }

    public List<LatLng> getPathline() {
        return mPathLinePoints;
    }

    /**
     * Empties the list in place, so a reference taken earlier from getPathline becomes empty too.
     */
    public void clearPointLists() {
        mPathLinePoints.clear();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public double getDistribution() {
        return mDistribution;
    }

    public void setDistribution(double distribution) {
        this.mDistribution = distribution;
    }
}
