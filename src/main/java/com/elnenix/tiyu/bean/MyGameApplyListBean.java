/*
 * Describes one match in a list of matches to apply for, with its times, texts, counts and the
 * per-sport entries in sportsEnroll. Each accessor reads or writes its field directly, with no
 * checks, copies or defaults. The class and its nested SportsEnrollBean are Serializable, so a
 * whole entry, list included, can travel as one value. Java serialization only succeeds if every
 * non-null field value is itself serializable, and that includes whatever is stored in the fields
 * typed Object.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

public class MyGameApplyListBean implements Serializable {
    public String address;
    public String campusId;
    /**
     * Fields typed Object keep whatever value is assigned, without conversion. Callers must check
     * the runtime type before use, for example with instanceof String.
     */
    public Object content;
    /**
     * The four time fields are primitive longs, so an absent value reads 0 rather than null.
     * Nothing here checks that startTime comes before endTime, or enrollStartTime before
     * enrollEndTime.
     */
    public long createdTime;
    public long endTime;
    public long enrollEndTime;
    public long enrollStartTime;
    public Object enrollStatus;
    public Object groupTypes;
    public Object headImgUrls;
    public String id;
    public String imgUrl;
    public String intro;
    /**
     * isOrNoEnroll and matchStatus are free Strings, while status is an int that reads 0 when
     * unset. Nothing in this class ties these three values together.
     */
    public String isOrNoEnroll;
    /**
     * Primitive int, so a missing count reads 0.
     */
    public int matchJoinCount;
    public String matchStatus;
    public Object maxNum;
    public Object reject;
    public Object remarks;
    public String sponsor;
    public Object sports;
    /**
     * Null until set. setSportsEnroll stores the caller's list itself, not a copy.
     */
    public List<SportsEnrollBean> sportsEnroll;
    public long startTime;
    public int status;
    public Object statusTime;
    public Object sysUser;
    public String title;
    public String videoUrl;

    public String getAddress() {
        return address;
    }

    public String getCampusId() {
        return campusId;
    }

    public Object getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEnrollEndTime() {
        return enrollEndTime;
    }

    public long getEnrollStartTime() {
        return enrollStartTime;
    }

    public Object getEnrollStatus() {
        return enrollStatus;
    }

    public Object getGroupTypes() {
        return groupTypes;
    }

    public Object getHeadImgUrls() {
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

    public String getIsOrNoEnroll() {
        return isOrNoEnroll;
    }

    public int getMatchJoinCount() {
        return matchJoinCount;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public Object getMaxNum() {
        return maxNum;
    }

    public Object getReject() {
        return reject;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getSponsor() {
        return sponsor;
    }

    public Object getSports() {
        return sports;
    }

    public List<SportsEnrollBean> getSportsEnroll() {
        return sportsEnroll;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public Object getStatusTime() {
        return statusTime;
    }

    public Object getSysUser() {
        return sysUser;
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

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEnrollEndTime(long enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setEnrollStartTime(long enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public void setEnrollStatus(Object enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public void setGroupTypes(Object groupTypes) {
        this.groupTypes = groupTypes;
    }

    public void setHeadImgUrls(Object headImgUrls) {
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

    public void setIsOrNoEnroll(String isOrNoEnroll) {
        this.isOrNoEnroll = isOrNoEnroll;
    }

    public void setMatchJoinCount(int matchJoinCount) {
        this.matchJoinCount = matchJoinCount;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMaxNum(Object maxNum) {
        this.maxNum = maxNum;
    }

    public void setReject(Object reject) {
        this.reject = reject;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setSports(Object sports) {
        this.sports = sports;
    }

    /**
     * The same list object is kept, so changes to the argument after this call show through
     * getSportsEnroll.
     */
    public void setSportsEnroll(List<SportsEnrollBean> sportsEnroll) {
        this.sportsEnroll = sportsEnroll;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTime(Object statusTime) {
        this.statusTime = statusTime;
    }

    public void setSysUser(Object sysUser) {
        this.sysUser = sysUser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Must be Serializable too. If it were not, serializing a parent whose sportsEnroll holds any
     * entry would throw NotSerializableException.
     */
    public static class SportsEnrollBean implements Serializable {
        /**
         * Apart from id, matchId, sportsId and sportsName, every field is typed Object. Such
         * values need a type check before use, and they must be serializable for the parent to
         * serialize.
         */
        public Object bz;
        public Object groupTypeId;
        public String id;
        public String matchId;
        public String sportsId;
        public String sportsName;
        public Object userClassCode;
        public Object userId;
        public Object userName;

        public Object getBz() {
            return bz;
        }

        public Object getGroupTypeId() {
            return groupTypeId;
        }

        public String getId() {
            return id;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getSportsId() {
            return sportsId;
        }

        public String getSportsName() {
            return sportsName;
        }

        public Object getUserClassCode() {
            return userClassCode;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public void setGroupTypeId(Object groupTypeId) {
            this.groupTypeId = groupTypeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setSportsId(String sportsId) {
            this.sportsId = sportsId;
        }

        public void setSportsName(String sportsName) {
            this.sportsName = sportsName;
        }

        public void setUserClassCode(Object userClassCode) {
            this.userClassCode = userClassCode;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
