/*
 * Holds one person entry tied to a club and a schedule: identity fields, display fields and an
 * integer duration. Each value lives in a public field that the matching getter and setter read
 * and write directly, so code may use either path and both see the same state. Nothing is
 * validated or converted.
 */
package com.elnenix.tiyu.bean;

public class ClubReplacePeopleListBean {

    public String avatarUrl;
    public String clubId;
    /**
     * The only numeric field; it starts at 0 when never set, so 0 cannot be told apart from "not
     * provided".
     */
    public int duration;
    public ParamsBean params;
    public String realName;
    public String remake;
    public String scheduleId;
    public String studentId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClubId() {
        return clubId;
    }

    public int getDuration() {
        return duration;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemake() {
        return remake;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Declares no members, so params can only be null or an empty object with no data.
     */
    public static class ParamsBean {
    }
}
