/*
 * Holds one venue booking as a flat set of fields, each with a getter and setter that read or
 * write it directly, with no checks or defaults. Every field is a reference type, so any field
 * left unset reads as null.
 */
package com.elnenix.tiyu.bean;

public class MyBookVenueListBean {
    /**
     * appointmentStatus and status are separate Strings. Nothing here links them or limits the
     * values they may take.
     */
    public String appointmentStatus;
    /**
     * Kept as a String, so any parsing or formatting of the time is left to callers.
     */
    public String appointmentTime;
    public String areaName;
    public String destFilePath;
    public String hxNumber;
    public String id;
    public String name;
    public ParamsBean params;
    public String status;
    public String studentId;
    public String venueId;
    public String venueLogo;
    public String venueName;

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAreaName() {
        return areaName;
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

    public String getName() {
        return name;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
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

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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

    /**
     * Declares no fields, so whatever arrives under params cannot be read back through this class.
     */
    public static class ParamsBean {
    }
}
