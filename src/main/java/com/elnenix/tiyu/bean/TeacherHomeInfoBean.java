/*
 * Holds the teacher home screen's data as four lists: adverts, menu entries, messages and today's
 * courses, each entry a nested static class. Every field is public and also exposed through a
 * plain getter and setter that only read or assign it, with no copying, validation or change
 * notification. Fields that are never set stay null for objects and lists and 0 for ints, so
 * callers must handle null lists and zero codes.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class TeacherHomeInfoBean {

    /**
     * Each list is stored by reference as assigned, so changes made through the list returned by a
     * getter show up in this object.
     */
    public List<AdvertBean> advert;
    public List<AppMenuBean> appMenu;
    public List<AppMsgBean> appMsg;
    public List<TodayCourseBean> todayCourse;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<AppMenuBean> getAppMenu() {
        return appMenu;
    }

    public List<AppMsgBean> getAppMsg() {
        return appMsg;
    }

    public List<TodayCourseBean> getTodayCourse() {
        return todayCourse;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public void setAppMenu(List<AppMenuBean> appMenu) {
        this.appMenu = appMenu;
    }

    public void setAppMsg(List<AppMsgBean> appMsg) {
        this.appMsg = appMsg;
    }

    public void setTodayCourse(List<TodayCourseBean> todayCourse) {
        this.todayCourse = todayCourse;
    }

    /**
     * One course entry for today, with every value, including the date, kept as text exactly as
     * received.
     */
    public static class TodayCourseBean {

        public String address;
        public String classDate;
        public String name;

        public String getAddress() {
            return address;
        }

        /**
         * The accessor pair is named class_date while the field is classDate, so bean-style access
         * exposes the property as class_date and direct field access or field reflection sees
         * classDate.
         */
        public String getClass_date() {
            return classDate;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Writes into classDate despite the parameter name, so setClass_date and getClass_date act
         * on the same value.
         */
        public void setClass_date(String class_date) {
            this.classDate = class_date;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One advert entry; the ids, image addresses, type and time stay Strings, while status and
     * adType are ints that read 0 when never set.
     */
    public static class AdvertBean {

        public String title;
        public String createdTime;
        public String imgUrl;
        /**
         * ParamsBean has no fields, so this reference only ever points at an empty object or null.
         */
        public ParamsBean params;
        public String schoolName;
        /**
         * adCarouselType is a String while adType is an int, so the two type values cannot be
         * compared without converting one of them.
         */
        public String adCarouselType;
        public String schoolid;
        public String imgUrlDit;
        public String id;
        public int status;
        public int adType;

        public String getTitle() {
            return title;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getAdCarouselType() {
            return adCarouselType;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public String getImgUrlDit() {
            return imgUrlDit;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getAdType() {
            return adType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setAdCarouselType(String adCarouselType) {
            this.adCarouselType = adCarouselType;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public void setImgUrlDit(String imgUrlDit) {
            this.imgUrlDit = imgUrlDit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        /**
         * Empty type: an instance holds no values and only gives params a declared class.
         */
        public static class ParamsBean {
        }
    }

    /**
     * One message entry; type is an int that reads 0 until set, and the other fields are Strings
     * that stay null until set.
     */
    public static class AppMsgBean {

        public String summary;
        public String createdTime;
        public int type;
        public String id;
        public String title;
        /**
         * ParamsBeanXX is empty, like the params types of the other entries, so nothing beyond the
         * object itself is kept here.
         */
        public ParamsBeanXX params;
        public String schoolName;
        public String schoolid;

        public String getSummary() {
            return summary;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public ParamsBeanXX getParams() {
            return params;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setParams(ParamsBeanXX params) {
            this.params = params;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        /**
         * Empty type used only as the declared class of AppMsgBean.params.
         */
        public static class ParamsBeanXX {
        }
    }

    /**
     * One menu entry, with two int fields, menuType and status, that read 0 until set; type is a
     * String and sits apart from menuType.
     */
    public static class AppMenuBean {

        public String appimgDta;
        public String schoolName;
        public String connect;
        /**
         * isH5 is kept as a String, not a boolean, so any test on it is a text comparison done by
         * the caller.
         */
        public String isH5;
        public String createdTime;
        public String menuName;
        public String id;
        /**
         * menuType (int) and type (String) are independent fields, and setting one never changes
         * the other.
         */
        public int menuType;
        public String type;
        public String appimg;
        public String schoolid;
        public int status;
        public ParamsBeanX params;

        public String getAppimgDta() {
            return appimgDta;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getConnect() {
            return connect;
        }

        public String getIsH5() {
            return isH5;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getId() {
            return id;
        }

        public int getMenuType() {
            return menuType;
        }

        public String getType() {
            return type;
        }

        public String getAppimg() {
            return appimg;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public int getStatus() {
            return status;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public void setAppimgDta(String appimgDta) {
            this.appimgDta = appimgDta;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setConnect(String connect) {
            this.connect = connect;
        }

        public void setIsH5(String isH5) {
            this.isH5 = isH5;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMenuType(int menuType) {
            this.menuType = menuType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setAppimg(String appimg) {
            this.appimg = appimg;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        /**
         * Empty type used only as the declared class of AppMenuBean.params.
         */
        public static class ParamsBeanX {
        }
    }
}
