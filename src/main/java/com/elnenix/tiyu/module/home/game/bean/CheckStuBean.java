/*
 * Carries a student name paired with a message string as a plain serializable value; both start
 * null and are assigned without checks.
 */
package com.elnenix.tiyu.module.home.game.bean;

import java.io.Serializable;

public class CheckStuBean implements Serializable {
    public String studentName;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
