/*
 * A Serializable record of a booking result, with five String fields and a params value, all
 * passed through plain accessors.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java object serialization, which requires
 * every non-transient field to be serializable as well; Strings are.
 */
public class BookVenueSuccessBean implements Serializable {


    public String appointmentNumber;
    public String appointmentTime;
    public String destFilePath;
    public String hxNumber;
    public String id;
    public ParamsBean params;

    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getDestFilePath() {
        return destFilePath;
    }

    public String getHxNumber() {
        return hxNumber;
    }

    public String getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        this.appointmentNumber = appointmentNumber;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setDestFilePath(String destFilePath) {
        this.destFilePath = destFilePath;
    }

    public void setHxNumber(String hxNumber) {
        this.hxNumber = hxNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Must also implement Serializable because params is a non-transient field, so serializing an
     * outer object whose params is non-null would otherwise throw NotSerializableException.
     */
    public static class ParamsBean implements Serializable{

    }
}
