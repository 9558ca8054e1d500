/*
 * Carries fifteen values for one record, fourteen as Strings and noRunNum as an int, through
 * public fields paired with plain getters and setters. It has the same fields as
 * NoRunApplyListBean plus msg, but the two classes share no supertype, so moving data between them
 * means copying field by field.
 */
package com.elnenix.tiyu.bean;

public class NoRunApplyInfoBean {

    public String avatarUrl;
    public String avoidImgPath;
    public String avoidReason;
    /**
     * avoidStatus and avoidType are free Strings, and nothing here limits them to a set of values.
     * Compare them as text with equals, not with ==.
     */
    public String avoidStatus;
    public String avoidType;
    /**
     * createTime, startTime and endTime are kept as raw Strings with no parsing or ordering check,
     * so a startTime later than endTime is not rejected here.
     */
    public String createTime;
    public String dictLabel;
    public String endTime;
    public String id;
    /**
     * msg is the one field that NoRunApplyListBean does not have.
     */
    public String msg;
    /**
     * noRunNum defaults to 0 when it is never assigned, which looks the same as a real count of 0.
     */
    public int noRunNum;
    public String raName;
    public String realName;
    public String startTime;
    public String studentId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvoidImgPath() {
        return avoidImgPath;
    }

    public String getAvoidReason() {
        return avoidReason;
    }

    public String getAvoidStatus() {
        return avoidStatus;
    }

    public String getAvoidType() {
        return avoidType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getNoRunNum() {
        return noRunNum;
    }

    public String getRaName() {
        return raName;
    }

    public String getRealName() {
        return realName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAvoidImgPath(String avoidImgPath) {
        this.avoidImgPath = avoidImgPath;
    }

    public void setAvoidReason(String avoidReason) {
        this.avoidReason = avoidReason;
    }

    public void setAvoidStatus(String avoidStatus) {
        this.avoidStatus = avoidStatus;
    }

    public void setAvoidType(String avoidType) {
        this.avoidType = avoidType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNoRunNum(int noRunNum) {
        this.noRunNum = noRunNum;
    }

    public void setRaName(String raName) {
        this.raName = raName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
