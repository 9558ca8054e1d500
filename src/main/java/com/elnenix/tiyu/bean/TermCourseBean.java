/*
 * Holds one course class of a term: its class name, weekday, lesson, sign count and ids, all kept
 * as Strings. It extends BaseObservable, yet no setter notifies and no getter is marked bindable,
 * so bound views see new values only when they rebind.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class TermCourseBean extends BaseObservable implements Serializable {

    public String classLesson;
    public String classWeekDay;
    /**
     * signCount is text, so any arithmetic on it needs a parse by the caller, which fails on null
     * or on non-numeric text.
     */
    public String signCount;
    /**
     * id and scheduleId are separate values, and the setters never keep them in step.
     */
    public String id;
    public String className;
    public String scheduleId;

    public String getClassLesson() {
        return classLesson;
    }

    public String getClassName() {
        return className;
    }

    public String getClassWeekDay() {
        return classWeekDay;
    }

    public String getId() {
        return id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassWeekDay(String classWeekDay) {
        this.classWeekDay = classWeekDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }
}
