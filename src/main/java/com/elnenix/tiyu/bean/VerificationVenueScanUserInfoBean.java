/*
 * Carries seven of the field names used by VerificationVenueInfoBean, as public fields with
 * pass-through getters and setters. Nothing is validated or converted, so unset fields read as
 * null.
 */
package com.elnenix.tiyu.bean;

public class VerificationVenueScanUserInfoBean {

    public String appointmentNumber;
    public String appointmentTime;
    public String areaName;
    public String name;
    /**
     * Uses this class's own nested ParamsBean, so a params value from VerificationVenueInfoBean
     * cannot be assigned here even though both types are empty.
     */
    public ParamsBean params;
    public String phone;
    public String venueName;



    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAreaName() {
        return areaName;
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

    public String getVenueName() {
        return venueName;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    /**
     * Has no members. It exists only as the type of params.
     */
    public static class ParamsBean {
    }
}
