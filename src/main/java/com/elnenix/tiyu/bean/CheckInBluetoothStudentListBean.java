/*
 * Holds one student row of a check-in list as plain data: every field other than the empty params
 * type is a public String, each with a getter and setter that read or replace it unchecked, and
 * any field never set stays null.
 */
package com.elnenix.tiyu.bean;

public class CheckInBluetoothStudentListBean {

    public String avatarUrl;
    public String createTime;
    public String id;
    public String leaveStatus;
    public ParamsBean params;
    public String realName;
    /**
     * remake is kept as given and nothing here reads or rewrites it.
     */
    public String remake;
    public String scheduleId;
    /**
     * A String here, unlike the int sex in the CampusInfoBean user types, so values are compared
     * as text.
     */
    public String sex;
    /**
     * status and leaveStatus are separate Strings and nothing in this class derives one from the
     * other.
     */
    public String status;
    /**
     * studentId and id are distinct fields; the class does not relate them.
     */
    public String studentId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemake() {
        return remake;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Has no fields, so an instance carries no data and only the null or non-null state of params
     * can vary.
     */
    public static class ParamsBean {
    }
}
