/*
 * Mutable data holder for one run record in a list: id, run type, end time, distance, validity
 * code and appeal status, each a public field with a plain getter and setter.
 */
package com.elnenix.tiyu.bean;

public class RunRecordListBean {
    /**
     * appealStatus : String  申诉状态
     * distance : Double 跑步的距离
     * endTime :String 跑步结束时间
     * id : int 主键
     * runType : String 跑步类型
     * valid : int  状态
     */

    public String appealStatus;
    /**
     * Primitive double, so a missing distance reads as 0.0 rather than the null a Double would
     * allow.
     */
    public double distance;
    /**
     * Kept as text; nothing here parses or checks the time format.
     */
    public String endTime;
    public int id;
    public String runType;
    public int valid;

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
