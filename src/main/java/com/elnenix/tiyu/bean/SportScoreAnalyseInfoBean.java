/*
 * Holds a group score summary: boy and girl counts, sumstud, jgVal, jgl and a list of StudListBean
 * rows. Values are stored as set, with no checks or computation.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SportScoreAnalyseInfoBean {
    public int boy;
    public int girl;
    public int jgVal;
    /**
     * jgl is text while jgVal is an int, and no code here links the two.
     */
    public String jgl;
    public List<StudListBean> studList;
    /**
     * sumstud is not checked against boy plus girl or against studList's size. For example, boy 20
     * and girl 15 can sit beside sumstud 40.
     */
    public int sumstud;

    public int getBoy() {
        return boy;
    }

    public void setBoy(int boy) {
        this.boy = boy;
    }

    public int getGirl() {
        return girl;
    }

    public void setGirl(int girl) {
        this.girl = girl;
    }

    public int getJgVal() {
        return jgVal;
    }

    public void setJgVal(int jgVal) {
        this.jgVal = jgVal;
    }

    public String getJgl() {
        return jgl;
    }

    public void setJgl(String jgl) {
        this.jgl = jgl;
    }

    public List<StudListBean> getStudList() {
        return studList;
    }

    public void setStudList(List<StudListBean> studList) {
        this.studList = studList;
    }

    public int getSumstud() {
        return sumstud;
    }

    public void setSumstud(int sumstud) {
        this.sumstud = sumstud;
    }

    /**
     * One row per student. askSum and totalScore read 0 when never set, the same as a real zero.
     */
    public static class StudListBean {

        public int askSum;
        public String name;
        public double totalScore;
        public String studentId;

        public int getAskSum() {
            return askSum;
        }

        public void setAskSum(int askSum) {
            this.askSum = askSum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }
    }
}
