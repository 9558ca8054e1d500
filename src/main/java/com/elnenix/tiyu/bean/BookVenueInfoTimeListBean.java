/*
 * Describes one time entry, holding fieldTime, timeStatus and venueId as Strings plus a list of
 * FieldListBean records. It is the element type of BookVenueInfoBean.venueFieldList, so a parsed
 * booking detail holds a list of these, each with its own field list. All values are Strings,
 * counts included, and accessors pass values through without checks or copies.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BookVenueInfoTimeListBean {

    public String fieldTime;
    public String timeStatus;
    public String venueId;
    /**
     * Null until set; the getter returns the stored reference, so edits made through it change
     * this entry.
     */
    public List<FieldListBean> fieldList;

    public List<FieldListBean> getFieldList() {
        return fieldList;
    }

    public String getFieldTime() {
        return fieldTime;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setFieldList(List<FieldListBean> fieldList) {
        this.fieldList = fieldList;
    }

    public void setFieldTime(String fieldTime) {
        this.fieldTime = fieldTime;
    }

    public void setTimeStatus(String timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public static class FieldListBean {

        /**
         * appointmentNum and fieldNum are Strings, so comparing or adding them numerically needs
         * parsing, and an empty value stays empty.
         */
        public String appointmentNum;
        public String day;
        public String fieldCard;
        public String fieldId;
        public String fieldName;
        public String fieldNum;
        /**
         * isM is a String rather than a boolean, so any test on it is a string comparison and its
         * set of values is not restricted here.
         */
        public String isM;
        public String venueCard;

        public String getAppointmentNum() {
            return appointmentNum;
        }

        public String getDay() {
            return day;
        }

        public String getFieldCard() {
            return fieldCard;
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldNum() {
            return fieldNum;
        }

        public String getIsM() {
            return isM;
        }

        public String getVenueCard() {
            return venueCard;
        }

        public void setAppointmentNum(String appointmentNum) {
            this.appointmentNum = appointmentNum;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setFieldCard(String fieldCard) {
            this.fieldCard = fieldCard;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setFieldNum(String fieldNum) {
            this.fieldNum = fieldNum;
        }

        public void setIsM(String isM) {
            this.isM = isM;
        }

        public void setVenueCard(String venueCard) {
            this.venueCard = venueCard;
        }
    }
}
