/*
 * Holds an app update description: version number and name, download address, notes, a force flag
 * and a uuid name. Every value, the force flag and the version number included, is kept as a
 * String and passed through unchanged, and it is Serializable so it can travel as one object.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class UpdataBean implements Serializable {

    public String appContext;
    /**
     * The force flag is text, so callers have to compare it against the value they expect, and a
     * null flag fails any such check.
     */
    public String isOrNoForce;
    /**
     * The version number stays a String, so comparing two versions as text can order them in a
     * different way than comparing them as numbers.
     */
    public String appEdtitionNumber;
    /**
     * appUrl is stored as given, with no check that it is a well-formed address.
     */
    public String appUrl;
    public String edtitionName;
    public String uuidName;

    public String getAppContext() {
        return appContext;
    }

    public String getAppEdtitionNumber() {
        return appEdtitionNumber;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getEdtitionName() {
        return edtitionName;
    }

    public String getIsOrNoForce() {
        return isOrNoForce;
    }

    public String getUuidName() {
        return uuidName;
    }

    /**
     * Setters only assign and convert nothing, so whatever text arrives is what the getters later
     * return.
     */
    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    public void setAppEdtitionNumber(String appEdtitionNumber) {
        this.appEdtitionNumber = appEdtitionNumber;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setEdtitionName(String edtitionName) {
        this.edtitionName = edtitionName;
    }

    public void setIsOrNoForce(String isOrNoForce) {
        this.isOrNoForce = isOrNoForce;
    }

    public void setUuidName(String uuidName) {
        this.uuidName = uuidName;
    }
}
