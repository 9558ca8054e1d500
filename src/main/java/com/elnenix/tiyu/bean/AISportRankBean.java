/*
 * Gson-filled ranking row: student name, avatar, mileage kept as a string, and an integer rank.
 */
package com.elnenix.tiyu.bean;

public class AISportRankBean {

    public String avatar;
    public String mileage;
    public String studentName;
    public int rank;

    public String getAvatar() {
        return avatar;
    }

    public String getMileage() {
        return mileage;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getRank() {
        return rank;
    }
}
