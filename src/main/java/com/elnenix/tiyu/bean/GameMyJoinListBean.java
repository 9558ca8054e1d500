/*
 * Holds one event together with a list of enrollment entries for it, as public fields with getters
 * and setters that read and write them directly. The event fields mirror most of GameInfoBean's,
 * but this is a separate, unrelated type, and the enrollment list takes the place of
 * GameInfoBean's groupTypes and sports. The outer class and both nested classes implement
 * Serializable, so an instance can go through Java serialization when the stored List
 * implementation is serializable.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

public class GameMyJoinListBean implements Serializable {


    public String address;
    public String content;
    public String createdTime;
    public String endTimes;
    public String enrollEndTime;
    public String enrollStartTime;
    public String id;
    public String imgUrl;
    public String intro;
    public String isornoEnroll;
    /**
     * matchJoinCount, status and statusMatch are ints that read 0 when unset; the remaining fields
     * stay null until assigned.
     */
    public int matchJoinCount;
    public String schoolId;
    public String schoolName;
    public String sponsor;
    public String startTimes;
    public String title;
    public String videoUrl;
    public int status;
    public int statusMatch;
    public ParamsBean params;
    /**
     * Stored and returned by reference and null until set; each SportsEnrollBean in it is a
     * separate object carrying its own matchId.
     */
    public List<SportsEnrollBean> sportsEnroll;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEndTimes() {
        return endTimes;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getEnrollStartTime() {
        return enrollStartTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getIsornoEnroll() {
        return isornoEnroll;
    }

    public int getMatchJoinCount() {
        return matchJoinCount;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSponsor() {
        return sponsor;
    }

    public List<SportsEnrollBean> getSportsEnroll() {
        return sportsEnroll;
    }

    public String getStartTimes() {
        return startTimes;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusMatch() {
        return statusMatch;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndTimes(String endTimes) {
        this.endTimes = endTimes;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setEnrollStartTime(String enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsornoEnroll(String isornoEnroll) {
        this.isornoEnroll = isornoEnroll;
    }

    public void setMatchJoinCount(int matchJoinCount) {
        this.matchJoinCount = matchJoinCount;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * Null and an empty list are both accepted, so code reading getSportsEnroll() must handle
     * either.
     */
    public void setSportsEnroll(List<SportsEnrollBean> sportsEnroll) {
        this.sportsEnroll = sportsEnroll;
    }

    public void setStartTimes(String startTimes) {
        this.startTimes = startTimes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusMatch(int statusMatch) {
        this.statusMatch = statusMatch;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * A fieldless Serializable type used here only for the params field. Despite the matching
     * name, it is a different class from GameInfoBean.ParamsBean, so the two are not
     * interchangeable.
     */
    public static class ParamsBean implements Serializable {

    }

    /**
     * One enrollment record. Its matchId is a plain string with no check that it equals the
     * enclosing bean's id, because the static nested class holds no reference to its container.
     */
    public static class SportsEnrollBean implements Serializable {
        public String id;
        public String matchId;
        /**
         * phoneNumber is a free-form string with no format check.
         */
        public String phoneNumber;
        /**
         * sportsId and sportsName sit side by side with no lookup between them; setting one leaves
         * the other unchanged.
         */
        public String sportsId;
        public String sportsName;
        public String sportsType;
        /**
         * teamCount is a String, not an int, so a caller that needs a number must parse it and
         * handle null or non-numeric text itself.
         */
        public String teamCount;

        public String getId() {
            return id;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getSportsId() {
            return sportsId;
        }

        public String getSportsName() {
            return sportsName;
        }

        public String getSportsType() {
            return sportsType;
        }

        public String getTeamCount() {
            return teamCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setSportsId(String sportsId) {
            this.sportsId = sportsId;
        }

        public void setSportsName(String sportsName) {
            this.sportsName = sportsName;
        }

        public void setSportsType(String sportsType) {
            this.sportsType = sportsType;
        }

        public void setTeamCount(String teamCount) {
            this.teamCount = teamCount;
        }
    }
}
