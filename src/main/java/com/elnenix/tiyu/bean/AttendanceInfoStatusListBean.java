/*
 * Name and status pair of strings, read through plain getters.
 */
package com.elnenix.tiyu.bean;

public class AttendanceInfoStatusListBean {

    public String name;
    public String status;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
