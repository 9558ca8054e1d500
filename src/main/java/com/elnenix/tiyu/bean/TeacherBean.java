/*
 * Wraps a single teacherName String with a getter.
 */
package com.elnenix.tiyu.bean;

public class TeacherBean {

    public String teacherName;

    public String getTeacherName() {
        return teacherName;
    }
}
