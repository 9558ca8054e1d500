/*
 * One application row with nine String fields, including type, status and levelName, read only
 * through getters.
 */
package com.elnenix.tiyu.bean;

public class MyClubApplyListBean {

    public String id;
    /**
     * type and status are Strings, so callers branch on their text, and a null value matches no
     * case.
     */
    public String type;
    public String userName;
    public String studentId;
    public String clubName;
    /**
     * The raw text, not a parsed date.
     */
    public String createTime;
    public String levelName;
    public String photo;
    public String status;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClubName() {
        return clubName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }
}
