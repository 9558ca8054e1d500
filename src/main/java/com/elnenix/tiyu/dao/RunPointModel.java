/*
 * Holds one sampled point of a run, tied to a task by taskId. RunTaskModel.getRunPoints loads
 * lists of these through the DAO session. Most values, including ones that look numeric, are kept
 * as Strings, and isMock is the only primitive field. The accessors store and return values
 * unchanged.
 */
package com.elnenix.tiyu.dao;

public class RunPointModel {
    public Long id;
    /**
     * point is stored as text, and no coordinate format is checked.
     */
    public String point;
    /**
     * speed, runStatus, runTime, isFence, runStep and runMileage are all Strings. Sums or
     * comparisons on them need conversion by the caller, and nothing rejects non-numeric text.
     */
    public String speed;
    public String runStatus;
    public String runTime;
    public String isFence;
    public String runStep;
    public String runMileage;
    /**
     * isMock is a primitive boolean, unlike the boxed fields around it, so it defaults to false
     * and can never be null. Its accessors are named getIsMock and setIsMock.
     */
    public boolean isMock;
    /**
     * ts is kept as a String, so any time ordering between points depends on how callers format
     * it.
     */
    public String ts;
    public Long taskId;

    /**
     * Seven Strings come first, then isMock, then ts. A swap among the String arguments compiles
     * silently and stores values in the wrong fields.
     */
    public RunPointModel(Long id, String point, String speed, String runStatus, String runTime, String isFence, String runStep, String runMileage, boolean isMock, String ts,
            Long taskId) {
        this.id = id;
        this.point = point;
        this.speed = speed;
        this.runStatus = runStatus;
        this.runTime = runTime;
        this.isFence = isFence;
        this.runStep = runStep;
        this.runMileage = runMileage;
        this.isMock = isMock;
        this.ts = ts;
        this.taskId = taskId;
    }

    /**
     * Sets isMock to false and leaves every other field null.
     */
    public RunPointModel() {
    }

    public Long getId() {
        return this.id;
    }

    public String getIsFence() {
        return this.isFence;
    }

    public boolean getIsMock() {
        return this.isMock;
    }

    public String getPoint() {
        return this.point;
    }

    public String getRunMileage() {
        return this.runMileage;
    }

    public String getRunStatus() {
        return this.runStatus;
    }

    public String getRunStep() {
        return this.runStep;
    }

    public String getRunTime() {
        return this.runTime;
    }

    public String getSpeed() {
        return this.speed;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public String getTs() {
        return this.ts;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFence(String isFence) {
        this.isFence = isFence;
    }

    public void setIsMock(boolean isMock) {
        this.isMock = isMock;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRunMileage(String runMileage) {
        this.runMileage = runMileage;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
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

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

}
