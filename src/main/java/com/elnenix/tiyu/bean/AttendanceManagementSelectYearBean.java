/*
 * Selectable year entry: a display name and the year string.
 */
package com.elnenix.tiyu.bean;

public class AttendanceManagementSelectYearBean {

    public String name;
    public String year;

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }
}
