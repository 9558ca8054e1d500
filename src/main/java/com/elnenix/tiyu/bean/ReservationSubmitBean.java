/*
 * Collects what a user enters for a reservation request: venue, contact and school details, a
 * chosen day and time slot, selected places and picture URLs. The venue, mobile, realName, remark,
 * schoolType and schoolTypeName setters notify listeners. The availableTime, schoolTypeId,
 * selectDay and selectTime setters store their value silently. No method reassigns the two lists:
 * setSelectFields and setPicUrls append, and the clear methods empty them, so a caller that wants
 * to replace the contents must clear first.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReservationSubmitBean extends BaseObservable implements Serializable {

    public VenueBean venue;
    public String mobile;
    public String realName;
    public String remark;
    public String schoolType;
    public String schoolTypeName;
    public String availableTime;
    public String schoolTypeId;
    public ReservationTimeBean selectDay;
    public ReservationCheckTimeBean selectTime;

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    /**
     * Both lists are created with the object, and the getters return these same instances. Changes
     * a caller makes through a getter therefore show up here too.
     */
    public ArrayList<ReservationPlaceBean> selectFields = new ArrayList<>();
    public ArrayList<String> picUrls = new ArrayList<>();

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getSchoolType() {
        return schoolType;
    }

    public String getSchoolTypeId() {
        return schoolTypeId;
    }

    @Bindable
    public String getSchoolTypeName() {
        return schoolTypeName;
    }

    public ReservationTimeBean getSelectDay() {
        return selectDay;
    }

    public ArrayList<ReservationPlaceBean> getSelectFields() {
        return selectFields;
    }

    public ReservationCheckTimeBean getSelectTime() {
        return selectTime;
    }

    public ArrayList<String> getPicUrls() {
        return picUrls;
    }

    @Bindable
    public VenueBean getVenue() {
        return venue;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(55);
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(68);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(72);
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
        notifyPropertyChanged(79);
    }

    public void setSchoolTypeId(String schoolTypeId) {
        this.schoolTypeId = schoolTypeId;
    }

    public void setSchoolTypeName(String schoolTypeName) {
        this.schoolTypeName = schoolTypeName;
        notifyPropertyChanged(80);
    }

    public void setSelectDay(ReservationTimeBean selectDay) {
        this.selectDay = selectDay;
    }

    // Appends to the selected fields instead of replacing them
    public void setSelectFields(ReservationPlaceBean selectField) {
        // Duplicates are kept. Adding the same place twice leaves two entries, so the list size
        // goes from 0 to 2.
        this.selectFields.add(selectField);
    }

    public void setSelectTime(ReservationCheckTimeBean selectTime) {
        this.selectTime = selectTime;
    }

    // Appends to the picture urls instead of replacing them
    public void setPicUrls(List<String> picUrls) {
        // An empty argument adds nothing. A null argument makes ArrayList.addAll throw
        // NullPointerException.
        this.picUrls.addAll(picUrls);
    }

    public void setVenue(VenueBean venue) {
        this.venue = venue;
        // Notifies so a view bound to getVenue refreshes. selectDay, selectTime and the two lists
        // have no such call.
        notifyPropertyChanged(123);
    }

    public void clearSelectFields(){
        this.selectFields.clear();
    }
    public void clearPicUrls(){
        this.picUrls.clear();
    }

}
