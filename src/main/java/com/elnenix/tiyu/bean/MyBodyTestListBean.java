/*
 * Carries the data for a body test listing: image and time strings, a list of per-year score
 * summaries, an advert list, a plan, the current year and a tcbz string. The nested classes
 * describe the list entries and the plan. Every accessor reads or writes its field directly, with
 * no checks, copies or defaults, so lists and objects stay null wherever nothing was set. None of
 * these classes is Serializable or observable, so they cannot be put into a Serializable extra as
 * they stand and cannot drive data binding updates.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class MyBodyTestListBean {
    public String ptImgs;
    public String ptTime;
    /**
     * Null until set. setMyScoreAll keeps the caller's list, not a copy, so changes to that list
     * show here.
     */
    public List<MyScoreAllBean> myScoreAll;
    public List<AdvertListBean> advert;
    public PtplanBean ptplan;
    /**
     * Primitive, so it reads 0 when never set, which looks the same as a real 0.
     */
    public int curYear;
    public String tcbz;

    public List<AdvertListBean> getAdvert() {
        return advert;
    }

    public int getCurYear() {
        return curYear;
    }

    public List<MyScoreAllBean> getMyScoreAll() {
        return myScoreAll;
    }

    public String getPtImgs() {
        return ptImgs;
    }

    public String getPtTime() {
        return ptTime;
    }

    public PtplanBean getPtplan() {
        return ptplan;
    }

    public String getTcbz() {
        return tcbz;
    }

    public void setAdvert(List<AdvertListBean> advert) {
        this.advert = advert;
    }

    public void setCurYear(int curYear) {
        this.curYear = curYear;
    }

    public void setMyScoreAll(List<MyScoreAllBean> myScoreAll) {
        this.myScoreAll = myScoreAll;
    }

    public void setPtImgs(String ptImgs) {
        this.ptImgs = ptImgs;
    }

    public void setPtTime(String ptTime) {
        this.ptTime = ptTime;
    }

    public void setPtplan(PtplanBean ptplan) {
        this.ptplan = ptplan;
    }

    public void setTcbz(String tcbz) {
        this.tcbz = tcbz;
    }

    /**
     * One advert entry. adType and status are ints, so a missing value reads 0. All the other
     * fields are references and read null.
     */
    public static class AdvertListBean {
        public String adCarouselType;
        public int adType;
        public String createdTime;
        public String id;
        public String imgUrl;
        public String imgUrlDit;
        public ParamsBean params;
        public String schoolName;
        public String schoolid;
        public int status;
        public String title;

        /**
         * Declares no fields, so nothing stored under params can be read back through this class.
         */
        public static class ParamsBean {
        }

        public String getAdCarouselType() {
            return adCarouselType;
        }

        public int getAdType() {
            return adType;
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
    }

    /**
     * One per-year summary entry. Its totalScore and year are Strings, unlike the double
     * totalScore in MyBodyTestInfoBean, so they must be parsed for numeric use. Compared as text,
     * "10" sorts before "9".
     */
    public static class MyScoreAllBean {
        public String colour;
        public String dj;
        public String id;
        public String status;
        public String totalScore;
        public String year;

        public String getColour() {
            return colour;
        }

        public String getDj() {
            return dj;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getYear() {
            return year;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Plan details. startTime and endTime are kept as Strings with no parsing, while type and year
     * are ints that read 0 when absent.
     */
    public static class PtplanBean {
        public String endTime;
        public String id;
        public String name;
        public String startTime;
        public int type;
        public int year;

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public int getYear() {
            return year;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
