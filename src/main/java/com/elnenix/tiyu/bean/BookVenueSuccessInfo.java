/*
 * A Serializable detail of one venue booking, covering booking numbers and times, venue details,
 * contact phones, sign-in and sign-out data, and a list of VenueAddStuModel entries. Every field
 * except stuList is a String with plain pass-through accessors. stuList starts as an empty
 * ArrayList, and setStuList copies into that same list instead of replacing it, so lists handed
 * out by getStuList keep tracking this object. Because stuList is non-transient, serializing this
 * object also serializes the list, which succeeds only if its elements are serializable.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 场地预约成功信息类
 */
public class BookVenueSuccessInfo implements Serializable{

    /**
     * appointmentNumber, destFilePath, hxNumber and id also appear in BookVenueSuccessBean with
     * the same String types, but the two classes share no supertype, so converting between them
     * means copying field by field.
     */
    public String appointmentNumber;
    public String appointmentStatus;//状态
    public String appointmentTime;
    public String areaName;
    public String cgPhone;
    public String destFilePath;
    public String dqsj;//到期时间
    public String hxNumber;
    public String id;
    public String name;
    public String phone;
    /**
     * remark and venueRemark are separate fields with separate setters; setting one does not fill
     * the other.
     */
    public String remark;//备注
    public String seTime;
    /**
     * signOneImg and signOneTime are independent Strings, as are signTwoImg and signTwoTime;
     * nothing here keeps each image and time pair set together.
     */
    public String signOneImg;
    public String signOneTime;//签到时间
    public String signTwoImg;
    public String signTwoTime;//签退时间
    /**
     * status is a separate field from appointmentStatus; setting one leaves the other unchanged.
     */
    public String status;
    /**
     * Because the field is public, assigning it directly replaces the list and bypasses
     * setStuList. Lists obtained earlier from getStuList then stop tracking this object, and
     * assigning null directly makes getStuList return null.
     */
    public ArrayList<VenueAddStuModel> stuList = new ArrayList<>();
    public String venueAddr;//场地地址
    public String venueCancel;
    /**
     * venueId is a String, like BookVenueInfoTimeListBean.venueId, so the two compare with equals
     * without conversion.
     */
    public String venueId;
    public String venueLogo;
    public String venueName;
    public String venueRemark;//场地备注
    public String zysx;//注意事项

    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCgPhone() {
        return cgPhone;
    }

    public String getDestFilePath() {
        return destFilePath;
    }

    public String getDqsj() {
        return dqsj;
    }

    public String getHxNumber() {
        return hxNumber;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeTime() {
        return seTime;
    }

    public String getSignOneImg() {
        return signOneImg;
    }

    public String getSignOneTime() {
        return signOneTime;
    }

    public String getSignTwoImg() {
        return signTwoImg;
    }

    public String getSignTwoTime() {
        return signTwoTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the result changes this
     * object.
     */
    public ArrayList<VenueAddStuModel> getStuList() {
        return stuList;
    }

    public String getVenueAddr() {
        return venueAddr;
    }

    public String getVenueCancel() {
        return venueCancel;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueLogo() {
        return venueLogo;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueRemark() {
        return venueRemark;
    }

    public String getZysx() {
        return zysx;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        this.appointmentNumber = appointmentNumber;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCgPhone(String cgPhone) {
        this.cgPhone = cgPhone;
    }

    public void setDestFilePath(String destFilePath) {
        this.destFilePath = destFilePath;
    }

    public void setDqsj(String dqsj) {
        this.dqsj = dqsj;
    }

    public void setHxNumber(String hxNumber) {
        this.hxNumber = hxNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeTime(String seTime) {
        this.seTime = seTime;
    }

    public void setSignOneImg(String signOneImg) {
        this.signOneImg = signOneImg;
    }

    public void setSignOneTime(String signOneTime) {
        this.signOneTime = signOneTime;
    }

    public void setSignTwoImg(String signTwoImg) {
        this.signTwoImg = signTwoImg;
    }

    public void setSignTwoTime(String signTwoTime) {
        this.signTwoTime = signTwoTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Copies into the existing list instead of keeping the argument, so later changes to the
     * argument do not reach this object and lists already obtained from getStuList see the new
     * content. The argument is copied before the list is cleared, so a null argument throws
     * NullPointerException with the list unchanged, and passing the list from getStuList keeps
     * its entries.
     */
    public void setStuList(ArrayList<VenueAddStuModel> stuList) {
        ArrayList<VenueAddStuModel> copy = new ArrayList<>(stuList);
        this.stuList.clear();
        this.stuList.addAll(copy);
    }

    public void setVenueAddr(String venueAddr) {
        this.venueAddr = venueAddr;
    }

    public void setVenueCancel(String venueCancel) {
        this.venueCancel = venueCancel;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setVenueLogo(String venueLogo) {
        this.venueLogo = venueLogo;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueRemark(String venueRemark) {
        this.venueRemark = venueRemark;
    }

    public void setZysx(String zysx) {
        this.zysx = zysx;
    }
}
