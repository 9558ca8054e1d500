/*
 * A Serializable holder for one course entry's detail: name, place, weekday and lesson text, two
 * counts, notice text and change fields. It has no logic. Each field is public with a plain getter
 * and setter, and Serializable lets the whole object travel through Java serialization.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class TeacherCourseInfoBean implements Serializable{

    public String classAddr;
    public String classLesson;
    public String className;
    /**
     * Counts are ints and read as 0 when unset, while the String fields read as null.
     */
    public int classTotal;
    public String classWeekDay;
    public String createTime;
    public String id;
    /**
     * Spelled leassonTime, like the leassonTimeList field of TeacherClassSchduleBean. Its getter
     * and setter carry the same spelling.
     */
    public String leassonTime;
    public int leaveTotal;
    public String msg;
    public String noticeTime;
    public String zc;
    /**
     * courseChangeType and isChange are free-text Strings with no checking here. isChange is not a
     * boolean, so callers must test its text.
     */
    public String courseChangeType;
    public String isChange;

    public String getClassAddr() {
        return classAddr;
    }

    public void setClassAddr(String classAddr) {
        this.classAddr = classAddr;
    }

    public String getClassLesson() {
        return classLesson;
    }

    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(int classTotal) {
        this.classTotal = classTotal;
    }

    public String getClassWeekDay() {
        return classWeekDay;
    }

    public void setClassWeekDay(String classWeekDay) {
        this.classWeekDay = classWeekDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeassonTime() {
        return leassonTime;
    }

    public void setLeassonTime(String leassonTime) {
        this.leassonTime = leassonTime;
    }

    public int getLeaveTotal() {
        return leaveTotal;
    }

    public void setLeaveTotal(int leaveTotal) {
        this.leaveTotal = leaveTotal;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public String getCourseChangeType() {
        return courseChangeType;
    }

    public void setCourseChangeType(String courseChangeType) {
        this.courseChangeType = courseChangeType;
    }

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }
}
