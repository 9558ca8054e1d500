/*
 * Holds a notice's title, createTime and content as Strings, read through getters; createTime is
 * kept as text.
 */
package com.elnenix.tiyu.bean;

public class NoticeInfoBean {

    public String noticeTitle;
    public String createTime;
    public String noticeContent;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
