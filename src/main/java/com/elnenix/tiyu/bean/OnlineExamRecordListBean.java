/*
 * Holds one exam result record of fourteen values plus an empty nested ParamsBean, with public
 * fields and pass-through accessors. Three ints carry scores, and the rest are Strings, among them
 * the pass flag. The class computes nothing from its fields, so the pass flag and the scores are
 * set and read independently.
 */
package com.elnenix.tiyu.bean;

public class OnlineExamRecordListBean {

    public String createTime;
    public String id;
    /**
     * isPass is a String and is not derived from testScore and passScore. A record with testScore
     * 50 and passScore 60 can still hold whatever isPass value a caller sets.
     */
    public String isPass;
    public String optionId;
    public ParamsBean params;
    public int passScore;
    public String publishEndTime;
    public String publishName;
    public String publishStartTime;
    public String publishTime;
    public String studentId;
    public String studentName;
    /**
     * testScore, passScore and totalScore are ints that default to 0, so a fresh record reads a
     * score of 0 out of 0 with a pass mark of 0.
     */
    public int testScore;
    public int totalScore;
    /**
     * year is a String, so no numeric range applies to it.
     */
    public String year;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getOptionId() {
        return optionId;
    }

    public ParamsBean getParams() {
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

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getTestScore() {
        return testScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getYear() {
        return year;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setParams(ParamsBean params) {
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

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTestScore(int testScore) {
        this.testScore = testScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * This ParamsBean has no members and is a separate type from the ParamsBean classes nested in
     * other beans, even though all of them are empty.
     */
    public static class ParamsBean {
    }
}
