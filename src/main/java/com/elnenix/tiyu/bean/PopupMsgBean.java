/*
 * Holds a message record of thirteen String fields and implements Serializable, so instances can
 * be written and read with Java object serialization. Every field has a getter and setter that
 * simply read or assign it, though the accessors are not in declaration order.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a member changes that value, and instances serialized before the change will then
 * fail to deserialize.
 */
public class PopupMsgBean implements Serializable {

    /**
     * schoolid is spelled in lower case, so its accessors are getSchoolid and setSchoolid, unlike
     * the accessors for schoolName.
     */
    public String schoolid;
    public String content;
    public String summary;
    /**
     * isPopup, isRead and isTop are Strings rather than booleans, so checks must compare text with
     * equals, and each can be null when unset.
     */
    public String isPopup;
    public String isRead;
    public String isTop;
    public String msgType;
    public String msgUrl;
    public String id;
    public String studentId;
    public String schoolName;
    public String title;
    public String pushId;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
