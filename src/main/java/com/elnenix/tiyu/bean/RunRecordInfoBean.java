/*
 * Holds the full detail of one run record as public fields, each with a getter and a setter. The
 * fields cover appeal data, device and app editions, timing, distance, speed and validity. There
 * is no constructor logic, so values arrive through field writes or setters. The int and double
 * fields start at 0, and the String fields start at null.
 */
package com.elnenix.tiyu.bean;

public class RunRecordInfoBean {

    public String appEdition;
    public String appealBz;
    public String appealFailedReason;
    public String appealReason;
    /**
     * appealStatus is an int here, while RunRecordCombinationListBean keeps the appeal status as a
     * String. Values moving between the two classes need converting.
     */
    public int appealStatus;
    public String createdTime;
    public String deviceName;
    /**
     * distance is a double and duration an int. Neither class does any unit handling, so callers
     * must know which units the values carry.
     */
    public double distance;
    public int duration;
    public String endTime;
    /**
     * id is a String here but an int in RunRecordCombinationListBean.
     */
    public String id;
    public String imageUrl;
    public String leastSign;
    public String noQualifiedReason;
    public String relationId;
    /**
     * sex and valid are plain ints, so their default of 0 cannot be told apart from a 0 that was
     * actually set.
     */
    public int sex;
    /**
     * speed is kept as text, unlike distance, so any arithmetic on it needs parsing first. A null
     * or non-numeric value makes Double.parseDouble throw.
     */
    public String speed;
    public String startTime;
    public String stepByMin; //步频
    public String sysEdition;
    public String type;
    public int valid;

    public String getAppEdition() {
        return appEdition;
    }

    public String getAppealBz() {
        return appealBz;
    }

    public String getAppealFailedReason() {
        return appealFailedReason;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLeastSign() {
        return leastSign;
    }

    public String getNoQualifiedReason() {
        return noQualifiedReason;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getSex() {
        return sex;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStepByMin() {
        return stepByMin;
    }

    public String getSysEdition() {
        return sysEdition;
    }

    public String getType() {
        return type;
    }

    public int getValid() {
        return valid;
    }

    public void setAppEdition(String appEdition) {
        this.appEdition = appEdition;
    }

    public void setAppealBz(String appealBz) {
        this.appealBz = appealBz;
    }

    public void setAppealFailedReason(String appealFailedReason) {
        this.appealFailedReason = appealFailedReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLeastSign(String leastSign) {
        this.leastSign = leastSign;
    }

    public void setNoQualifiedReason(String noQualifiedReason) {
        this.noQualifiedReason = noQualifiedReason;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStepByMin(String stepByMin) {
        this.stepByMin = stepByMin;
    }

    public void setSysEdition(String sysEdition) {
        this.sysEdition = sysEdition;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }
}
