/*
 * Holds a message and a runFaceStudentStatus string, with plain getters and setters and no change
 * notices.
 */
package com.elnenix.tiyu.module.running.model;

import java.io.Serializable;

public class StartFaceRunModel implements Serializable {

    /**
     * Both fields start null, so comparisons should put a constant first or check for null.
     */
    private String msg;
    private String runFaceStudentStatus;

    public String getMsg() {
        return msg;
    }

    public String getRunFaceStudentStatus() {
        return runFaceStudentStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRunFaceStudentStatus(String runFaceStudentStatus) {
        this.runFaceStudentStatus = runFaceStudentStatus;
    }
}
