/*
 * Serializable holder read only through getters. All fields are private, and there are no setters
 * or constructor, so values arrive only through deserialization or reflective field access.
 * Otherwise every field keeps its default: null, 0 or 0.0.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 跑步任务(旧版跑步页面的 "BEAN" 参数): 起终点/顺序打卡要求、配速与步频范围、里程、打卡点
 */
public class RunningTaskBean implements Serializable {

    /**
     * The isNeed flags, minDis, maxDis, the step rates and leastSign are Strings, so callers must
     * check for null and convert them before any numeric comparison.
     */
    private String isNeedStartPoint;
    private String isNeedEndPoint;
    private String isNeedOrderSign;
    private String minDis;
    private String maxDis;
    /**
     * runType, randomSign and reactionDistance are ints, and the distances, zoomLevel and leastKm
     * are doubles, so unset values read as 0 or 0.0 rather than null.
     */
    private int runType;
    private String lowStepRate;
    private String highStepRate;
    private double runDistanceDay;
    private double sumDis;
    private String leastSign;
    private int randomSign;
    private int reactionDistance;
    private double zoomLevel;
    /**
     * For the whole bean to serialize, this List object itself must be Serializable.
     */
    private List<String> szPoints;
    private double leastKm;

    public String getIsNeedStartPoint() {
        return isNeedStartPoint;
    }

    public String getIsNeedEndPoint() {
        return isNeedEndPoint;
    }

    public String getIsNeedOrderSign() {
        return isNeedOrderSign;
    }

    public String getMinDis() {
        return minDis;
    }

    public String getMaxDis() {
        return maxDis;
    }

    public int getRunType() {
        return runType;
    }

    public String getLowStepRate() {
        return lowStepRate;
    }

    public String getHighStepRate() {
        return highStepRate;
    }

    public double getRunDistanceDay() {
        return runDistanceDay;
    }

    public double getSumDis() {
        return sumDis;
    }

    public String getLeastSign() {
        return leastSign;
    }

    public int getRandomSign() {
        return randomSign;
    }

    public int getReactionDistance() {
        return reactionDistance;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public List<String> getSzPoints() {
        return szPoints;
    }

    public double getLeastKm() {
        return leastKm;
    }
}
