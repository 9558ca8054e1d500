/*
 * Holds six public lists, two of them with concrete element types: CrsVenueInfoListBean for venue
 * entries and VenueImgListBean for images. The other four are List<?> and can only be read as
 * Object. The field names match those in BookVenueInfoBean, but the typing differs. There imgList
 * is List<String> and venueImgList is List<?>, while here it is the reverse, and crsVenueInfoList
 * is typed only here. As a result, values are not assignable between the two beans.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BookVenueListBean {

    public List<?> appointmentDateList;
    /**
     * Null until set; the setter keeps the caller's list reference, so both sides see any later
     * changes.
     */
    public List<CrsVenueInfoListBean> crsVenueInfoList;
    public List<?> imgList;
    public List<?> venueFieldList;
    public List<?> venueFieldNameList;
    public List<VenueImgListBean> venueImgList;


    public List<?> getAppointmentDateList() {
        return appointmentDateList;
    }

    public List<CrsVenueInfoListBean> getCrsVenueInfoList() {
        return crsVenueInfoList;
    }

    public List<?> getImgList() {
        return imgList;
    }

    public List<?> getVenueFieldList() {
        return venueFieldList;
    }

    public List<?> getVenueFieldNameList() {
        return venueFieldNameList;
    }

    public List<VenueImgListBean> getVenueImgList() {
        return venueImgList;
    }

    public void setAppointmentDateList(List<?> appointmentDateList) {
        this.appointmentDateList = appointmentDateList;
    }

    public void setCrsVenueInfoList(List<CrsVenueInfoListBean> crsVenueInfoList) {
        this.crsVenueInfoList = crsVenueInfoList;
    }

    public void setImgList(List<?> imgList) {
        this.imgList = imgList;
    }

    public void setVenueFieldList(List<?> venueFieldList) {
        this.venueFieldList = venueFieldList;
    }

    public void setVenueFieldNameList(List<?> venueFieldNameList) {
        this.venueFieldNameList = venueFieldNameList;
    }

    public void setVenueImgList(List<VenueImgListBean> venueImgList) {
        this.venueImgList = venueImgList;
    }

    /**
     * One venue entry made only of Strings plus an empty params value; appointmentTime is text, so
     * it is neither parsed nor validated here.
     */
    public static class CrsVenueInfoListBean {

        public String appointmentTime;
        public String id;
        public ParamsBeanX params;
        public String venueAddr;
        public String venueLogo;
        public String venueName;

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getId() {
            return id;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public String getVenueAddr() {
            return venueAddr;
        }

        public String getVenueLogo() {
            return venueLogo;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setVenueAddr(String venueAddr) {
            this.venueAddr = venueAddr;
        }

        public void setVenueLogo(String venueLogo) {
            this.venueLogo = venueLogo;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        /**
         * Empty, and distinct from VenueImgListBean.ParamsBean, so the two params fields have
         * unrelated types.
         */
        public static class ParamsBeanX {
        }
    }

    /**
     * One image entry: an imgUrl String and an empty params value.
     */
    public static class VenueImgListBean {

        public String imgUrl;
        public ParamsBean params;

        public String getImgUrl() {
            return imgUrl;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public static class ParamsBean {
        }
    }
}
