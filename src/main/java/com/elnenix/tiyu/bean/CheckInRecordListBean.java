package com.elnenix.tiyu.bean;

public class CheckInRecordListBean {

    public String id;
    public String type;
    public String teachStatus;
    public String createTime;
    public String uuid;
    public String major;
    public String minor;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTeachStatus() {
        return teachStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }
}
