/*
 * Holds the detail of one leave request: who asked, which class and lesson time, the request text
 * and an image reference, its status and type, and timestamps. Every field is a public String
 * accessed through plain getters and setters, so no value is converted, defaulted or checked here.
 */
package com.elnenix.tiyu.bean;

public class CourseLeaveInfoBean {

    public String askContent;
    /**
     * A single String, so more than one image has to be packed into this text by whoever sets it.
     */
    public String askImg;
    public String askStartTime;
    /**
     * askStatus and type are free text; the allowed values are not restricted here, so an
     * unexpected value passes through unchanged.
     */
    public String askStatus;
    public String avatarUrl;
    public String className;
    public String createTime;
    public String id;
    /**
     * Spelled leassonTime throughout, so the getter and setter names match this spelling.
     */
    public String leassonTime;
    public String realName;
    public String studentId;
    public String type;

    public String getAskContent() {
        return askContent;
    }

    public String getAskImg() {
        return askImg;
    }

    public String getAskStartTime() {
        return askStartTime;
    }

    public String getAskStatus() {
        return askStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLeassonTime() {
        return leassonTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters assign only and accept null, so every getter may return null.
     */
    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public void setAskImg(String askImg) {
        this.askImg = askImg;
    }

    public void setAskStartTime(String askStartTime) {
        this.askStartTime = askStartTime;
    }

    public void setAskStatus(String askStatus) {
        this.askStatus = askStatus;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeassonTime(String leassonTime) {
        this.leassonTime = leassonTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
