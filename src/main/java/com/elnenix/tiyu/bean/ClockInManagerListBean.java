/*
 * Holds one course row of a clock-in overview: a name and course id, two int counters defaulting
 * to 0 and a String total, each read and written unchecked through public fields or accessors.
 */
package com.elnenix.tiyu.bean;

public class ClockInManagerListBean {

    public String courseId;
    public int userNotSign;
    public ParamsBean params;
    public int userErrNum;
    public String name;
    /**
     * A String like in ClockInManagerInfoBean, so combining it with the int counters needs a parse
     * that fails on null or non-numeric text.
     */
    public String userNum;

    public String getCourseId() {
        return courseId;
    }

    public int getUserNotSign() {
        return userNotSign;
    }

    public ParamsBean getParams() {
        return params;
    }

    public int getUserErrNum() {
        return userErrNum;
    }

    public String getName() {
        return name;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setUserNotSign(int userNotSign) {
        this.userNotSign = userNotSign;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setUserErrNum(int userErrNum) {
        this.userErrNum = userErrNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Has no fields, so only null versus non-null can differ.
     */
    public static class ParamsBean {
    }
}
