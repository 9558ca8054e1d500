/*
 * A Serializable holder for one course list row: address, date, context text, course and schedule
 * item ids, jc, name and two int values. It holds no logic. Every field is public and also
 * reachable through a plain getter and setter.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class TeacherCourseListBean implements Serializable{

    public String address;
    /**
     * askForLevel and sumStud are ints, so an unset value reads as 0. No range is checked on
     * either.
     */
    public int askForLevel;
    public String classDate;
    public String context;
    public String courseId;
    public String jc;
    public String name;
    /**
     * scheduleItemId and courseId are separate String ids, and nothing here ties one to the other.
     */
    public String scheduleItemId;
    public int sumStud;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAskForLevel() {
        return askForLevel;
    }

    public void setAskForLevel(int askForLevel) {
        this.askForLevel = askForLevel;
    }

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScheduleItemId() {
        return scheduleItemId;
    }

    public void setScheduleItemId(String scheduleItemId) {
        this.scheduleItemId = scheduleItemId;
    }

    public int getSumStud() {
        return sumStud;
    }

    public void setSumStud(int sumStud) {
        this.sumStud = sumStud;
    }
}
