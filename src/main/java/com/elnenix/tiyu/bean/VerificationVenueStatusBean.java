/*
 * Holds a server status and message as public fields with plain getters.
 */
package com.elnenix.tiyu.bean;

public class VerificationVenueStatusBean {

    public String status;
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
