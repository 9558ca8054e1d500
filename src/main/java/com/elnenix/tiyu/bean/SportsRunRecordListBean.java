/*
 * Holds a person's running summary: totals for distance, counts and score, a morning count and two
 * flags, and a list of RankBean groups that each hold RankListBean entries, one per run. The
 * accessors only read and assign fields, with no checks or derived values, and lists are kept by
 * reference. The one place where two accessor pairs share state is an entry's end time, reachable
 * as both endTime and recordEndTime.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SportsRunRecordListBean {

    /**
     * sumKm is stored on its own, not summed from the entries' recordMileage, so the two can
     * disagree.
     */
    public double sumKm;
    /**
     * doneCount and sumNumber are separate ints with no rule linking them. For example, doneCount
     * 3 beside sumNumber 2 is kept as set.
     */
    public int doneCount;
    public int sumNumber;
    /**
     * totalScore is text here, so numeric use needs a parse, which fails on null or non-numeric
     * text.
     */
    public String totalScore;
    public int morningNum;
    /**
     * This isMorning is independent of the isMorning on each entry, and setting one leaves the
     * others unchanged.
     */
    public String isMorning;
    public String isLiveStatus;
    /**
     * Starts null until set, so a caller reading it before any assignment gets null rather than an
     * empty list.
     */
    public List<RankBean> rank;

    public String getIsMorning() {
        return isMorning;
    }

    public void setIsMorning(String isMorning) {
        this.isMorning = isMorning;
    }

    public String getIsLiveStatus() {
        return isLiveStatus;
    }

    public void setIsLiveStatus(String isLiveStatus) {
        this.isLiveStatus = isLiveStatus;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }
    public double getSumKm() {
        return sumKm;
    }

    public void setSumKm(double sumKm) {
        this.sumKm = sumKm;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public int getSumNumber() {
        return sumNumber;
    }

    public void setSumNumber(int sumNumber) {
        this.sumNumber = sumNumber;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public int getMorningNum() {
        return morningNum;
    }

    public void setMorningNum(int morningNum) {
        this.morningNum = morningNum;
    }

    /**
     * Here monthKm is text, unlike the double of the same name in SportRunManagerInfoBean's
     * RankBean, so these same-named nested types are not interchangeable.
     */
    public static class RankBean {

        public String monthKm;
        public String month;
        public String year;
        public List<RankListBean> rankList;

        public String getMonthKm() {
            return monthKm;
        }

        public void setMonthKm(String monthKm) {
            this.monthKm = monthKm;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<RankListBean> getRankList() {
            return rankList;
        }

        public void setRankList(List<RankListBean> rankList) {
            this.rankList = rankList;
        }

        /**
         * One run entry. month and year sit beside runMonth, runYear and runYearMonth as separate
         * fields, so a caller that updates one must update the others itself.
         */
        public static class RankListBean {

            public String month;
            public String runMonth;
            public double recordMileage;
            public String runYearMonth;
            public String categoryNameValue;
            public String id;
            /**
             * status, isMorning and isQualified are text, so each can hold any string or null.
             */
            public String status;
            public String raName;
            public String isMorning;
            public String isQualified;
            public String runYear;
            public ParamsBean params;
            /**
             * Its accessors are getsTime and setsTime, keeping the field's lowercase first letter
             * after get and set.
             */
            public String sTime;
            public String endTime;
            /**
             * List<?> yields Object elements on read and accepts only null on add through that
             * type.
             */
            public List<?> pointsList;
            public double recodePace;
            public String ruleName;
            public String sportType;
            public String taskTarget;
            public String year;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getRunMonth() {
                return runMonth;
            }

            public void setRunMonth(String runMonth) {
                this.runMonth = runMonth;
            }

            public String getRunYearMonth() {
                return runYearMonth;
            }

            public void setRunYearMonth(String runYearMonth) {
                this.runYearMonth = runYearMonth;
            }

            public String getCategoryNameValue() {
                return categoryNameValue;
            }

            public void setCategoryNameValue(String categoryNameValue) {
                this.categoryNameValue = categoryNameValue;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRaName() {
                return raName;
            }

            public void setRaName(String raName) {
                this.raName = raName;
            }

            public String getIsMorning() {
                return isMorning;
            }

            public void setIsMorning(String isMorning) {
                this.isMorning = isMorning;
            }

            public String getIsQualified() {
                return isQualified;
            }

            public void setIsQualified(String isQualified) {
                this.isQualified = isQualified;
            }

            public String getRunYear() {
                return runYear;
            }

            public void setRunYear(String runYear) {
                this.runYear = runYear;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getsTime() {
                return sTime;
            }

            public void setsTime(String sTime) {
                this.sTime = sTime;
            }

            // The record end time is stored in endTime
            public String getRecordEndTime() {
                return endTime;
            }

            /**
             * Writes the same field as setEndTime, so whichever runs last decides what both
             * getters return. For example, setEndTime with A followed by setRecordEndTime with B
             * makes both getters return B.
             */
            public void setRecordEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public List<?> getPointsList() {
                return pointsList;
            }

            public void setPointsList(List<?> pointsList) {
                this.pointsList = pointsList;
            }

            public double getRecordMileage() {
                return recordMileage;
            }

            public void setRecordMileage(double recordMileage) {
                this.recordMileage = recordMileage;
            }

            public double getRecodePace() {
                return recodePace;
            }

            public void setRecodePace(double recodePace) {
                this.recodePace = recodePace;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public String getSportType() {
                return sportType;
            }

            public void setSportType(String sportType) {
                this.sportType = sportType;
            }

            public String getTaskTarget() {
                return taskTarget;
            }

            public void setTaskTarget(String taskTarget) {
                this.taskTarget = taskTarget;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Declares no members, so an instance holds no data.
             */
            public static class ParamsBean {
            }
        }
    }
}
