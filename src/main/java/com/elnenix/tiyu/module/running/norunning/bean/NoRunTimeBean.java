/*
 * Serializable pair of start and end time strings, each with a public field plus a getter and
 * setter; no format or ordering check ties them together.
 */
package com.elnenix.tiyu.module.running.norunning.bean;

import java.io.Serializable;

public class NoRunTimeBean implements Serializable {
    public String raEndTime;
    public String raStartTime;

    public String getRaEndTime() {
        return raEndTime;
    }

    public String getRaStartTime() {
        return raStartTime;
    }

    public void setRaEndTime(String raEndTime) {
        this.raEndTime = raEndTime;
    }

    public void setRaStartTime(String raStartTime) {
        this.raStartTime = raStartTime;
    }
}
