/*
 * Describes one sampled point of a run: a point string, distance, status, elapsed time, timestamp,
 * speed, two flag strings and a step count. UpPointsModel collects these in its cardPointList.
 */
package com.elnenix.tiyu.module.running.model;

import java.io.Serializable;

public class UpPointModel implements Serializable {
    /**
     * point, ts, speed, isRunMock and isFence are strings whose format is set by whoever fills
     * them; nothing here parses or checks them.
     */
    private String point;

    /**
     * runMileage is a double and runTime a long; both read 0 when never set.
     */
    private double runMileage;

    private String runStatus;

    private long runTime;

    private String ts;

    private String speed;

    private String isRunMock;

    private String isFence;

    /**
     * 步数
     */
    private int runStep;

    public String getIsFence() {
        return isFence;
    }


    public String getIsRunMock() {
        return isRunMock;
    }


    public String getPoint() {
        return point;
    }

    public double getRunMileage() {
        return runMileage;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public int getRunStep() {
        return runStep;
    }

    public long getRunTime() {
        return runTime;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTs() {
        return ts;
    }

    public void setIsFence(String isFence) {
        this.isFence = isFence;
    }

    public void setIsRunMock(String isRunMock) {
        this.isRunMock = isRunMock;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRunMileage(double runMileage) {
        this.runMileage = runMileage;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public void setRunStep(int runStep) {
        this.runStep = runStep;
    }

    public void setRunTime(long runTime) {
        this.runTime = runTime;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
