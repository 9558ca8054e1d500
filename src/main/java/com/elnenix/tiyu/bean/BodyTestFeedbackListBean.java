/*
 * Stores one list entry as five public String fields with plain getters and setters. createTime is
 * kept as text, so sorting or date handling has to parse it first. reson is spelled that way in
 * the field, getter and setter alike.
 */
package com.elnenix.tiyu.bean;

/**
 * 申请/回复列表Bean
 */

public class BodyTestFeedbackListBean {

    public String content;
    public String createTime;
    public String phone;
    public String reson;
    public String studentName;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getReson() {
        return reson;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
