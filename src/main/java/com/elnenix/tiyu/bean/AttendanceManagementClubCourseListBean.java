/*
 * Holds one club course entry as a Serializable object with plain accessors, mixing text fields
 * with int lesson and weekday values. The int fields default to 0 when unset, so 0 cannot be told
 * apart from a missing value. The String fields and params default to null.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class AttendanceManagementClubCourseListBean implements Serializable {

    /**
     * auth : y
     * clubName : 乒乓球2,1
     * count : 4
     * levelName : 初级
     * params : {}
     * scheduleLessonEnd : 1
     * scheduleLessonStart : 1
     * teacherId : 9fa2f874114111ec869020040f81a86d
     * weekDayByInt : 2
     */
    public String auth;
    public String clubName;
    /**
     * count is text such as "4", not an int, so any arithmetic on it needs parsing first.
     */
    public String count;
    public String levelName;

    public ParamsBean params;
    /**
     * The lesson range is stored as two ints. In the sample, start and end are both 1, a range
     * covering one lesson. Nothing checks that start is not after end.
     */
    public int scheduleLessonEnd;
    public int scheduleLessonStart;
    public String teacherId;
    public int weekDayByInt;

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getScheduleLessonEnd() {
        return scheduleLessonEnd;
    }

    public void setScheduleLessonEnd(int scheduleLessonEnd) {
        this.scheduleLessonEnd = scheduleLessonEnd;
    }

    public int getScheduleLessonStart() {
        return scheduleLessonStart;
    }

    public void setScheduleLessonStart(int scheduleLessonStart) {
        this.scheduleLessonStart = scheduleLessonStart;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getWeekDayByInt() {
        return weekDayByInt;
    }

    public void setWeekDayByInt(int weekDayByInt) {
        this.weekDayByInt = weekDayByInt;
    }

    /**
     * ParamsBean must be Serializable because params is a non-transient field of a Serializable
     * class. A non-serializable value there would make writing the outer object throw
     * NotSerializableException.
     */
    public static class ParamsBean implements Serializable {
    }
}
