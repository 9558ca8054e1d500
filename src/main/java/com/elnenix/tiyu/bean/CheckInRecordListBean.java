/*
 * Check-in record row: id, type, teaching status, creation time and uuid as strings, with major
 * and minor as integers that read 0 when missing from the reply.
 */
package com.elnenix.tiyu.bean;

public class CheckInRecordListBean {

    public String id;
    public String type;
    public String teachStatus;
    public String createTime;
    public String uuid;
    public int major;
    public int minor;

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

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
