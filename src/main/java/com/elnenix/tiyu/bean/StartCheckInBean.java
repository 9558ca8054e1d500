package com.elnenix.tiyu.bean;

public class StartCheckInBean {

    public String id;
    public String uuid;
    public String major;
    public String minor;

    public String getId() {
        return id;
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
