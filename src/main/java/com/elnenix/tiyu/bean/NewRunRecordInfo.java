/*
 * Describes one recorded run in detail: times, mileage, pace and cadence, qualification and appeal
 * state, device and identification counts. It also holds three nested lists for track points,
 * managed points and per-mark counts. Every member is a plain field with a getter and setter;
 * nothing is computed, validated or defaulted beyond Java's zero and null initial values. Times
 * are strings in the ISO-8601 form with a Z suffix seen in the sample, so any comparison or
 * duration math needs parsing first.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 新跑步记步详情
 */
public class NewRunRecordInfo {


    /**
     * appEdition :
     * createBy :
     * createTime :
     * managePoints :
     * raId :
     * raType :
     * recodeCadence : 0
     * recodePace : 0
     * recordEndTime : 2018-12-19T14:54:39.616Z
     * recordMileage : 0
     * recordStartTime : 2018-12-19T14:54:39.616Z
     * studentId : 0
     * sysEdition :
     * updateBy :
     * updateTime : 2018-12-19T14:54:39.616Z
     */

    public String appEdition;
    public String createBy;
    public String createTime;
    public String managePoints;
    public String raId;
    public String raType;
    /**
     * recodeCadence is an int while recodePace is a double, so pace keeps its fraction and cadence
     * cannot. studentId is a string even though the sample shows 0.
     */
    public int recodeCadence;
    public double recodePace;
    public String recordEndTime;
    public double recordMileage;
    public String recordStartTime;
    public String studentId;
    public String sysEdition;
    public String updateBy;
    public String updateTime;
    /**
     * The appeal fields from here on are all strings, including the status-like ones, so callers
     * compare text values rather than booleans or enums; they are null until set.
     */
    public String appealId;
    public String appealContent;
    public String appealReason;
    public String isViewAppeal;
    public String deviceName;
    /**
     * identifyCount and stuIdentify are ints that read 0 when never set, which looks the same as a
     * real zero count.
     */
    public int identifyCount;
    public String isQualified;
    public String noQualifiedReason;
    public int stuIdentify;
    public String appealStatus;
    public String appealAuditContent;
    public String isCanStatus;
    public String firstStatus;
    /**
     * duration is an int, unlike recordMileage and recodePace, so any fractional part is lost on
     * assignment.
     */
    public int duration;

    public String getIsCanStatus() {
        return isCanStatus;
    }

    public void setIsCanStatus(String isCanStatus) {
        this.isCanStatus = isCanStatus;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(String firstStatus) {
        this.firstStatus = firstStatus;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getAppealAuditContent() {
        return appealAuditContent;
    }

    public void setAppealAuditContent(String appealAuditContent) {
        this.appealAuditContent = appealAuditContent;
    }

    public String getIsViewAppeal() {
        return isViewAppeal;
    }

    public void setIsViewAppeal(String isViewAppeal) {
        this.isViewAppeal = isViewAppeal;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public String getAppealId() {
        return appealId;
    }

    public void setAppealId(String appealId) {
        this.appealId = appealId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getIdentifyCount() {
        return identifyCount;
    }

    public void setIdentifyCount(int identifyCount) {
        this.identifyCount = identifyCount;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public String getNoQualifiedReason() {
        return noQualifiedReason;
    }

    public void setNoQualifiedReason(String noQualifiedReason) {
        this.noQualifiedReason = noQualifiedReason;
    }

    public int getStuIdentify() {
        return stuIdentify;
    }

    public void setStuIdentify(int stuIdentify) {
        this.stuIdentify = stuIdentify;
    }

    /**
     * id and the list fields are declared after several accessors; Java field order does not
     * affect access. The lists are null until their setters run, and the setters store the given
     * reference without copying.
     */
    public String id;
    /**
     * manageList holds structured rows, while managePoints above is a single string; they are
     * separate fields and nothing here keeps them in step.
     */
    public List<ManageListBean> manageList;
    public List<PointsListBean> pointsList;
    /**
     * Each markCounts row pairs a mark name with an int count. setMarkCounts stores the given list
     * itself, so edits to that list after the call are visible through getMarkCounts.
     */
    public List<MarkCountBean> markCounts;
    /**
     * An int. NewRunTaskBean.CralistBean has a field of the same name, which its
     * handleSmartRunParams copies into each mark's needCount. This class only stores and returns
     * the value.
     */
    public int smartMinDislikesAvg;

    public int getSmartMinDislikesAvg() {
        return smartMinDislikesAvg;
    }

    public void setSmartMinDislikesAvg(int smartMinDislikesAvg) {
        this.smartMinDislikesAvg = smartMinDislikesAvg;
    }

    public List<MarkCountBean> getMarkCounts() {
        return markCounts;
    }

    public void setMarkCounts(List<MarkCountBean> markCounts) {
        this.markCounts = markCounts;
    }

    public String getAppEdition() {
        return appEdition;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getManagePoints() {
        return managePoints;
    }

    public String getRaId() {
        return raId;
    }

    public String getRaType() {
        return raType;
    }

    public int getRecodeCadence() {
        return recodeCadence;
    }

    public double getRecodePace() {
        return recodePace;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public double getRecordMileage() {
        return recordMileage;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getSysEdition() {
        return sysEdition;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppEdition(String appEdition) {
        this.appEdition = appEdition;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setManagePoints(String managePoints) {
        this.managePoints = managePoints;
    }

    public void setRaId(String raId) {
        this.raId = raId;
    }

    public void setRaType(String raType) {
        this.raType = raType;
    }

    public void setRecodeCadence(int recodeCadence) {
        this.recodeCadence = recodeCadence;
    }

    public void setRecodePace(double recodePace) {
        this.recodePace = recodePace;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public void setRecordMileage(double recordMileage) {
        this.recordMileage = recordMileage;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSysEdition(String sysEdition) {
        this.sysEdition = sysEdition;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ManageListBean> getManageList() {
        return manageList;
    }

    public void setManageList(List<ManageListBean> manageList) {
        this.manageList = manageList;
    }

    public List<PointsListBean> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<PointsListBean> pointsList) {
        this.pointsList = pointsList;
    }

    /**
     * One row of markCounts: a mark name and an int count that defaults to 0.
     */
    public static class MarkCountBean {

        public int count;

        public String markName;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMarkName() {
            return markName;
        }

        public void setMarkName(String markName) {
            this.markName = markName;
        }
    }

    /**
     * One managed point, holding an index, a point string and a marked string. index comes from
     * the data and is not checked against the row's actual position in manageList.
     */
    public static class ManageListBean {
        public String marked;
        public int index;
        public String point;

        public int getIndex() {
            return index;
        }

        public String getPoint() {
            return point;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getMarked() {
            return marked;
        }

        public void setMarked(String marked) {
            this.marked = marked;
        }

    }

    /**
     * One track sample: point as a single string, runStatus as an int code and speed as a double.
     * Any coordinates inside point must be parsed by the caller.
     */
    public static class PointsListBean {
        /**
         * point : string
         * runStatus : 0
         * speed : 0
         */

        public String point;
        public int runStatus;
        public double speed;

        public String getPoint() {
            return point;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public double getSpeed() {
            return speed;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }
}
