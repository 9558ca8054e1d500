/*
 * Holds one run record as listed for an appeal: type and status text, distance, pace, duration,
 * end time and two untyped lists. The accessors only read and assign fields, and nothing checks or
 * derives a value.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SportsRunAppealListBean {

    public String raType;
    /**
     * isMorning and appealStatus are text, not booleans or enums, so each can hold any string or
     * null.
     */
    public String isMorning;
    /**
     * duration, recordMileage and recodePace read 0 or 0.0 when never set, the same as a real
     * zero.
     */
    public int duration;
    public String id;
    public String appealStatus;
    public ParamsBean params;
    public String tableName;
    public String appealId;
    public double recordMileage;
    public double recodePace;
    public String recordEndTime;
    /**
     * Both lists are List<?> and start null until set. Elements read as Object, and only null can
     * be added through that type.
     */
    public List<?> pointsList;
    public List<?> manageList;

    public String getRaType() {
        return raType;
    }

    public void setRaType(String raType) {
        this.raType = raType;
    }

    public String getIsMorning() {
        return isMorning;
    }

    public void setIsMorning(String isMorning) {
        this.isMorning = isMorning;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAppealId() {
        return appealId;
    }

    public void setAppealId(String appealId) {
        this.appealId = appealId;
    }

    public double getRecordMileage() {
        return recordMileage;
    }

    public void setRecordMileage(double recordMileage) {
        this.recordMileage = recordMileage;
    }

    public double getRecodePace() {
        return recodePace;
    }

    public void setRecodePace(double recodePace) {
        this.recodePace = recodePace;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public List<?> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<?> pointsList) {
        this.pointsList = pointsList;
    }

    public List<?> getManageList() {
        return manageList;
    }

    public void setManageList(List<?> manageList) {
        this.manageList = manageList;
    }

    /**
     * Declares no members, so a params instance holds no data.
     */
    public static class ParamsBean {
    }
}
