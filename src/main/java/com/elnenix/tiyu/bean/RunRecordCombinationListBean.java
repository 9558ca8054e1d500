/*
 * Holds a run record summary made of a validity flag, an id, an end time, a distance, a run type
 * and an appeal status, filled through the six-argument constructor or the setters.
 */
package com.elnenix.tiyu.bean;

public class RunRecordCombinationListBean {

    public int valid;
    public int id;
    public String endTime;
    public double distance;
    public String runType;
    public String appealStatus;

    /**
     * valid and id are both int, so swapping those two arguments compiles and silently stores each
     * in the other's field. The same holds for the three String arguments endTime, runType and
     * appealStatus.
     */
    public RunRecordCombinationListBean(int valid, int id, String endTime, double distance, String runType, String appealStatus) {
        this.valid = valid;
        this.id = id;
        this.endTime = endTime;
        this.distance = distance;
        this.runType = runType;
        this.appealStatus = appealStatus;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public double getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getRunType() {
        return runType;
    }

    public int getValid() {
        return valid;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }


}
