/*
 * Stores one student's summary: identity and class text, a status, a double total score, and
 * ptporjectlist, a list of PtporjectlistBean entries. The outer and nested classes only store
 * values through public fields and plain accessors. Nothing here derives totalScore from the
 * entries, so the two can disagree if they are set separately.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 学生信息实体类
 */
public class BodyTestStudentInfoBean {

    public String avatarUrl;
    public String orgName;
    public String scoreStatus;
    /**
     * This is a primitive double, so an unset total reads 0.0 and looks the same as a real zero
     * score.
     */
    public double totalScore;
    public String userId;
    public String userName;
    /**
     * This is null until set. The setter keeps the caller's list reference, so later changes to
     * that list show up here.
     */
    public List<PtporjectlistBean> ptporjectlist;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getScoreStatus() {
        return scoreStatus;
    }

    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<PtporjectlistBean> getPtporjectlist() {
        return ptporjectlist;
    }

    public void setPtporjectlist(List<PtporjectlistBean> ptporjectlist) {
        this.ptporjectlist = ptporjectlist;
    }

    /**
     * This static nested class overlaps BodyTestCalculatorBean. It shares headUrl, jc, joe, name,
     * projectStatus and unit, adds joeJudge and value, and has no color, rate, score or show.
     */
    public static class PtporjectlistBean {

        public String headUrl;
        public String jc;
        public String joe;
        public String joeJudge;
        public String name;
        public String projectStatus;
        public String unit;
        /**
         * Like every field in this nested class, value is text. Numeric use requires parsing it,
         * and its unit is held separately in unit.
         */
        public String value;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getJc() {
            return jc;
        }

        public void setJc(String jc) {
            this.jc = jc;
        }

        public String getJoe() {
            return joe;
        }

        public void setJoe(String joe) {
            this.joe = joe;
        }

        public String getJoeJudge() {
            return joeJudge;
        }

        public void setJoeJudge(String joeJudge) {
            this.joeJudge = joeJudge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
