/*
 * Holds one row of a student's leave list: the student's real name, class, lesson time, request
 * text, status, and request start and creation times. All fields are public Strings besides an
 * empty params object, read and written through plain accessors.
 */
package com.elnenix.tiyu.bean;

public class CourseStudentLeaveListBean {

    /**
     * Compared with CourseLeaveInfoBean it has no id, student id, image or type, so a row cannot
     * be linked back to a single request from these fields alone.
     */
    public String askContent;
    public String askStartTime;
    public String askStatus;
    public String className;
    public String createTime;
    public String leassonTime;
    public ParamsBean params;
    public String realName;

    public String getAskContent() {
        return askContent;
    }

    public String getAskStartTime() {
        return askStartTime;
    }

    public String getAskStatus() {
        return askStatus;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLeassonTime() {
        return leassonTime;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRealName() {
        return realName;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public void setAskStartTime(String askStartTime) {
        this.askStartTime = askStartTime;
    }

    public void setAskStatus(String askStatus) {
        this.askStatus = askStatus;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLeassonTime(String leassonTime) {
        this.leassonTime = leassonTime;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Has no fields; params holds either null or an empty instance.
     */
    public static class ParamsBean {
    }
}
