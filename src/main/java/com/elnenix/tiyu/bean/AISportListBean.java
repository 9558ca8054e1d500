/*
 * Holds one exercise record as plain text fields, each with a getter and setter that only read or
 * assign it. Nothing is validated, converted or derived, so every field stays null until set.
 * Values such as duration or studentId appear as numbers in the class comment sample, but here
 * they are Strings that callers must parse themselves.
 */
package com.elnenix.tiyu.bean;

public class AISportListBean {
    /**
     * "duration": 153,
     * "endTime": "2022-09-13 00:22:11",
     * "itemCode": "run",
     * "qxMileage": "1.00",
     * "score": "39",
     * "sportsType": "智能运动",
     * "unit": "公里",
     * "facName": "智能跑步机",
     * "startTime": "2022-09-13 00:19:38",
     * "studentId": 201
     * "studentName": "学生",
     */

    public String duration;
    /**
     * endTime and startTime are text in the form yyyy-MM-dd HH:mm:ss. In the sample, 00:19:38 to
     * 00:22:11 is 153 seconds, which matches duration, but this class never computes or checks
     * that.
     */
    public String endTime;
    public String itemCode;
    /**
     * qxMileage is decimal text such as "1.00" with no unit attached. The unit text sits in its
     * own field, and nothing here joins the two.
     */
    public String qxMileage;
    public String score;
    public String sportsType;
    public String unit;
    public String facName;
    public String startTime;
    public String studentId;
    public String studentName;

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFacName() {
        return facName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getQxMileage() {
        return qxMileage;
    }

    public String getScore() {
        return score;
    }

    public String getSportsType() {
        return sportsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getUnit() {
        return unit;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFacName(String facName) {
        this.facName = facName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setQxMileage(String qxMileage) {
        this.qxMileage = qxMileage;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSportsType(String sportsType) {
        this.sportsType = sportsType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
