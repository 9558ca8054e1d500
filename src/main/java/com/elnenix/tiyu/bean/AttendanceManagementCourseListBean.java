/*
 * Holds one course entry as a Serializable object whose fields are almost all text, with plain
 * getters and setters. An empty Serializable ParamsBean serves as the type of params. Only
 * studSelCourse is an int, defaulting to 0; every other field defaults to null.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class AttendanceManagementCourseListBean implements Serializable {
    /**
     * categoryId : 1543087919849672704
     * classLesson : 1-2
     * className : 班会课
     * classTotal : 40
     * classType : 3
     * classWeekDay : 3
     * id : 1543088785424830464
     * params : {}
     * remake : 透支的第三天
     * studSelCourse : 0
     * teacherCode : 00009
     */
    public String categoryId;
    /**
     * classLesson packs a lesson range into one string such as "1-2". Splitting it on the hyphen
     * into start and end is left to callers.
     */
    public String classLesson;
    public String className;
    /**
     * classTotal, classType and classWeekDay hold digits as text, for example "40", "3" and "3",
     * so compare them with String.equals or parse them first.
     */
    public String classTotal;
    public String classType;
    public String classWeekDay;
    /**
     * id and categoryId are kept as text, so long digit strings such as the 19-digit sample ids
     * keep every digit as received.
     */
    public String id;

    public ParamsBean params;
    public String remake;
    public int studSelCourse;
    public String teacherCode;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(String classTotal) {
        this.classTotal = classTotal;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getClassWeekDay() {
        return classWeekDay;
    }

    public void setClassWeekDay(String classWeekDay) {
        this.classWeekDay = classWeekDay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public int getStudSelCourse() {
        return studSelCourse;
    }

    public void setStudSelCourse(int studSelCourse) {
        this.studSelCourse = studSelCourse;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public static class ParamsBean implements Serializable {
    }
}
