/*
 * Holds two lists of the same row shape, topList and appNewsList. Because AppNewsListBean extends
 * TopListBean, code written for TopListBean rows handles both.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SchoolFindListBean {

    public List<TopListBean> topList;
    public List<AppNewsListBean> appNewsList;

    public List<TopListBean> getTopList() {
        return topList;
    }

    public List<AppNewsListBean> getAppNewsList() {
        return appNewsList;
    }

    public static class TopListBean {

        public String title;
        public String strCreatedTime;
        public String picture;
        public String url;
        /**
         * An int here, while HomeNewsListBean takes read as a String, so copying a row into it
         * needs a conversion such as String.valueOf.
         */
        public int read;

        public String getTitle() {
            return title;
        }

        public String getStrCreatedTime() {
            return strCreatedTime;
        }

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }

        public int getRead() {
            return read;
        }
    }

    /** A news row has the same fields as a top (banner) row. */
    public static class AppNewsListBean extends TopListBean {
    }
}
