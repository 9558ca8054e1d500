/*
 * Holds one reservation entry as public String fields with getter and setter pairs, and extends
 * BaseObservable so data-binding listeners can follow part of it. Only the applicationName and
 * createBy setters call notifyPropertyChanged, matching the two @Bindable getters. Every other
 * setter changes its field without notifying, so a view bound to those values does not refresh on
 * that call.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ReservationBean extends BaseObservable implements Serializable {

    /**
     * applicationName : 预约名称
     * applicationStatus : 预约状态
     * applicationTime : 预约时间
     * applicationTimeType : 预约时间类型
     * avatarUrl : 预约发起人头像
     * createBy : 预约发起人
     * createTime : 预约生成的时间
     * fieldIds : 预约场地ID集合
     * id : 预约主键ID
     * venueId : 预约场馆ID
     * venueName : 预约场馆名称
     */

    public String applicationName;
    public String applicationStatus;
    public String applicationTime;
    public String applicationTimeType;
    public String avatarUrl;
    public String createBy;
    public String createTime;
    /**
     * Stored and returned as one unparsed string; nothing in this class splits it into separate
     * IDs.
     */
    public String fieldIds;
    public String id;
    public String venueId;
    public String venueName;

    @Bindable
    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getApplicationTimeType() {
        return applicationTimeType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFieldIds() {
        return fieldIds;
    }

    public String getId() {
        return id;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        // Assigns the field first and then notifies, so a callback that reads getApplicationName
        // sees the new value. Writing the public field directly skips this notification.
        notifyPropertyChanged(5);
    }

    public void setApplicationStatus(String applicationStatus) {
        // Unlike setApplicationName, this setter does not notify listeners. The same holds for
        // every setter below except setCreateBy.
        this.applicationStatus = applicationStatus;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setApplicationTimeType(String applicationTimeType) {
        this.applicationTimeType = applicationTimeType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
        // Uses the same notification path as setApplicationName, with its own numeric id. Passing
        // a different id would tell listeners that a different property changed.
        notifyPropertyChanged(22);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFieldIds(String fieldIds) {
        this.fieldIds = fieldIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }


}
