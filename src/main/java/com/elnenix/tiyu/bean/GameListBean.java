/*
 * Bundles two lists: advertisement entries and event summaries, each a nested static class of
 * public fields plus getters and setters that read and write those fields directly. Nothing here
 * computes, validates or links the two lists; their order and contents are exactly what the
 * setters or direct field writes put in. Unlike GameInfoBean and GameMyJoinListBean, neither this
 * class nor any nested class implements Serializable, so an instance cannot pass through Java
 * serialization.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class GameListBean {

    /**
     * Both lists stay null until set. The setters keep the caller's list object rather than a
     * copy, so later changes to that list are seen through the getters.
     */
    public List<AdvertListBean> advertList;
    public List<MatchsBean> matchs;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public List<MatchsBean> getMatchs() {
        return matchs;
    }


    public void setAdvertList(List<AdvertListBean> advertList) {
        this.advertList = advertList;
    }


    public void setMatchs(List<MatchsBean> matchs) {
        this.matchs = matchs;
    }

    /**
     * One advertisement entry whose fields are independent values with no cross-checks; for
     * example, seq is a plain int, and nothing here sorts advertList by it.
     */
    public static class AdvertListBean {

        public String adCarouselType;
        /**
         * adType, seq and status are ints that read 0 when unset, which cannot be told apart from
         * an explicit 0.
         */
        public int adType;
        public String adValue;
        public String createdTime;
        public String details;
        public String id;
        public String imgUrl;
        /**
         * imgUrl and imgUrlDit are two separate strings; no code here derives one from the other.
         */
        public String imgUrlDit;
        /**
         * Spelled schoolid in lower case, unlike schoolId in MatchsBean, and the getter and setter
         * follow that spelling, so code that maps names onto fields must treat the two spellings
         * separately.
         */
        public String schoolid;
        public int seq;
        public int status;
        public String title;
        public ParamsBean params;

        public String getAdCarouselType() {
            return adCarouselType;
        }

        public int getAdType() {
            return adType;
        }

        public String getAdValue() {
            return adValue;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgUrlDit() {
            return imgUrlDit;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public int getSeq() {
            return seq;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }


        public void setAdCarouselType(String adCarouselType) {
            this.adCarouselType = adCarouselType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public void setAdValue(String adValue) {
            this.adValue = adValue;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgUrlDit(String imgUrlDit) {
            this.imgUrlDit = imgUrlDit;
        }


        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A fieldless type scoped to AdvertListBean. It is a different class from
         * MatchsBean.ParamsBeanX and from GameInfoBean.ParamsBean, so an instance of one cannot be
         * assigned to a field typed as another.
         */
        public static class ParamsBean {
        }
    }


    /**
     * One event summary in the matchs list. It shares many field names with GameInfoBean but lacks
     * createdTime, enrollStatus, headImgUrls, groupTypes and sports, adds maxNum, and has no
     * conversion to or from that type here.
     */
    public static class MatchsBean {

        public String address;
        public String content;
        /**
         * Start, end and enrollment times are unparsed strings; their format and order are not
         * checked here.
         */
        public String endTimes;
        public String enrollEndTime;
        public String enrollStartTime;
        public String id;
        public String imgUrl;
        public String intro;
        public String isornoEnroll;
        /**
         * matchJoinCount and maxNum are independent ints. Nothing here stops matchJoinCount from
         * exceeding maxNum, and both read 0 when unset, so a caller comparing the two must decide
         * how to treat a maxNum of 0.
         */
        public int matchJoinCount;
        public int maxNum;//最多报名个数
        public String schoolId;
        public String schoolName;
        public String sponsor;
        public String startTimes;
        public String title;
        public String videoUrl;
        public int status;
        public int statusMatch;
        public ParamsBeanX params;

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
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

        public int getMaxNum() {
            return maxNum;
        }

        public ParamsBeanX getParams() {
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

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setParams(ParamsBeanX params) {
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
         * Carries no fields and is the only type MatchsBean.setParams accepts.
         */
        public static class ParamsBeanX {

        }
    }


}
