/*
 * Holds a teacherId and name, both Strings, read through getters.
 */
package com.elnenix.tiyu.bean;

public class SelectCourseTeacherListBean {

    public String teacherId;
    public String name;

    public String getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }
}
