/*
 * Holds the details of one course selection entry as a flat set of public fields, each with a
 * plain getter and setter and no logic. Because the fields are public, code can read or write them
 * directly or through the accessors, and both paths touch the same state. Nothing is checked or
 * defaulted beyond Java's own defaults: String, list and nested-object fields start as null, and
 * int fields start as 0.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SelectCourseInfoBean {

    public String id;
    public String categoryId;
    /**
     * Kept as an int, so a value never set reads as 0, the same as a real zero; the same holds for
     * studSelCourse, sumSelStud, rebuildApplyCount, classWoman and classMan.
     */
    public int classTotal;
    /**
     * Times here and in courseTime are plain Strings with no parsing or format check, so any
     * ordering or comparison is left to the caller.
     */
    public String selTime;
    public String className;
    public String teacherName;
    public String selStatus;
    public String courseTime;
    /**
     * Stored as a String, unlike the int fields around it, so numeric use needs a parse that can
     * fail on empty or non-numeric text; classCredit is the same.
     */
    public String maxCourseCs;
    public String classCredit;
    public String remake;
    public int studSelCourse;
    public String classLesson;
    public String classType;
    /**
     * Typed to the empty nested ParamsBean below, so whatever it holds has no readable fields.
     */
    public ParamsBean params;
    public int sumSelStud;
    public int rebuildApplyCount;
    public String scheduleId;
    public String classImg;
    public String classAddr;
    public String classContent;
    public String classWeekDay;
    public int classWoman;
    public int classMan;
    /**
     * The element type is String here, unlike the wildcard list of the same name in
     * SelectCourseListBean; it is null until set.
     */
    public List<String> leassonTimeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(int classTotal) {
        this.classTotal = classTotal;
    }

    public String getSelTime() {
        return selTime;
    }

    public void setSelTime(String selTime) {
        this.selTime = selTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSelStatus() {
        return selStatus;
    }

    public void setSelStatus(String selStatus) {
        this.selStatus = selStatus;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getMaxCourseCs() {
        return maxCourseCs;
    }

    public void setMaxCourseCs(String maxCourseCs) {
        this.maxCourseCs = maxCourseCs;
    }

    public String getClassCredit() {
        return classCredit;
    }

    public void setClassCredit(String classCredit) {
        this.classCredit = classCredit;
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

    public String getClassLesson() {
        return classLesson;
    }

    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getSumSelStud() {
        return sumSelStud;
    }

    public void setSumSelStud(int sumSelStud) {
        this.sumSelStud = sumSelStud;
    }

    public int getRebuildApplyCount() {
        return rebuildApplyCount;
    }

    public void setRebuildApplyCount(int rebuildApplyCount) {
        this.rebuildApplyCount = rebuildApplyCount;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getClassImg() {
        return classImg;
    }

    public void setClassImg(String classImg) {
        this.classImg = classImg;
    }

    public String getClassAddr() {
        return classAddr;
    }

    public void setClassAddr(String classAddr) {
        this.classAddr = classAddr;
    }

    public String getClassContent() {
        return classContent;
    }

    public void setClassContent(String classContent) {
        this.classContent = classContent;
    }

    public String getClassWeekDay() {
        return classWeekDay;
    }

    public void setClassWeekDay(String classWeekDay) {
        this.classWeekDay = classWeekDay;
    }

    public int getClassWoman() {
        return classWoman;
    }

    public void setClassWoman(int classWoman) {
        this.classWoman = classWoman;
    }

    public int getClassMan() {
        return classMan;
    }

    public void setClassMan(int classMan) {
        this.classMan = classMan;
    }

    public List<String> getLeassonTimeList() {
        return leassonTimeList;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getLeassonTimeList.
     */
    public void setLeassonTimeList(List<String> leassonTimeList) {
        this.leassonTimeList = leassonTimeList;
    }

    /**
     * Declares no members. It is a separate type from the ParamsBean classes nested in the other
     * beans, so instances cannot be passed between them.
     */
    public static class ParamsBean {
    }
}
