/*
 * Holds an id, a uuid string and two int values, major and minor, that read 0 when unset.
 */
package com.elnenix.tiyu.bean;

public class StartCheckInBean {

    public String id;
    public String uuid;
    public int major;
    public int minor;

    public String getId() {
        return id;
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
