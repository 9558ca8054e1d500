/*
 * Holds the detail of one reservation as public String fields that all start null. Seven
 * properties (applicationName, applicationTime, applicationTimeType, createTime, fieldIds, phone
 * and venueName) have a @Bindable getter and a setter that calls notifyPropertyChanged. The other
 * seven properties only store their value. Writing a public field directly skips notification even
 * for the seven bindable ones.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ReservationDetailBean extends BaseObservable implements Serializable {

    public String applicationImg;
    public String applicationName;
    public String applicationStatus;
    public String applicationTime;
    public String applicationTimeType;
    public String applicationType;
    public String avatarUrl;
    public String createTime;
    public String fieldIds;
    public String phone;
    public String remake;
    public String studentId;
    public String studentName;
    public String venueName;

    public String getApplicationImg() {
        return applicationImg;
    }

    @Bindable
    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    @Bindable
    public String getApplicationTime() {
        return applicationTime;
    }

    @Bindable
    public String getApplicationTimeType() {
        return applicationTimeType;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getFieldIds() {
        return fieldIds;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public String getRemake() {
        return remake;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    @Bindable
    public String getVenueName() {
        return venueName;
    }

    public void setApplicationImg(String applicationImg) {
        this.applicationImg = applicationImg;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        // Each notifying setter assigns first and notifies second, so a callback that reads the
        // getter sees the new value. Reversing the two lines would hand listeners the old one.
        notifyPropertyChanged(5);
    }

    public void setApplicationStatus(String applicationStatus) {
        // The image, status, type, avatar, remake and student setters change their fields
        // silently. A view bound to any of them only shows the new value after it is rebound.
        this.applicationStatus = applicationStatus;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
        // Each property passes its own numeric id. Reusing another setter's id would make
        // listeners refresh the wrong property.
        notifyPropertyChanged(6);
    }

    public void setApplicationTimeType(String applicationTimeType) {
        this.applicationTimeType = applicationTimeType;
        notifyPropertyChanged(7);
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(23);
    }

    public void setFieldIds(String fieldIds) {
        this.fieldIds = fieldIds;
        notifyPropertyChanged(34);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(62);
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
        notifyPropertyChanged(124);
    }
}
