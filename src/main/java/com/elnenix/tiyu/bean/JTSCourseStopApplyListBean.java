/*
 * Plain row of seven String fields, all read through getters and none set by this class.
 */
package com.elnenix.tiyu.bean;

public class JTSCourseStopApplyListBean {

    public String className;
    /**
     * Kept as the raw String, not parsed to a date, so any ordering or formatting is left to
     * callers.
     */
    public String startTime;
    public String scheduleLesson;
    public String classAddr;
    public String telNum;
    public String remake;
    /**
     * A String, so status checks compare text, and a null value matches none of them.
     */
    public String changeStatus;

    public String getClassName() {
        return className;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getScheduleLesson() {
        return scheduleLesson;
    }

    public String getClassAddr() {
        return classAddr;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getRemake() {
        return remake;
    }

    public String getChangeStatus() {
        return changeStatus;
    }
}
