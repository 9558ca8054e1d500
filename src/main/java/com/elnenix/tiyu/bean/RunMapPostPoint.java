/*
 * Gathers one run's data: record, user and school ids, totals such as mileage, steps, strides,
 * time and two counts, and a list of per-point samples held in CardPointListBean. The constructor
 * fills the ids and the point list, and every other field keeps its default until a setter runs.
 * Until then speeds reads "0.0", the int and long fields read 0, and the three Double fields read
 * null. Each CardPointListBean holds one sample as strings plus a mock flag, and its getIsFence
 * substitutes a value when the fence flag is missing.
 */
package com.elnenix.tiyu.bean;

import android.text.TextUtils;

import java.util.List;

public class RunMapPostPoint {
    public String speeds = "0.0";
    public String crsRunRecordId;
    public String userName;
    public String schoolId;
    /**
     * These are boxed Doubles, so an unset value is null. Unboxing one into a double before its
     * setter has run throws NullPointerException.
     */
    public Double mileage;
    public Double runSteps;
    public Double strides;
    public long times;
    /**
     * The field name is capitalised, but the accessors are still getStepNumber and setStepNumber.
     * The setter assigns without this because the parameter differs only in case.
     */
    public int StepNumber;

    public int orientationNum;
    public int simulateNum;
    public List<CardPointListBean> cardPointList;


    public RunMapPostPoint(String crsRunRecordId, String userName, String schoolId, List<CardPointListBean> cardPointList) {
        this.crsRunRecordId = crsRunRecordId;
        this.userName = userName;
        this.schoolId = schoolId;
        // Keeps the caller's list by reference, so later changes to that list appear in this
        // object.
        this.cardPointList = cardPointList;
    }

    public List<CardPointListBean> getCardPointList() {
        return cardPointList;
    }

    public String getCrsRunRecordId() {
        return crsRunRecordId;
    }

    public Double getMileage() {
        return mileage;
    }

    public int getOrientationNum() {
        return orientationNum;
    }

    public Double getRunSteps() {
        return runSteps;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public int getSimulateNum() {
        return simulateNum;
    }

    public String getSpeeds() {
        return speeds;
    }

    public int getStepNumber() {
        return StepNumber;
    }

    public Double getStrides() {
        return strides;
    }

    public long getTimes() {
        return times;
    }

    public String getUserName() {
        return userName;
    }

    public void setCardPointList(List<CardPointListBean> cardPointList) {
        this.cardPointList = cardPointList;
    }

    public void setCrsRunRecordId(String crsRunRecordId) {
        this.crsRunRecordId = crsRunRecordId;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public void setOrientationNum(int orientationNum) {
        this.orientationNum = orientationNum;
    }

    public void setRunSteps(Double runSteps) {
        this.runSteps = runSteps;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSimulateNum(int simulateNum) {
        this.simulateNum = simulateNum;
    }

    public void setSpeeds(String speeds) {
        this.speeds = speeds;
    }

    public void setStepNumber(int stepNumber) {
        StepNumber = stepNumber;
    }

    public void setStrides(Double strides) {
        this.strides = strides;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class CardPointListBean {

        public String point;
        public String speed;
        public String runStatus;
        public String runTime;
        public String isFence;
        public String runStep;
        public String runMileage;
        /**
         * The accessors for this flag are isMock and setMock.
         */
        public boolean isMock;

        // Defaults to "N" when no fence flag was set
        public String getIsFence() {
            // TextUtils.isEmpty is true for both null and "", so either one yields "N". A
            // non-empty value such as "x" is returned unchanged. The raw field itself may still
            // hold null or "".
            return TextUtils.isEmpty(isFence) ? "N" : isFence;
        }

        /**
         * Arguments follow field order, and seven of them are Strings. Swapping two of those
         * compiles without error and stores each value in the other's field.
         */
        public CardPointListBean(String point,String speed,String runStatus,String runTime,String isFence,String runStep,String runMileage,boolean isMock) {
            this.point=point;
            this.speed=speed;
            this.runStatus=runStatus;
            this.runTime=runTime;
            this.isFence=isFence;
            this.runStep=runStep;
            this.runMileage=runMileage;
            this.isMock=isMock;
        }

        public String getPoint() {
            return point;
        }

        public String getRunMileage() {
            return runMileage;
        }

        public String getRunStep() {
            return runStep;
        }

        public String getRunTime() {
            return runTime;
        }

        public String getSpeed() {
            return speed;
        }


        /**
         * getStatus and setStatus are the accessors for runStatus.
         */
        public String getStatus() {
            return runStatus;
        }

        public boolean isMock() {
            return isMock;
        }

        public void setIsFence(String isFence) {
            this.isFence = isFence;
        }

        public void setMock(boolean mock) {
            isMock = mock;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setRunMileage(String runMileage) {
            this.runMileage = runMileage;
        }

        public void setRunStep(String runStep) {
            this.runStep = runStep;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }


        public void setStatus(String status) {
            this.runStatus = status;
        }
    }
}
