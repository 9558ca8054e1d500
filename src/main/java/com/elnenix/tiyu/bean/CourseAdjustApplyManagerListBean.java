/*
 * Holds one course-adjustment record: teacher contact and avatar, class address, the lesson and
 * weekday it is scheduled on and the lesson it changes to, a status, and creation and start times.
 * Every field is a public String read and written by plain accessors, with no parsing, defaults or
 * checks, so any format rules for times, lessons or status values are left to whoever fills or
 * reads the object.
 */
package com.elnenix.tiyu.bean;

public class CourseAdjustApplyManagerListBean {

    public String avatarUrl;
    public String bgjc;
    public ParamsBean params;
    /**
     * changeLesson, changeStatus, scheduleLesson, scheduleWeekDay and the two time fields stay as
     * raw text; comparing or sorting them needs parsing first, since string order is not numeric
     * or time order.
     */
    public String changeLesson;
    public String changeStatus;
    public String classAddr;
    public String createTime;
    public String id;
    public String remake;
    public String scheduleLesson;
    public String scheduleWeekDay;
    public String startTime;
    public String teacherName;
    /**
     * Stored as a String, so leading zeros and any symbols in the number are kept exactly as
     * given.
     */
    public String telNum;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBgjc() {
        return bgjc;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getChangeLesson() {
        return changeLesson;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public String getClassAddr() {
        return classAddr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getRemake() {
        return remake;
    }

    public String getScheduleLesson() {
        return scheduleLesson;
    }

    public String getScheduleWeekDay() {
        return scheduleWeekDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTelNum() {
        return telNum;
    }

    /**
     * Setters only assign: no null checks, trimming or change notification, unlike the
     * data-binding beans in this package.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBgjc(String bgjc) {
        this.bgjc = bgjc;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setChangeLesson(String changeLesson) {
        this.changeLesson = changeLesson;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setClassAddr(String classAddr) {
        this.classAddr = classAddr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setScheduleLesson(String scheduleLesson) {
        this.scheduleLesson = scheduleLesson;
    }

    public void setScheduleWeekDay(String scheduleWeekDay) {
        this.scheduleWeekDay = scheduleWeekDay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    /**
     * Has no fields, so params carries no data beyond being null or present.
     */
    public static class ParamsBean {
    }
}
