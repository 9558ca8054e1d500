/*
 * Holds one venue appointment record as public fields, with a getter and setter for each. Every
 * accessor only stores or returns its field, so a value comes back exactly as it was set, and it
 * is null if it was never set. Callers can read a field directly or through its getter and get the
 * same result. No method checks, parses or derives anything.
 */
package com.elnenix.tiyu.bean;

public class VerificationVenueInfoBean {

    public String appointmentNumber;
    /**
     * appointmentTime and weekTime are plain Strings, not date types, so nothing parses or orders
     * them when they are set.
     */
    public String appointmentTime;
    public String areaName;
    public String glyName;
    /**
     * hxry and hxsj are stored as raw text like the other fields, and no format is checked on the
     * way in or out.
     */
    public String hxry;
    public String hxsj;
    public String name;
    /**
     * Typed as the nested ParamsBean, which declares no members, so this field carries no values
     * beyond whether it is null. It stays null until setParams is called.
     */
    public ParamsBean params;
    public String phone;
    public String smfs;
    /**
     * status is a free String, so any set of allowed values is enforced by callers, not here.
     */
    public String status;
    public String venueAddr;
    public String venueLogo;
    public String venueName;
    public String venueRemark;
    public String weekTime;


    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getGlyName() {
        return glyName;
    }

    public String getHxry() {
        return hxry;
    }

    public String getHxsj() {
        return hxsj;
    }

    public String getName() {
        return name;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmfs() {
        return smfs;
    }

    public String getStatus() {
        return status;
    }

    public String getVenueAddr() {
        return venueAddr;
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

    public String getWeekTime() {
        return weekTime;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        this.appointmentNumber = appointmentNumber;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setGlyName(String glyName) {
        this.glyName = glyName;
    }

    public void setHxry(String hxry) {
        this.hxry = hxry;
    }

    public void setHxsj(String hxsj) {
        this.hxsj = hxsj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmfs(String smfs) {
        this.smfs = smfs;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVenueAddr(String venueAddr) {
        this.venueAddr = venueAddr;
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

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }

    /**
     * Declares no fields or methods. It serves only as the declared type of params, and it is a
     * different type from the ParamsBean nested in VerificationVenueScanUserInfoBean.
     */
    public static class ParamsBean {
    }
}
