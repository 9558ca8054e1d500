/*
 * Groups five lists of records (adverts, app menu entries, app messages, app videos and matches),
 * each typed by its own nested static class. Every class that declares fields is a plain holder:
 * public fields plus getters and setters that read and write those same fields, with no checks,
 * defaults or copying. Each record type refers to its own empty params class, and the types differ
 * in how they spell or type similar fields, such as schoolid against schoolId. No method depends
 * on another, so calls can come in any order; unset reference fields read null and unset int
 * fields read 0.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * The five lists are unrelated to one another; nothing checks that they are set together, and any
 * of them may be null or empty.
 */
public class HomeBean {

    /**
     * Public, so code can assign it directly as well as through setAdvert; both paths write the
     * same field, and neither validates the list or its elements.
     */
    public List<AdvertBean> advert;
    public List<AppMenuBean> appMenu;
    public List<AppMsgBean> appMsg;
    public List<AppVideoBean> appVideo;
    /**
     * Spelled matchs, and the accessors follow that spelling as getMatchs and setMatchs, so
     * renaming the field alone leaves the accessor names unchanged.
     */
    public List<MatchsBean> matchs;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes what later getAdvert calls see.
     */
    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<AppMenuBean> getAppMenu() {
        return appMenu;
    }

    public List<AppMsgBean> getAppMsg() {
        return appMsg;
    }

    public List<AppVideoBean> getAppVideo() {
        return appVideo;
    }

