/*
 * Holds an int status and a faceUrl. status is primitive, so an unset value reads as 0.
 */
package com.elnenix.tiyu.bean;

public class JTSTCFaceStatusBean {

    public int status;
    public String faceUrl;

    public int getStatus() {
        return status;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
