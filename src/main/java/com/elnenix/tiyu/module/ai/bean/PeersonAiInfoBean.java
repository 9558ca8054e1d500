/*
 * Plain holder, readable only through getters, for one student's name, avatar, sex, id, three
 * image fields and a count.
 */
package com.elnenix.tiyu.module.ai.bean;

public class PeersonAiInfoBean {

    public String studentName;
    public String avatarUrl;
    public String studentSex;
    public String studentId;
    public String img;
    public String img1;
    public String img2;
    /**
     * Primitive, so it reads 0 when the parsed JSON has no count.
     */
    public int count;

    public String getStudentName() {
        return studentName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getImg() {
        return img;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public int getCount() {
        return count;
    }
}
