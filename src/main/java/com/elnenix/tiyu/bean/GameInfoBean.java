/*
 * Holds the details of one event as plain mutable data: public fields with getters and setters
 * that read and write those same fields, with no checks, parsing or derived values. Nested static
 * classes carry the list parts: group types as remark/value pairs, and sports grouped under a play
 * type, each with its own list of sport entries. The outer class and every nested class implement
 * Serializable, so a whole instance, nested lists included, can go through Java serialization as
 * long as the List implementations stored in it are serializable too.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GameInfoBean  赛事信息bean
 *
 */

public class GameInfoBean implements Serializable {

    /**
     * Every field is public, so code may bypass the accessors; both paths touch the same storage,
     * and nothing keeps one field in step with another.
     */
    public String address;
    public String content;
    /**
     * All time values here are raw strings; nothing in this class parses them or checks that a
     * start comes before an end, so any format or ordering rule must be enforced by the code that
     * fills the bean.
     */
    public String createdTime;
    public String endTimes;
    public String enrollEndTime;
    public String enrollStartTime;
    public String enrollStatus;
    public String id;
    public String imgUrl;
    public String intro;
    public String isornoEnroll;
    /**
     * The int fields read 0 when never set, so an unset count or status looks the same as an
     * explicit 0; the String and List fields instead stay null.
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
     * List fields are stored and returned by reference: a setter keeps the caller's list, and the
     * getter hands back that same object, so a change made through either side shows up in the
     * bean.
     */
    public List<String> headImgUrls;
    public List<GroupTypesBean> groupTypes;
    public List<SportsBean> sports;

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

    public String getEnrollStatus() {
        return enrollStatus;
    }

    public List<GroupTypesBean> getGroupTypes() {
        return groupTypes;
    }

    public List<String> getHeadImgUrls() {
        return headImgUrls;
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

    public List<SportsBean> getSports() {
        return sports;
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

    public void setEnrollStatus(String enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    /**
     * Null is accepted and simply clears the field, so a caller iterating getGroupTypes() must
     * handle null as well as an empty list.
     */
    public void setGroupTypes(List<GroupTypesBean> groupTypes) {
        this.groupTypes = groupTypes;
    }

    public void setHeadImgUrls(List<String> headImgUrls) {
        this.headImgUrls = headImgUrls;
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

    public void setSports(List<SportsBean> sports) {
        this.sports = sports;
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
     * Declares no fields, so an instance carries no data; within this file it serves only as the
     * type of the params field.
     */
    public static class ParamsBean implements Serializable{
    }

    /**
     * One entry of groupTypes: a remark/value pair of strings, linked to each other only by
     * sitting in the same object.
     */
    public static class GroupTypesBean implements Serializable{
        public String remark;
        public String value;

        public String getRemark() {
            return remark;
        }

        public String getValue() {
            return value;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Groups sport entries under one play type; sportsList holds the entries for that type and
     * stays null until it is set.
     */
    public static class SportsBean implements Serializable{
        public String playTypeId;
        public String playTypeName;
        public List<SportsListBean> sportsList;

        public String getPlayTypeId() {
            return playTypeId;
        }

        public String getPlayTypeName() {
            return playTypeName;
        }

        public List<SportsListBean> getSportsList() {
            return sportsList;
        }

        public void setPlayTypeId(String playTypeId) {
            this.playTypeId = playTypeId;
        }

        public void setPlayTypeName(String playTypeName) {
            this.playTypeName = playTypeName;
        }

        public void setSportsList(List<SportsListBean> sportsList) {
            this.sportsList = sportsList;
        }

        /**
         * One sport entry inside a SportsBean. It keeps a playTypeId of its own, and nothing here
         * keeps that value equal to the enclosing SportsBean's playTypeId, because the nested
         * class is static and holds no reference to its container.
         */
        public static class SportsListBean implements Serializable{
            public String playTypeId;
            public String sportsId;
            public String sportsName;

            public String getPlayTypeId() {
                return playTypeId;
            }

            public String getSportsId() {
                return sportsId;
            }

            public String getSportsName() {
                return sportsName;
            }

            public void setPlayTypeId(String playTypeId) {
                this.playTypeId = playTypeId;
            }

            public void setSportsId(String sportsId) {
                this.sportsId = sportsId;
            }

            public void setSportsName(String sportsName) {
                this.sportsName = sportsName;
            }
        }
    }
}
