/*
 * Campus list reply in rows form, parsed whole with its own code and msg rather than through
 * BaseBean. Each row pairs a community record with its image list. The nested row types extend
 * CampusInfoBean's nested beans, so they carry those inherited fields as well.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class CampusListBean {

    public int code;
    public String msg;
    public List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public CrsSchoolCommunityBean crsSchoolCommunity;
        public List<CommunityImgListBean> communityImgList;

        public CrsSchoolCommunityBean getCrsSchoolCommunity() {
            return crsSchoolCommunity;
        }

        public List<CommunityImgListBean> getCommunityImgList() {
            return communityImgList;
        }

        public static class CrsSchoolCommunityBean extends CampusInfoBean.CrsSchoolCommunityBean {

            /**
             * The only field added to the inherited ones; it has a setter so list code can change
             * it after parsing.
             */
            public String isStatus;

            public String getIsStatus() {
                return isStatus;
            }

            public void setIsStatus(String isStatus) {
                this.isStatus = isStatus;
            }
        }

        /**
         * Adds no fields; it gives a row's image list its own element type while keeping the
         * inherited fields.
         */
        public static class CommunityImgListBean extends CampusInfoBean.CommunityImgListBean {
        }
    }
}
