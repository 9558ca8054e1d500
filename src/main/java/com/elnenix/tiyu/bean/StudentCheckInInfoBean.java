/*
 * Plain holder for one check-in session as shown on the student's sign-in detail screen. It
 * carries schedule and status strings, int timing and numeric fields, and a list of clock-area
 * entries. Nothing here validates, parses or converts any value, and neither this class nor its
 * nested types implement Serializable or Parcelable.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 学生签到详情界面实体类
 */
public class StudentCheckInInfoBean {

    public String scheduleId;
    public String teachStatus;
    public String scheduleNo;
    public String createTime;
    public String classLesson;
    public String id;
    public String studStatus;
    public String teacherId;
    public String createBy;
    public String uuid;
    public String type;
    public String signAddr;
    public String trId;
    public String scheduleTime;
    /**
     * ParamsBean declares no fields, so an instance carries no data and only null versus non-null
     * can be told apart.
     */
    public ParamsBean params;
    /**
     * The int fields default to 0 when never assigned, so 0 cannot be told apart from a missing
     * value. The string fields such as limits stay null instead.
     */
    public int duration;
    public int minor;
    public String limits;
    public int major;
    /**
     * Each entry describes one clock area with its center, type and status as strings. The list
     * may be null or empty, and nothing here checks either case.
     */
    public List<JwdListBean> jwdList;

    public String getClassLesson() {
        return classLesson;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this bean's
     * contents.
     */
    public List<JwdListBean> getJwdList() {
        return jwdList;
    }

    public String getLimits() {
        return limits;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleNo() {
        return scheduleNo;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getSignAddr() {
        return signAddr;
    }

    public String getStudStatus() {
        return studStatus;
    }

    public String getTeachStatus() {
        return teachStatus;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTrId() {
        return trId;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJwdList(List<JwdListBean> jwdList) {
        this.jwdList = jwdList;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleNo(String scheduleNo) {
        this.scheduleNo = scheduleNo;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setSignAddr(String signAddr) {
        this.signAddr = signAddr;
    }

    public void setStudStatus(String studStatus) {
        this.studStatus = studStatus;
    }

    public void setTeachStatus(String teachStatus) {
        this.teachStatus = teachStatus;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTrId(String trId) {
        this.trId = trId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static class ParamsBean {
    }

    /**
     * Like its outer class, it is not Serializable or Parcelable, so instances cannot be put into
     * an Intent or Bundle as they stand.
     */
    public static class JwdListBean {

        public String campusId;
        public String clockArea;
        public String clockAreaName;
        /**
         * Kept as a single string; this class does no splitting or parsing of it.
         */
        public String clockCenter;
        public String clockStatus;
        public String clockType;
        public String createBy;
        public String createTime;
        public String id;
        public ParamsBeanX params;
        public String updateBy;
        public String updateTime;

        public String getCampusId() {
            return campusId;
        }

        public String getClockArea() {
            return clockArea;
        }

        public String getClockAreaName() {
            return clockAreaName;
        }

        public String getClockCenter() {
            return clockCenter;
        }

        public String getClockStatus() {
            return clockStatus;
        }

        public String getClockType() {
            return clockType;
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

        public ParamsBeanX getParams() {
            return params;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setClockArea(String clockArea) {
            this.clockArea = clockArea;
        }

        public void setClockAreaName(String clockAreaName) {
            this.clockAreaName = clockAreaName;
        }

        public void setClockCenter(String clockCenter) {
            this.clockCenter = clockCenter;
        }

        public void setClockStatus(String clockStatus) {
            this.clockStatus = clockStatus;
        }

        public void setClockType(String clockType) {
            this.clockType = clockType;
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

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Empty like the outer ParamsBean but a separate type, so the two are not assignable to
         * each other.
         */
        public static class ParamsBeanX {
        }
    }
}
