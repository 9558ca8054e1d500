/*
 * Holds one course's clock-in counts as plain data: int counters that default to 0, a String total
 * and a course id, each with an unchecked getter and setter over a public field.
 */
package com.elnenix.tiyu.bean;

public class ClockInManagerInfoBean {

    /**
     * userErrNum, userNotSign and userNormalNum are independent ints; nothing here checks that
     * they add up to userNum.
     */
    public int userErrNum;
    public String nowTime;
    public ParamsBean params;
    /**
     * A String while the other counts are ints, so arithmetic needs a parse first: userNum "30"
     * with userErrNum 2 becomes 30 - 2 = 28 only after Integer.parseInt, which throws on null or
     * non-numeric text.
     */
    public String userNum;
    public String courseId;
    public int userNotSign;
    public int userNormalNum;

    public int getUserErrNum() {
        return userErrNum;
    }

    public int getUserNormalNum() {
        return userNormalNum;
    }

    public void setUserNormalNum(int userNormalNum) {
        this.userNormalNum = userNormalNum;
    }

    public String getNowTime() {
        return nowTime;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getUserNotSign() {
        return userNotSign;
    }

    public void setUserErrNum(int userErrNum) {
        this.userErrNum = userErrNum;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setUserNotSign(int userNotSign) {
        this.userNotSign = userNotSign;
    }

    /**
     * Has no fields, so an instance carries no data.
     */
    public static class ParamsBean {
    }
}
