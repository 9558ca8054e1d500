/*
 * Groups a list of exam entries with two identifying Strings and a params object. The outer class
 * owns the list through examList, and each ExamListBean entry holds thirteen values, including two
 * int scores and several time Strings, plus its own empty ParamsBeanX. The two params types are
 * empty nested classes, distinct from each other and from the params types in other beans, so one
 * cannot be assigned where the other is expected.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class OnLineExamListBean {

    public ParamsBean params;
    public String studengId;
    public String studengName;
    /**
     * examList stays null until setExamList is called, so callers that iterate it must check for
     * null first.
     */
    public List<ExamListBean> examList;

    public ParamsBean getParams() {
        return params;
    }

    public String getStudengId() {
        return studengId;
    }

    public String getStudengName() {
        return studengName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<ExamListBean> getExamList() {
        return examList;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setStudengId(String studengId) {
        this.studengId = studengId;
    }

    public void setStudengName(String studengName) {
        this.studengName = studengName;
    }

    public void setExamList(List<ExamListBean> examList) {
        this.examList = examList;
    }

    /**
     * ParamsBean declares no members, so an instance carries no data; a params field can only be
     * null or an empty object.
     */
    public static class ParamsBean {
    }

    public static class ExamListBean {

        public String createTime;
        public String id;
        public ParamsBeanX params;
        /**
         * passScore and totalScore default to 0. Nothing here checks that passScore is at most
         * totalScore, so a pass mark of 80 with a total of 60 is stored as given.
         */
        public int passScore;
        /**
         * The publish times are plain Strings, and no format is enforced on them.
         */
        public String publishEndTime;
        public String publishName;
        public String publishStartTime;
        public String publishTime;
        public String remake;
        /**
         * status and timeType are free text, so any String, including null, is accepted.
         */
        public String status;
        public String timeType;
        public int totalScore;
        public String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public int getPassScore() {
            return passScore;
        }

        public String getPublishEndTime() {
            return publishEndTime;
        }

        public String getPublishName() {
            return publishName;
        }

        public String getPublishStartTime() {
            return publishStartTime;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getRemake() {
            return remake;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeType() {
            return timeType;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public void setPublishEndTime(String publishEndTime) {
            this.publishEndTime = publishEndTime;
        }

        public void setPublishName(String publishName) {
            this.publishName = publishName;
        }

        public void setPublishStartTime(String publishStartTime) {
            this.publishStartTime = publishStartTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public static class ParamsBeanX {
        }
    }
}
