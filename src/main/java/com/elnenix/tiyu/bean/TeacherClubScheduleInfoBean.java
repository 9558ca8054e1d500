/*
 * A Serializable holder for one club schedule entry's detail: place, names, weekday and lesson
 * text, two counts, notice and change text, and several flag-like strings. It does no work of its
 * own. Every field is public with a plain getter and setter, and because the class is Serializable
 * the whole object can be passed through Java serialization.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class TeacherClubScheduleInfoBean implements Serializable{

    public String adress;
    public String auth;
    public String changeContent;
    /**
     * classTotal and leaveTotal are ints, so an unset count reads as 0 rather than null, unlike
     * the String fields.
     */
    public int classTotal;
    public String clubId;
    public String createTime;
    public String currUserJur;
    public String id;
    /**
     * isJurisdiction and ismust are Strings, not booleans, so callers must compare their text
     * rather than test them as flags.
     */
    public String isJurisdiction;
    public String ismust;
    public String jurisdictionUserId;
    public int leaveTotal;
    /**
     * lessonTime is a single String, and nothing here splits it into a start and an end.
     */
    public String lessonTime;
    public String msg;
    public String noticeTime;
    public String scheduleLesson;
    public String scheduleName;
    /**
     * The weekday is kept only as text. This bean has no numeric weekday, so it cannot feed
     * Schedule.setDay directly the way the timetable beans do.
     */
    public String scheduleWeekDay;
    public String studentName;
    public String zc;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public int getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(int classTotal) {
        this.classTotal = classTotal;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrUserJur() {
        return currUserJur;
    }

    public void setCurrUserJur(String currUserJur) {
        this.currUserJur = currUserJur;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsJurisdiction() {
        return isJurisdiction;
    }

    public void setIsJurisdiction(String isJurisdiction) {
        this.isJurisdiction = isJurisdiction;
    }

    public String getIsmust() {
        return ismust;
    }

    public void setIsmust(String ismust) {
        this.ismust = ismust;
    }

    public String getJurisdictionUserId() {
        return jurisdictionUserId;
    }

    public void setJurisdictionUserId(String jurisdictionUserId) {
        this.jurisdictionUserId = jurisdictionUserId;
    }

    public int getLeaveTotal() {
        return leaveTotal;
    }

    public void setLeaveTotal(int leaveTotal) {
        this.leaveTotal = leaveTotal;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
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

    public String getScheduleLesson() {
        return scheduleLesson;
    }

    public void setScheduleLesson(String scheduleLesson) {
        this.scheduleLesson = scheduleLesson;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleWeekDay() {
        return scheduleWeekDay;
    }

    public void setScheduleWeekDay(String scheduleWeekDay) {
        this.scheduleWeekDay = scheduleWeekDay;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }
}
