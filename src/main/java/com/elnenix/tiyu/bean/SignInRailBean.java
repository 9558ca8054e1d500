/*
 * Holds one clock-in area record: ids, a type, a name, area and center values kept as Strings,
 * creator and updater fields, and an empty ParamsBean. Each field has a plain getter and setter
 * with no check, so whatever clockArea and clockCenter encode is kept only as text and must be
 * parsed by whoever reads it.
 */
package com.elnenix.tiyu.bean;

public class SignInRailBean {

    public String campusId;
    public String clockType;
    public String updateBy;
    public String createTime;
    public String createBy;
    public String clockAreaName;
    /**
     * No format is checked on set, so malformed text is stored as given and fails only when some
     * reader parses it.
     */
    public String clockArea;
    public String clockCenter;
    public String id;
    public ParamsBean params;

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getClockType() {
        return clockType;
    }

    public void setClockType(String clockType) {
        this.clockType = clockType;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getClockAreaName() {
        return clockAreaName;
    }

    public void setClockAreaName(String clockAreaName) {
        this.clockAreaName = clockAreaName;
    }

    public String getClockArea() {
        return clockArea;
    }

    public void setClockArea(String clockArea) {
        this.clockArea = clockArea;
    }

    public String getClockCenter() {
        return clockCenter;
    }

    public void setClockCenter(String clockCenter) {
        this.clockCenter = clockCenter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Has no members. It is its own type, not shared with the ParamsBean in the other beans.
     */
    public static class ParamsBean {
    }
}
