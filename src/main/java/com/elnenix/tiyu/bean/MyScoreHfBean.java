/*
 * Holds one score response: a free-text bz value plus a list of per-course score rows, each row a
 * MyScoreInfoListBean whose fields mirror the keys in the sample shown on the fields. The outer
 * object owns its list. The field starts as an empty ArrayList, and setMyScoreInfoList copies the
 * given rows into it rather than swapping the reference. getMyScoreInfoList hands out that same
 * live list, so adding or removing through the getter changes the bean.
 */
package com.elnenix.tiyu.bean;

import java.util.ArrayList;
import java.util.List;

public class MyScoreHfBean {

    /**
     * bz :
     * myScoreInfoList : [{"clubAddScore":0,"clubScore":0,"code":"4","courseName":"课余活动","examinationScore":0,"onLineScore":0,"sidearmScore":0,"totalScore":78.2,"xf":"0.5","xnYear":"2017-2018","xq":1,"xx":"-"}]
     */

    public String bz;
    public List<MyScoreInfoListBean> myScoreInfoList = new ArrayList<>();

    public String getBz() {
        return bz;
    }

    /**
     * Returns the bean's own list, not a copy; it is empty rather than null until rows are set,
     * unless the public field itself is reassigned.
     */
    public List<MyScoreInfoListBean> getMyScoreInfoList() {
        return myScoreInfoList;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * Clears first and then adds every element of the argument, so the bean keeps the same list
     * object. Later changes to the caller's list do not reach it, though the row objects
     * themselves are shared. A null argument makes addAll throw NullPointerException after the old
     * rows have already been cleared.
     */
    public void setMyScoreInfoList(List<MyScoreInfoListBean> myScoreInfoList) {
        this.myScoreInfoList.clear();
        this.myScoreInfoList.addAll(myScoreInfoList);
    }

    /**
     * One course's scores for one term. xf and xx are kept as strings, matching the quoted values
     * in the sample, while the score fields are doubles, so a row like the sample holds totalScore
     * 78.2 next to xf "0.5".
     */
    public static class MyScoreInfoListBean {
        /**
         * clubAddScore : 0
         * clubScore : 0
         * code : 4
         * courseName : 课余活动
         * examinationScore : 0
         * onLineScore : 0
         * sidearmScore : 0
         * totalScore : 78.2
         * xf : 0.5
         * xnYear : 2017-2018
         * xq : 1
         * xx : -
         */

        public double clubAddScore;
        public double clubScore;
        public String code;
        public String courseName;
        public double examinationScore;
        public double onLineScore;
        public double sidearmScore;
        public double totalScore;
        public String xf;
        public String xnYear;
        /**
         * xq is an int in the sample (1), unlike xnYear, which is a string year range.
         */
        public int xq;
        public String xx;

        public double getClubAddScore() {
            return clubAddScore;
        }

        public double getClubScore() {
            return clubScore;
        }

        public String getCode() {
            return code;
        }

        public String getCourseName() {
            return courseName;
        }

        public double getExaminationScore() {
            return examinationScore;
        }

        public double getOnLineScore() {
            return onLineScore;
        }

        public double getSidearmScore() {
            return sidearmScore;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public String getXf() {
            return xf;
        }

        public String getXnYear() {
            return xnYear;
        }

        public int getXq() {
            return xq;
        }

        public String getXx() {
            return xx;
        }

        public void setClubAddScore(double clubAddScore) {
            this.clubAddScore = clubAddScore;
        }

        public void setClubScore(double clubScore) {
            this.clubScore = clubScore;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setExaminationScore(double examinationScore) {
            this.examinationScore = examinationScore;
        }

        public void setOnLineScore(double onLineScore) {
            this.onLineScore = onLineScore;
        }

        public void setSidearmScore(double sidearmScore) {
            this.sidearmScore = sidearmScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public void setXf(String xf) {
            this.xf = xf;
        }

        public void setXnYear(String xnYear) {
            this.xnYear = xnYear;
        }

        public void setXq(int xq) {
            this.xq = xq;
        }

        public void setXx(String xx) {
            this.xx = xx;
        }
    }
}
