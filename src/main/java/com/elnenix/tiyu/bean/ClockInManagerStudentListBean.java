/*
 * Holds one student row of a clock-in list: identity and display Strings, an isErr flag kept as a
 * String and an int count, each a public field with a plain getter and setter that do no checks.
 */
package com.elnenix.tiyu.bean;

public class ClockInManagerStudentListBean {

    public String avatar;
    /**
     * A String here, unlike the int sex in CampusInfoBean's user types.
     */
    public String sex;
    /**
     * A String rather than a boolean, so callers compare text values, and a null isErr must be
     * handled before comparing.
     */
    public String isErr;
    public String userName;
    public ParamsBean params;
    public String userId;
    public String realName;
    /**
     * teacherId and userId are separate Strings and nothing here relates them.
     */
    public String teacherId;
    /**
     * An int defaulting to 0, so an unset count reads the same as zero.
     */
    public int userNotSign;

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getIsErr() {
        return isErr;
    }

    public String getUserName() {
        return userName;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public int getUserNotSign() {
        return userNotSign;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIsErr(String isErr) {
        this.isErr = isErr;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setUserNotSign(int userNotSign) {
        this.userNotSign = userNotSign;
    }

    /**
     * Has no fields, so it carries no data and serves only as the type of params.
     */
    public static class ParamsBean {
    }
}
