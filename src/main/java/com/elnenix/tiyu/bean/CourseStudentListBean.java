/*
 * Plain holder of five String fields for one student row, read through getters. The fields are
 * public, so any code can also assign them directly.
 */
package com.elnenix.tiyu.bean;

public class CourseStudentListBean {

    public String id;
    public String studentName;
    public String avatarUrl;
    public String studentId;
    public String askStatus;

    public String getId() {
        return id;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getAskStatus() {
        return askStatus;
    }
}
