/*
 * Holds one list row as seven public String fields, each also reachable through a plain getter and
 * setter that read and write the same field with no checks, so null passes through unchanged.
 */
package com.elnenix.tiyu.bean;

public class BodyTestStudentListBean {

    public String id;
    public String name;
    public String sex;
    public String studCode;
    /**
     * totalScore is kept as a String, so any numeric comparison or sum needs parsing by the
     * caller, and a blank or non-numeric value is stored as is.
     */
    public String totalScore;
    public String scoreStatus;
    public String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getSex() {
        return sex;
    }

    public String getStudCode() {
        return studCode;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStudCode(String studCode) {
        this.studCode = studCode;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
