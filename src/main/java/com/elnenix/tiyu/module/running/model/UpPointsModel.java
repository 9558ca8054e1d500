/*
 * Groups run totals, identity fields and a list of UpPointModel points for one run record. The
 * constructor sets the record id, user name and school id; the other fields start at Java defaults
 * and are filled by setters or, for the public ones, by direct assignment. setCardPointList copies
 * into a list that exists from construction.
 */
package com.elnenix.tiyu.module.running.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpPointsModel implements Serializable {
    private String crsRunRecordId;
    /**
     * Public fields such as mileage, times and sequence can be written directly, so their values
     * can change without a setter call.
     */
    public double mileage;
    public int orientationNum;
    private String userName;
    /**
     * runSteps is a double while StepNumber is an int; they are separate fields with separate
     * accessors.
     */
    public double runSteps;
    public String schoolId;
    public int simulateNum;
    public double speeds;
    public int sequence;
    /**
     * Read and written only through getStepNumber and setStepNumber.
     */
    private int StepNumber;
    public double strides;
    public long times;
    public String deviceId;
    public String sourceTag;
    public int getSequence() {
        return sequence;
    }
    /**
     * Created empty with the object and only refilled by setCardPointList, so getCardPointList
     * returns the live internal list that callers can modify.
     */
    private List<UpPointModel> cardPointList = new ArrayList<>();



    /**
     * Only these three fields are set here; numeric fields start at 0, deviceId and sourceTag at
     * null, and the point list empty.
     */
    public UpPointsModel(String crsRunRecordId, String userName, String schoolId) {
        this.crsRunRecordId = crsRunRecordId;
        this.userName = userName;
        this.schoolId = schoolId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public List<UpPointModel> getCardPointList() {
        return cardPointList;
    }

    public String getCrsRunRecordId() {
        return crsRunRecordId;
    }

    public double getMileage() {
        return mileage;
    }

    public int getOrientationNum() {
        return orientationNum;
    }

    public double getRunSteps() {
        return runSteps;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public int getSimulateNum() {
        return simulateNum;
    }

    public double getSpeeds() {
        return speeds;
    }

    public int getStepNumber() {
        return StepNumber;
    }

    public double getStrides() {
        return strides;
    }

    public long getTimes() {
        return times;
    }


    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Clears before copying, so passing getCardPointList() itself leaves the list empty, and a
     * null argument throws NullPointerException.
     */
    public void setCardPointList(List<UpPointModel> list) {
        this.cardPointList.clear();
        this.cardPointList.addAll(list);
    }

    public void setCrsRunRecordId(String crsRunRecordId) {
        this.crsRunRecordId = crsRunRecordId;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setOrientationNum(int orientationNum) {
        this.orientationNum = orientationNum;
    }

    public void setRunSteps(double runSteps) {
        this.runSteps = runSteps;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSimulateNum(int simulateNum) {
        this.simulateNum = simulateNum;
    }

    public void setSpeeds(double speeds) {
        this.speeds = speeds;
    }

    public void setStepNumber(int stepNumber) {
        StepNumber = stepNumber;
    }

    public void setStrides(double strides) {
        this.strides = strides;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
