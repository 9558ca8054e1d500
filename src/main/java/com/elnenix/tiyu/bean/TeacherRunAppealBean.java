/*
 * Holds one student's run appeal record for data binding, with studentName and studentId
 * observable so that bound views refresh when those two change. The constructor sets four text
 * fields to non-null starting values. Every other setter assigns without notifying, so views bound
 * to those fields keep their old text until they rebind.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class TeacherRunAppealBean extends BaseObservable implements Serializable {

    /**
     * The remaining fields, including sex, appealStatus and avatarUrl, start as null because the
     * constructor does not set them.
     */
    public String studentName;
    public String sex;
    public String runRecordId;
    public String appealContent;
    public String id;
    public String studentId;
    public String appealStatus;
    public String noQualifiedReason;
    public String appealAuditContent;

    public String createTime;
    public String avatarUrl;

    /**
     * Gives appealContent, noQualifiedReason and createTime an empty string and appealAuditContent
     * a fixed placeholder text, so bound text for these starts as something other than null.
     */
    public TeacherRunAppealBean() {
        this.appealContent = "";
        this.noQualifiedReason = "";
        this.appealAuditContent = "无";
        this.createTime = "";
    }

    public String getAppealAuditContent() {
        return appealAuditContent;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNoQualifiedReason() {
        return noQualifiedReason;
    }

    public String getRunRecordId() {
        return runRecordId;
    }

    public String getSex() {
        return sex;
    }

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    @Bindable
    public String getStudentName() {
        return studentName;
    }

    public void setAppealAuditContent(String appealAuditContent) {
        this.appealAuditContent = appealAuditContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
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

    public void setNoQualifiedReason(String noQualifiedReason) {
        this.noQualifiedReason = noQualifiedReason;
    }

    public void setRunRecordId(String runRecordId) {
        this.runRecordId = runRecordId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Stores the value, then calls notifyPropertyChanged with id 97, the same literal that
     * VenueAddStuModel.setStudentId uses.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
        notifyPropertyChanged(97);
    }

    /**
     * Stores the value, then notifies with id 98, matching VenueAddStuModel.setStudentName.
     */
    public void setStudentName(String studentName) {
        this.studentName = studentName;
        notifyPropertyChanged(98);
    }
}
