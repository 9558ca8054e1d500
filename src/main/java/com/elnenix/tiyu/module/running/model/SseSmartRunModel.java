/*
 * Plain Serializable holder for a run's ids, total and mark counts, a face time string and a list
 * of per-mark counts. It has only getters and setters and, unlike the observable beans, sends no
 * change notices.
 */
package com.elnenix.tiyu.module.running.model;

import java.io.Serializable;
import java.util.List;

public class SseSmartRunModel implements Serializable {
    private String runId;
    private String schoolId;
    private String studentId;
    /**
     * Primitive ints that read 0 when never set.
     */
    private int totalCount;
    private int markCount;
    private String faceTime;
    /**
     * Null until setSnapMarkCounts is called, so readers must handle null before iterating.
     */
    private List<SseSmartCountModel> snapMarkCounts;

    public String getFaceTime() {
        return faceTime;
    }

    public int getMarkCount() {
        return markCount;
    }


    public String getRunId() {
        return runId;
    }


    public String getSchoolId() {
        return schoolId;
    }

    public List<SseSmartCountModel> getSnapMarkCounts() {
        return snapMarkCounts;
    }

    public String getStudentId() {
        return studentId;
    }


    public int getTotalCount() {
        return totalCount;
    }


    public void setFaceTime(String faceTime) {
        this.faceTime = faceTime;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show here.
     */
    public void setSnapMarkCounts(List<SseSmartCountModel> snapMarkCounts) {
        this.snapMarkCounts = snapMarkCounts;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
