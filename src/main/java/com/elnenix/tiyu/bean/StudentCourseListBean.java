/*
 * Serializable record for one scheduled lesson in a student's course list. It holds the name,
 * class, address, date and lesson time, status, and any change to the lesson with its type and
 * description, all as unparsed strings. Because every field is a String, an instance can go whole
 * into an Intent or Bundle with nothing else needing to be serializable.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * member changes that value and makes previously serialized copies unreadable.
 */
public class StudentCourseListBean implements Serializable{

    public String name;
    public String classLesson;
    public String dateTime;
    public String status;
    public String changeContent;
    public String leassonTime;
    public String crsCourseScheduleId;
    public String courseChangeType;
    public String className;
    public String classAddr;

    public String getChangeContent() {
        return changeContent;
    }

    public String getClassAddr() {
        return classAddr;
    }

    public String getClassLesson() {
        return classLesson;
    }

    public String getClassName() {
        return className;
    }

    public String getCourseChangeType() {
        return courseChangeType;
    }

    public String getCrsCourseScheduleId() {
        return crsCourseScheduleId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getLeassonTime() {
        return leassonTime;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setClassAddr(String classAddr) {
        this.classAddr = classAddr;
    }

    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseChangeType(String courseChangeType) {
        this.courseChangeType = courseChangeType;
    }

    public void setCrsCourseScheduleId(String crsCourseScheduleId) {
        this.crsCourseScheduleId = crsCourseScheduleId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLeassonTime(String leassonTime) {
        this.leassonTime = leassonTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
