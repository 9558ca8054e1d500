/*
 * Holds one person's run summary as a mutable three-level tree. At the top are identity and
 * totals, then a list of RankBean groups, and inside each group a list of RankListBean entries,
 * one per recorded run. Nothing here parses, checks or computes: each getter returns its field
 * unchanged and each setter assigns its argument as given. Lists are kept by reference, so later
 * edits to a list a caller passed in show through the getters. The fields are also public, so a
 * direct write has the same effect as a setter call only while the setters stay plain assignments.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SportRunManagerInfoBean {

    public String className;
    public String avatarUrl;
    public String studentId;
    public String dabiao;
    /**
     * recordMileageSum, countTotal, flunkNum and raTargetNum hold numbers as text, so any
     * arithmetic needs a parse first, and a parse fails on null or non-numeric text.
     */
    public String recordMileageSum;
    public String realName;
    /**
     * An int field reads 0 when never set, so an absent sex value and an explicit 0 look the same.
     */
    public int sex;
    public String raTargetNum;
    public String countTotal;
    public String flunkNum;
    /**
     * Starts null, not empty, so getRank returns null until a list is supplied.
     */
    public List<RankBean> rank;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getDabiao() {
        return dabiao;
    }

    public void setDabiao(String dabiao) {
        this.dabiao = dabiao;
    }

    public String getRecordMileageSum() {
        return recordMileageSum;
    }

    public void setRecordMileageSum(String recordMileageSum) {
        this.recordMileageSum = recordMileageSum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRaTargetNum() {
        return raTargetNum;
    }

    public void setRaTargetNum(String raTargetNum) {
        this.raTargetNum = raTargetNum;
    }

    public String getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }

    public String getFlunkNum() {
        return flunkNum;
    }

    public void setFlunkNum(String flunkNum) {
        this.flunkNum = flunkNum;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    /**
     * Stores the given list itself rather than a copy, and null puts the field back to its unset
     * state.
     */
    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    /**
     * In this RankBean monthKm is a double, while the RankBean nested in SportsRunRecordListBean
     * holds it as text, so the two same-named types are distinct and not interchangeable.
     */
    public static class RankBean {

        public double monthKm;
        public String month;
        public String year;
        /**
         * Nothing ties monthKm to the recordMileage of the entries. For example, entries of 2.5
         * and 3.0 sum to 5.5, while monthKm keeps whatever was set.
         */
        public List<RankListBean> rankList;

        public double getMonthKm() {
            return monthKm;
        }

        public void setMonthKm(double monthKm) {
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
         * One recorded run. runYear, runMonth and runYearMonth are three separate fields that no
         * code here keeps consistent, so changing one leaves the others as they were.
         */
        public static class RankListBean {

            public String runYear;
            /**
             * isQualified is text, not a boolean, so it can hold any string or null rather than
             * just two states.
             */
            public String isQualified;
            public String raName;
            public double recordMileage;
            public String recordEndTime;
            public String runMonth;
            public int recodeCadence;
            public String appealId;
            public String runYearMonth;
            public int recodeDislikes;
            public String id;
            /**
             * manageList, pointsList and pointsArrayList are List<?>. Their elements read as
             * Object, and nothing but null can be added through that type.
             */
            public List<?> manageList;
            public int duration;
            public ParamsBean params;
            public double recodePace;
            public List<?> pointsList;
            public List<?> pointsArrayList;
            /**
             * endTime and recordEndTime are separate fields with their own accessors. Unlike the
             * entry type in SportsRunRecordListBean, neither accessor here reaches the other's
             * field.
             */
            public String endTime;

            public String getRunYear() {
                return runYear;
            }

            public void setRunYear(String runYear) {
                this.runYear = runYear;
            }

            public String getIsQualified() {
                return isQualified;
            }

            public void setIsQualified(String isQualified) {
                this.isQualified = isQualified;
            }

            public String getRaName() {
                return raName;
            }

            public void setRaName(String raName) {
                this.raName = raName;
            }

            public double getRecordMileage() {
                return recordMileage;
            }

            public void setRecordMileage(double recordMileage) {
                this.recordMileage = recordMileage;
            }

            public String getRecordEndTime() {
                return recordEndTime;
            }

            public void setRecordEndTime(String recordEndTime) {
                this.recordEndTime = recordEndTime;
            }

            public String getRunMonth() {
                return runMonth;
            }

            public void setRunMonth(String runMonth) {
                this.runMonth = runMonth;
            }

            public int getRecodeCadence() {
                return recodeCadence;
            }

            public void setRecodeCadence(int recodeCadence) {
                this.recodeCadence = recodeCadence;
            }

            public String getAppealId() {
                return appealId;
            }

            public void setAppealId(String appealId) {
                this.appealId = appealId;
            }

            public String getRunYearMonth() {
                return runYearMonth;
            }

            public void setRunYearMonth(String runYearMonth) {
                this.runYearMonth = runYearMonth;
            }

            public int getRecodeDislikes() {
                return recodeDislikes;
            }

            public void setRecodeDislikes(int recodeDislikes) {
                this.recodeDislikes = recodeDislikes;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<?> getManageList() {
                return manageList;
            }

            public void setManageList(List<?> manageList) {
                this.manageList = manageList;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public double getRecodePace() {
                return recodePace;
            }

            public void setRecodePace(double recodePace) {
                this.recodePace = recodePace;
            }

            public List<?> getPointsList() {
                return pointsList;
            }

            public void setPointsList(List<?> pointsList) {
                this.pointsList = pointsList;
            }

            public List<?> getPointsArrayList() {
                return pointsArrayList;
            }

            public void setPointsArrayList(List<?> pointsArrayList) {
                this.pointsArrayList = pointsArrayList;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Declares no members, so an instance carries no data beyond being non-null.
             */
            public static class ParamsBean {
            }
        }
    }
}
