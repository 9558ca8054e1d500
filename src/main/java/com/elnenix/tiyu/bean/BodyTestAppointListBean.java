/*
 * Holds one appointment row for a list. It has the same time, id and status fields as the detail
 * bean in this package, plus a reservationCount, but no address, remarks, timeStatus or
 * projectList. Every accessor only reads or assigns a public field, so no value is checked,
 * converted or derived. Boxed Integer fields keep null apart from 0, and all other fields are
 * Strings that default to null.
 */
package com.elnenix.tiyu.bean;

public class BodyTestAppointListBean {

    /**
     * countLimit : 999
     * createBy : 1271525346071724032
     * createTime : 2024-01-18 13:25
     * facId : 1719585194255925248
     * grades :
     * id : 1747905775763435520
     * isScore : yes
     * name : 体测
     * pEndTime :
     * pStartTime :
     * pendTime : 2024-03-18 23:59:00
     * projectId : 1687102581543382016,1687107722228854784
     * pstartTime : 2024-01-18 00:00:00
     * reservationCount : 4
     * reservationEndTime : 2024-02-01 00:00:00
     * reservationStartTime : 2024-01-18 00:00:00
     * reservationType : 0
     * schoolId : 138
     * status : pending_review
     * type : 5
     * updateBy : 1271525346071724032
     * updateTime : 2024-01-18 13:25
     * xnYear : 2023-2024-2
     */
    public Integer countLimit;
    public String createBy;
    /**
     * createTime and updateTime carry minutes only, yyyy-MM-dd HH:mm. pendTime, pstartTime and the
     * reservation times carry seconds, so parsing them needs two patterns.
     */
    public String createTime;
    public String facId;
    /**
     * grades is empty in the sample. An empty string is not null, so a null check alone still
     * treats it as present, and splitting it on commas yields one empty entry.
     */
    public String grades;
    public String id;
    public String isScore;
    public String name;
    /**
     * pEndTime and pStartTime are empty in the sample, while pendTime and pstartTime, whose names
     * differ only in case, hold the times. They are four separate fields.
     */
    public String pEndTime;
    public String pStartTime;
    public String pendTime;
    /**
     * projectId holds comma-joined ids; the two in the sample split into two entries.
     */
    public String projectId;
    public String pstartTime;
    /**
     * Nothing in code ties reservationCount to countLimit. In the sample they are 4 and 999, and
     * any difference such as 999 - 4 = 995 must be computed by callers after null checks on both.
     */
    public Integer reservationCount;
    public String reservationEndTime;
    public String reservationStartTime;
    /**
     * reservationType is an Integer, 0 in the sample, while type is a String holding "5", so a
     * numeric check on type needs parsing first.
     */
    public Integer reservationType;
    public Integer schoolId;
    /**
     * status is free text such as "pending_review", and no set of allowed values is enforced here.
     */
    public String status;
    public String type;
    public String updateBy;
    public String updateTime;
    public String xnYear;

    /**
     * Returns null when countLimit was never set, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getCountLimit() {
        return countLimit;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFacId() {
        return facId;
    }

    public String getGrades() {
        return grades;
    }

    public String getId() {
        return id;
    }

    public String getIsScore() {
        return isScore;
    }

    public String getName() {
        return name;
    }

    public String getPEndTime() {
        return pEndTime;
    }

    public String getPStartTime() {
        return pStartTime;
    }

    public String getPendTime() {
        return pendTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getPstartTime() {
        return pstartTime;
    }

    public Integer getReservationCount() {
        return reservationCount;
    }

    public String getReservationEndTime() {
        return reservationEndTime;
    }

    public String getReservationStartTime() {
        return reservationStartTime;
    }

    public Integer getReservationType() {
        return reservationType;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getXnYear() {
        return xnYear;
    }

    /**
     * Setters store boxed values as given, so passing null clears a value rather than failing.
     */
    public void setCountLimit(Integer countLimit) {
        this.countLimit = countLimit;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFacId(String facId) {
        this.facId = facId;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsScore(String isScore) {
        this.isScore = isScore;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * setPEndTime and setPendTime write different fields, so choose by exact letter case.
     */
    public void setPEndTime(String pEndTime) {
        this.pEndTime = pEndTime;
    }

    public void setPStartTime(String pStartTime) {
        this.pStartTime = pStartTime;
    }

    public void setPendTime(String pendTime) {
        this.pendTime = pendTime;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPstartTime(String pstartTime) {
        this.pstartTime = pstartTime;
    }

    public void setReservationCount(Integer reservationCount) {
        this.reservationCount = reservationCount;
    }

    public void setReservationEndTime(String reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
    }

    public void setReservationStartTime(String reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
    }
}
