/*
 * Holds one notice about a change to a scheduled course: its content, type and status, the
 * schedule it refers to, a start time, and who created and last updated it. Values sit in public
 * String fields, apart from an empty params object, and the getters and setters only read and
 * write them without conversion or checks.
 */
package com.elnenix.tiyu.bean;

public class CourseNoticeListBean {

    /**
     * changeContent, changeStatus and changeType are plain text with no allowed set enforced, so
     * callers that branch on them must handle unknown values themselves.
     */
    public String changeContent;
    public String changeStatus;
    public String changeType;
    public String createBy;
    public String createTime;
    public String id;
    /**
     * ParamsBean declares no members, so this field only says whether an object was given.
     */
    public ParamsBean params;
    public String remake;
    public String scheduleId;
    public String startTime;
    public String updateBy;

    public String getChangeContent() {
        return changeContent;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRemake() {
        return remake;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    /**
     * No setter notifies anyone or validates input; changing a field has no effect on other
     * fields.
     */
    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public static class ParamsBean {
    }
}
