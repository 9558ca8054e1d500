/*
 * Holds one student's check-in summary: name, avatar and status Strings at the top level and a
 * list of per-record ListBean entries. Every field is public and mirrored by a plain getter and
 * setter with no checks, so the list is shared by reference with whoever set it. ListBean entries
 * carry their own dates, types and duration as given, and nothing here aggregates or counts them.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class CheckInStudentStatisInfoBean {

    public String avatarUrl;
    public String realName;
    /**
     * The summary status is a separate String from each entry's status and is not computed from
     * the list.
     */
    public String status;
    public String userName;
    /**
     * Null until set; an empty list and a null list are both possible and need separate handling
     * by callers.
     */
    public List<ListBean> list;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getRealName() {
        return realName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Keeps the caller's list reference rather than copying it; passing null clears the entries.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One record in the student's list; static, so it can be built without an enclosing summary
     * object.
     */
    public static class ListBean {

        /**
         * createTime and trcreateTime are two independent Strings; nothing here links or compares
         * them.
         */
        public String createTime;
        public ParamsBean params;
        public String status;
        public String scheduleId;
        public String remake;
        /**
         * type and trType are separate Strings and the class relates them in no way.
         */
        public String type;
        public String trType;
        /**
         * Held as a raw String with no parsing; any time arithmetic is up to the caller.
         */
        public String lyEndSignTime;
        /**
         * An int whose unit the class does not define; it defaults to 0, so an unset duration
         * reads the same as a zero one.
         */
        public int duration;
        public String trcreateTime;
        /**
         * This entry's avatarUrl is independent of the summary's avatarUrl; setting one leaves the
         * other unchanged.
         */
        public String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getTrcreateTime() {
            return trcreateTime;
        }

        public void setTrcreateTime(String trcreateTime) {
            this.trcreateTime = trcreateTime;
        }

        public String getTrType() {
            return trType;
        }

        public void setTrType(String trType) {
            this.trType = trType;
        }

        public int getDuration() {
            return duration;
        }

        /**
         * Accepts any int, including negatives, with no range check.
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLyEndSignTime() {
            return lyEndSignTime;
        }

        public void setLyEndSignTime(String lyEndSignTime) {
            this.lyEndSignTime = lyEndSignTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getStatus() {
            return status;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getRemake() {
            return remake;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        /**
         * Has no fields, so it carries no data and exists only as the type of params.
         */
        public static class ParamsBean {
        }


    }
}
