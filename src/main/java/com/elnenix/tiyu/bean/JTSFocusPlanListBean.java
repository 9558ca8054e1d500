/*
 * One plan row with id, name, projectName, a start and end time and timeStatus, all Strings.
 */
package com.elnenix.tiyu.bean;

public class JTSFocusPlanListBean {

    public String id;
    public String name;
    public String projectName;
    public String pStartTime;
    public String pEndTime;
    public String timeStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Bean tools derive the property name PStartTime from this getter, not pStartTime, because its
     * first two letters are capitals; the same holds for getPEndTime.
     */
    public String getPStartTime() {
        return pStartTime;
    }

    public String getPEndTime() {
        return pEndTime;
    }

    public String getTimeStatus() {
        return timeStatus;
    }
}