    public List<MatchsBean> getMatchs() {
        return matchs;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted, and later edits the caller
     * makes to that list show through this bean.
     */
    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public void setAppMenu(List<AppMenuBean> appMenu) {
        this.appMenu = appMenu;
    }

    public void setAppMsg(List<AppMsgBean> appMsg) {
        this.appMsg = appMsg;
    }

    public void setAppVideo(List<AppVideoBean> appVideo) {
        this.appVideo = appVideo;
    }

    public void setMatchs(List<MatchsBean> matchs) {
        this.matchs = matchs;
    }


    /**
     * Describes one advert entry with two kind fields of different types, adCarouselType as text
     * and adType as an int; nothing here ties one to the other.
     */
    public static class AdvertBean {

        public String adCarouselType;
        /**
         * As an int it reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        public int adType;
        public String adValue;
        /**
         * Typed as Object, so readers must test the runtime type before casting; a cast to the
         * wrong type throws ClassCastException.
         */
        public Object bannerView;
        public String createdTime;
        public String id;
        public String imgUrl;
        /**
         * Stored separately from imgUrl; setting one leaves the other untouched.
         */
        public String imgUrlDit;
        /**
         * Its type declares no fields, so a value here carries no data beyond being present or
         * null.
         */
        public ParamsBean params;
        public String schoolName;
        public String schoolid;
        public int status;
        public String title;

        public String getAdCarouselType() {
            return adCarouselType;
        }

        public int getAdType() {
            return adType;
        }

        public String getAdValue() {
            return adValue;
        }

        public Object getBannerView() {
            return bannerView;
        }

        public String getCreatedTime() {
            return createdTime;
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

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolid() {
            return schoolid;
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

        public void setBannerView(Object bannerView) {
            this.bannerView = bannerView;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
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

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declares no members. Each record type has its own empty class of this kind (ParamsBean,
         * ParamsBeanX, ParamsBeanXX, ParamsBeanXXX, ParamsBeanXXXX), and because they are distinct
         * types they cannot be assigned to one another even though all are empty.
         */
        public static class ParamsBean {
        }
    }

    /**
     * Describes one app menu entry; like AdvertBean it carries both a text type field and an int
     * menuType, with no link between them.
     */
    public static class AppMenuBean {

        public String appimg;
        public String appimgDta;
        public String connect;
        public String createdTime;
        public String id;
        /**
         * Held as a String rather than a boolean, so callers must compare its text and handle null
         * when the value was never set.
         */
        public String isH5;
        public String menuName;
        public int menuType;
        public ParamsBeanX params;
        public String schoolName;
        /**
         * Spelled schoolid in lower case here and in AdvertBean and AppMsgBean, while MatchsBean
         * uses schoolId, so the accessor names differ between the types (getSchoolid versus
         * getSchoolId).
         */
        public String schoolid;
        public int status;
        public String type;

        public String getAppimg() {
            return appimg;
        }

        public String getAppimgDta() {
            return appimgDta;
        }

        public String getConnect() {
            return connect;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getId() {
            return id;
        }

        public String getIsH5() {
            return isH5;
        }

        public String getMenuName() {
            return menuName;
        }

        public int getMenuType() {
            return menuType;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setAppimg(String appimg) {
            this.appimg = appimg;
        }

        public void setAppimgDta(String appimgDta) {
            this.appimgDta = appimgDta;
        }

        public void setConnect(String connect) {
            this.connect = connect;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsH5(String isH5) {
            this.isH5 = isH5;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setMenuType(int menuType) {
            this.menuType = menuType;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Empty, like every params class in this file; it gives AppMenuBean.params its own
         * distinct type.
         */
        public static class ParamsBeanX {
        }
    }

    /**
     * Describes one app message; msgType is text while type is an int, and isRead and isTop are
     * strings, so flag checks on this type are string comparisons.
     */
    public static class AppMsgBean {

        public String createdTime;
        public String id;
        /**
         * A String, not a boolean; it is null when never set, which a caller must handle
         * separately from any text value.
         */
        public String isRead;
        public String isTop;
        public String msgType;
        public String msgUrl;
        public ParamsBeanXXX params;
        public String schoolName;
        public String schoolid;
        public String summary;
        public String title;
        /**
         * Same name as AppMenuBean.type but an int here rather than a String, so code shared
         * between the two types cannot read it the same way.
         */
        public int type;

        public String getCreatedTime() {
            return createdTime;
        }

        public String getId() {
            return id;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getMsgUrl() {
            return msgUrl;
        }

        public ParamsBeanXXX getParams() {
            return params;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setMsgUrl(String msgUrl) {
            this.msgUrl = msgUrl;
        }

        public void setParams(ParamsBeanXXX params) {
            this.params = params;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Its suffix count does not follow declaration order: AppMsgBean uses ParamsBeanXXX while
         * MatchsBean, declared later, uses ParamsBeanXX.
         */
        public static class ParamsBeanXXX {
        }
    }

    /**
     * Describes one app video; unlike the other record types it keys on campusId and has no school
     * name field.
     */
    public static class AppVideoBean {

        public String campusId;
        public String coverImg;
        public String id;
        public ParamsBeanXXXX params;
        public String videoContent;
        /**
         * Length and size are kept as text, so any arithmetic needs parsing first;
         * Integer.parseInt on null or non-numeric text throws NumberFormatException.
         */
        public String videoLength;
        public String videoName;
        public String videoSize;
        public String videoStatus;
        public String videoType;
        public String videoUrl;
        /**
         * The only numeric field of this type; as an int it tops out at 2147483647 and reads 0
         * when unset.
         */
        public int videoViewNum;

        public String getCampusId() {
            return campusId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getId() {
            return id;
        }

        public ParamsBeanXXXX getParams() {
            return params;
        }

        public String getVideoContent() {
            return videoContent;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public String getVideoStatus() {
            return videoStatus;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVideoViewNum() {
            return videoViewNum;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParams(ParamsBeanXXXX params) {
            this.params = params;
        }

        public void setVideoContent(String videoContent) {
            this.videoContent = videoContent;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoViewNum(int videoViewNum) {
            this.videoViewNum = videoViewNum;
        }

        public static class ParamsBeanXXXX {
        }
    }

    /**
     * Describes one match; times are held as text here, while HomeGameListBean.ListBean holds
     * similar times as long values, so moving data between the two needs explicit conversion.
     */
    public static class MatchsBean {

        public String address;
        /**
         * Named startTimes and endTimes in the plural while the enrollment fields are singular;
         * the accessors keep the same spellings.
         */
        public String endTimes;
        public String enrollEndTime;
        public String enrollStartTime;
        public String id;
        public String imgUrl;
        public String intro;
        /**
         * Spelled isornoEnroll in lower case, so its accessors are getIsornoEnroll and
         * setIsornoEnroll, not the isOrNoEnroll form used in HomeGameListBean.ListBean.
         */
        public String isornoEnroll;
        /**
         * matchJoinCount and maxNum are separate ints with no check between them; the setters
         * accept any value, whether negative or above the other.
         */
        public int matchJoinCount;
        public int maxNum;
        public ParamsBeanXX params;
        public String schoolId;
        public String schoolName;
        public String sponsor;
        public String startTimes;
        /**
         * status and statusMatch are two independent ints; setting one leaves the other as it was.
         */
        public int status;
        public int statusMatch;
        public String title;
        public int type;
        public String videoUrl;

        public String getAddress() {
            return address;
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

        public ParamsBeanXX getParams() {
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

        public int getType() {
            return type;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public void setParams(ParamsBeanXX params) {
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

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public static class ParamsBeanXX {
        }
    }

}
