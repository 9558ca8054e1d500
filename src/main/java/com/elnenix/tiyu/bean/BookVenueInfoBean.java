/*
 * Holds booking details for one venue as text fields about the venue and the appointment, plus
 * several lists. Three lists have concrete element types: imgList of Strings,
 * AppointmentDateListBean key and val pairs, and BookVenueInfoTimeListBean entries that each carry
 * their own FieldListBean list, giving two levels of nesting below this bean. The remaining lists
 * are typed List<?>, so their elements can be read only as Object and must be cast by the caller.
 * Accessors pass references straight through with no copying or null checks.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BookVenueInfoBean {

    public String appointmentDate;
    public String appointmentNotice;
    public String appointmentUserName;
    public String appointmentUserPhone;
    public String appointmentWeek;
    public String cgdhPhone;
    public String venueAddr;
    public String venueAppointmentTime;
    public String venueName;
    public String venueRemark;
    /**
     * Each entry is a key and val pair of Strings; nothing here keeps keys unique or ordered, so
     * duplicates survive as given.
     */
    public List<AppointmentDateListBean> appointmentDateList;
    /**
     * List<?> accepts any list, but through this type nothing except null can be added, and read
     * elements are Object.
     */
    public List<?> crsVenueInfoList;
    /**
     * Typed as List<String> here while venueImgList is List<?>, so only this one can be read as
     * Strings without casting.
     */
    public List<String> imgList;
    /**
     * The element type is the top-level BookVenueInfoTimeListBean rather than a nested class, so
     * the same type can be used outside this bean.
     */
    public List<BookVenueInfoTimeListBean> venueFieldList;
    public List<?> venueFieldNameList;
    public List<?> venueImgList;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public List<AppointmentDateListBean> getAppointmentDateList() {
        return appointmentDateList;
    }

    public String getAppointmentNotice() {
        return appointmentNotice;
    }

    public String getAppointmentUserName() {
        return appointmentUserName;
    }

    public String getAppointmentUserPhone() {
        return appointmentUserPhone;
    }

    public String getAppointmentWeek() {
        return appointmentWeek;
    }

    public String getCgdhPhone() {
        return cgdhPhone;
    }

    public List<?> getCrsVenueInfoList() {
        return crsVenueInfoList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getVenueAddr() {
        return venueAddr;
    }

    public String getVenueAppointmentTime() {
        return venueAppointmentTime;
    }

    public List<BookVenueInfoTimeListBean> getVenueFieldList() {
        return venueFieldList;
    }

    public List<?> getVenueFieldNameList() {
        return venueFieldNameList;
    }

    public List<?> getVenueImgList() {
        return venueImgList;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueRemark() {
        return venueRemark;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentDateList(List<AppointmentDateListBean> appointmentDateList) {
        this.appointmentDateList = appointmentDateList;
    }

    public void setAppointmentNotice(String appointmentNotice) {
        this.appointmentNotice = appointmentNotice;
    }

    public void setAppointmentUserName(String appointmentUserName) {
        this.appointmentUserName = appointmentUserName;
    }

    public void setAppointmentUserPhone(String appointmentUserPhone) {
        this.appointmentUserPhone = appointmentUserPhone;
    }

    public void setAppointmentWeek(String appointmentWeek) {
        this.appointmentWeek = appointmentWeek;
    }

    public void setCgdhPhone(String cgdhPhone) {
        this.cgdhPhone = cgdhPhone;
    }

    public void setCrsVenueInfoList(List<?> crsVenueInfoList) {
        this.crsVenueInfoList = crsVenueInfoList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setVenueAddr(String venueAddr) {
        this.venueAddr = venueAddr;
    }

    public void setVenueAppointmentTime(String venueAppointmentTime) {
        this.venueAppointmentTime = venueAppointmentTime;
    }

    public void setVenueFieldList(List<BookVenueInfoTimeListBean> venueFieldList) {
        this.venueFieldList = venueFieldList;
    }

    public void setVenueFieldNameList(List<?> venueFieldNameList) {
        this.venueFieldNameList = venueFieldNameList;
    }

    public void setVenueImgList(List<?> venueImgList) {
        this.venueImgList = venueImgList;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueRemark(String venueRemark) {
        this.venueRemark = venueRemark;
    }

    /**
     * A plain two-String pair with no equals or hashCode override, so two entries with equal key
     * and val are still distinct objects in collections and lookups.
     */
    public static class AppointmentDateListBean {

        public String key;
        public String val;

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
