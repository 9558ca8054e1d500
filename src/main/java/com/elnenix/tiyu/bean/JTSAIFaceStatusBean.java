/*
 * Holds a faceUrl string and a status string with pass-through getters and setters; both stay null
 * until set.
 */
package com.elnenix.tiyu.bean;

public class JTSAIFaceStatusBean {
    public String faceUrl;
    public String status;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
