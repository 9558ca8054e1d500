/*
 * Flat record of one course score (code, name, total, xf, year range, term and xx) with plain
 * getters and setters and no logic.
 */
package com.elnenix.tiyu.bean;

/**
 * @Description: 我的成绩
 */
public class MyScoreListBean {


    /**
     * "code": "0", // 课程编号
     * "courseName": "课程0", // 课程名称名称
     * "totalScore": "0", // 总分
     * "xf": "0", // 学分
     * "xnYear": "0", // 学年
     * "xq": 0, // 学期
     * "xx": 0, // 学校id
     */
    public String code;
    public String courseName;
    /**
     * totalScore and xf are doubles here although the sample above quotes them as strings, and xx
     * is an int, whereas MyScoreHfBean keeps xf and xx as strings; values moved between the two
     * types need converting.
     */
    public double totalScore;
    public double xf;
    public String xnYear;
    public int xq;
    public int xx;

    public String getCode() {
        return code;
    }

    public String getCourseName() {
        return courseName;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public double getXf() {
        return xf;
    }

    public String getXnYear() {
        return xnYear;
    }

    public int getXq() {
        return xq;
    }

    public int getXx() {
        return xx;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public void setXf(double xf) {
        this.xf = xf;
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
    }

    public void setXq(int xq) {
        this.xq = xq;
    }

    public void setXx(int xx) {
        this.xx = xx;
    }
}
