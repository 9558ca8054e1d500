/*
 * Holds a sign record entirely as Strings: userId and campusId, an isSign flag and signStatus, a
 * signTime, then two parallel groups of time, address and location, plus create and update audit
 * fields and an empty ParamsBean. The accessors are plain with no logic, so nothing keeps the
 * groups consistent; a record can have the second group filled while the first is null.
 */
package com.elnenix.tiyu.bean;

public class SignInStatisticsInfoBean {

    public String id;
    public String userId;
    public String campusId;
    /**
     * isSign and signStatus are separate Strings with no tie between them here, so code must not
     * assume one follows from the other.
     */
    public String isSign;
    public String signStatus;
    public String signTime;
    /**
     * The first of two parallel groups (One and Two), each made of a time, an address and a
     * location; the class allows any mix of set and null values across the two.
     */
    public String signOneTime;
    public String signOneAddr;
    public String signOneLocation;
    /**
     * Mirrors the signOne fields, so keep the two groups in step when adding a field to one of
     * them.
     */
    public String signTwoTime;
    public String signTwoAddr;
    public String signTwoLocation;
    public ParamsBean params;
    /**
     * Audit times are Strings, so ordering records by createTime or updateTime compares text
     * rather than instants unless the reader parses them.
     */
    public String createTime;
    public String createBy;
    public String updateTime;
    public String updateBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignOneTime() {
        return signOneTime;
    }

    public void setSignOneTime(String signOneTime) {
        this.signOneTime = signOneTime;
    }

    public String getSignOneAddr() {
        return signOneAddr;
    }

    public void setSignOneAddr(String signOneAddr) {
        this.signOneAddr = signOneAddr;
    }

    public String getSignOneLocation() {
        return signOneLocation;
    }

    public void setSignOneLocation(String signOneLocation) {
        this.signOneLocation = signOneLocation;
    }

    public String getSignTwoTime() {
        return signTwoTime;
    }

    public void setSignTwoTime(String signTwoTime) {
        this.signTwoTime = signTwoTime;
    }

    public String getSignTwoAddr() {
        return signTwoAddr;
    }

    public void setSignTwoAddr(String signTwoAddr) {
        this.signTwoAddr = signTwoAddr;
    }

    public String getSignTwoLocation() {
        return signTwoLocation;
    }

    public void setSignTwoLocation(String signTwoLocation) {
        this.signTwoLocation = signTwoLocation;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public static class ParamsBean {
    }
}
