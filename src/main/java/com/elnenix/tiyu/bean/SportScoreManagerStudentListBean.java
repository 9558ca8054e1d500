/*
 * Holds one row of a student score list: identity, class, avatar, status, xq and score values,
 * with no logic beyond field access.
 */
package com.elnenix.tiyu.bean;

public class SportScoreManagerStudentListBean {

    public String className;
    public String studentId;
    public String realName;
    /**
     * pscj and khcj are text while normallyScore, courseScore and totalScore are doubles, and
     * nothing here converts between them or keeps them in step.
     */
    public String pscj;
    public String khcj;
    /**
     * totalScore is stored, not computed, and is not checked against normallyScore plus
     * courseScore.
     */
    public double totalScore;
    public String avatarUrl;
    /**
     * status and xq read 0 when never set, so an unset value and an explicit 0 look the same.
     */
    public int status;
    public String id;
    public int xq;
    public double normallyScore;
    public double courseScore;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPscj() {
        return pscj;
    }

    public void setPscj(String pscj) {
        this.pscj = pscj;
    }

    public String getKhcj() {
        return khcj;
    }

    public void setKhcj(String khcj) {
        this.khcj = khcj;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getXq() {
        return xq;
    }

    public void setXq(int xq) {
        this.xq = xq;
    }

    public double getNormallyScore() {
        return normallyScore;
    }

    public void setNormallyScore(double normallyScore) {
        this.normallyScore = normallyScore;
    }

    public double getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(double courseScore) {
        this.courseScore = courseScore;
    }
}
