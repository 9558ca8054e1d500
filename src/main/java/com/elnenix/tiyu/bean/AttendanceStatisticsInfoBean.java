/*
 * Holds one student's attendance summary, combining identity text, int values and a list of
 * per-week entries typed by the nested ListBean. The int fields default to 0 when never set, while
 * every String and the list default to null, so callers must handle a null list before iterating.
 * Accessors only read or assign fields. Nothing here derives one value from another or from the
 * list.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class AttendanceStatisticsInfoBean {

    /**
     * avatarUrl :
     * className :
     * extra : 0
     * facName : 室外场
     * list : []
     * must : 1
     * realName : 张三
     * reality : 0
     * scheduleTime : [周日 21:30-22:30]
     * sex :
     * studentId : 1436644147276435456
     * unusual : 1
     * y1 :
     * y2 :
     * y3 :
     * y4 :
     * y5 :
     */
    public String avatarUrl;
    public String className;
    /**
     * extra, must, reality and unusual are ints. In the sample, must is 1, reality 0 and unusual
     * 1, and this class enforces no relation among them.
     */
    public int extra;
    public String facName;
    /**
     * list holds the per-week entries. It is null until set, and the sample shows it as an empty
     * array.
     */
    public List<ListBean> list;
    public int must;
    public String realName;
    public int reality;
    /**
     * scheduleTime is a single String even though the sample shows it bracketed like a list, "[周日
     * 21:30-22:30]". Any splitting into separate slots happens outside this class.
     */
    public String scheduleTime;
    public String sex;
    public String studentId;
    public int unusual;
    /**
     * y1 to y5 are five separate String fields, empty in the sample. Each has its own getter and
     * setter rather than sharing an array.
     */
    public String y1;
    public String y2;
    public String y3;
    public String y4;
    public String y5;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public String getFacName() {
        return facName;
    }

    public void setFacName(String facName) {
        this.facName = facName;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getReality() {
        return reality;
    }

    public void setReality(int reality) {
        this.reality = reality;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getUnusual() {
        return unusual;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public String getY1() {
        return y1;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public String getY2() {
        return y2;
    }

    public void setY2(String y2) {
        this.y2 = y2;
    }

    public String getY3() {
        return y3;
    }

    public void setY3(String y3) {
        this.y3 = y3;
    }

    public String getY4() {
        return y4;
    }

    public void setY4(String y4) {
        this.y4 = y4;
    }

    public String getY5() {
        return y5;
    }

    public void setY5(String y5) {
        this.y5 = y5;
    }

    /**
     * ListBean holds one entry of list, and every field is a String. That includes reality, which
     * is an int on the outer class, so comparing the two needs a conversion.
     */
    public static class ListBean {
        /**
         * id : 1439434033816977408
         * reality : 1
         * realitys : 1
         * status : g
         * week : 1
         * weekLessonTime : 1-15
         * weeks : 1
         */
        public String id;
        public String reality;
        /**
         * realitys is a field separate from reality. Both are "1" in the sample, and nothing keeps
         * them in step.
         */
        public String realitys;
        public String status;
        public String week;
        /**
         * weekLessonTime holds a range as text such as "1-15". week and weeks are two more
         * independent Strings.
         */
        public String weekLessonTime;
        public String weeks;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReality() {
            return reality;
        }

        public void setReality(String reality) {
            this.reality = reality;
        }

        public String getRealitys() {
            return realitys;
        }

        public void setRealitys(String realitys) {
            this.realitys = realitys;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getWeekLessonTime() {
            return weekLessonTime;
        }

        public void setWeekLessonTime(String weekLessonTime) {
            this.weekLessonTime = weekLessonTime;
        }

        public String getWeeks() {
            return weeks;
        }

        public void setWeeks(String weeks) {
            this.weeks = weeks;
        }
    }
}
