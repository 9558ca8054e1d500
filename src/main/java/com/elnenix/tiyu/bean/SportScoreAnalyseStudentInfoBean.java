/*
 * Holds one student's score breakdown: identity, avatar, deptName, several double scores, a list
 * of CourseKhListBean entries and a list of PtScoreBean entries. The class only stores what
 * callers set. totalScore is not derived from courseScore, normallyScore or runSumScore, so
 * keeping them consistent is up to the caller.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SportScoreAnalyseStudentInfoBean {

    public String studentId;
    /**
     * courseKhListSize is its own field, and setCourseKhList does not update it. After setting a
     * list of 3 entries, the size still reads 0 unless it is set separately.
     */
    public int courseKhListSize;
    public String avatarUrl;
    public double totalScore;
    public String name;
    public double courseScore;
    public double normallyScore;
    public List<CourseKhListBean> courseKhList;
    public List<PtScoreBean> ptScore;
    public double runSumScore;
    public String deptName;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public List<CourseKhListBean> getCourseKhList() {
        return courseKhList;
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setCourseKhList(List<CourseKhListBean> courseKhList) {
        this.courseKhList = courseKhList;
    }

    public int getCourseKhListSize() {
        return courseKhListSize;
    }

    public void setCourseKhListSize(int courseKhListSize) {
        this.courseKhListSize = courseKhListSize;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(double courseScore) {
        this.courseScore = courseScore;
    }

    public double getNormallyScore() {
        return normallyScore;
    }

    public void setNormallyScore(double normallyScore) {
        this.normallyScore = normallyScore;
    }

    public List<PtScoreBean> getPtScore() {
        return ptScore;
    }

    public void setPtScore(List<PtScoreBean> ptScore) {
        this.ptScore = ptScore;
    }

    public double getRunSumScore() {
        return runSumScore;
    }

    public void setRunSumScore(double runSumScore) {
        this.runSumScore = runSumScore;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * status is an int that reads 0 when never set, and no code here gives its values any meaning.
     */
    public static class CourseKhListBean {

        public String createTime;
        public String reason;
        public int status;
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


    }

    /**
     * Here totalScore is text while the outer class's totalScore is a double, so comparing or
     * adding the two needs a parse of this one first, which fails on null.
     */
    public static class PtScoreBean {

        public String xqYear;
        public String totalScore;

        public String getXqYear() {
            return xqYear;
        }

        public void setXqYear(String xqYear) {
            this.xqYear = xqYear;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }
}
