/*
 * One notice row of String fields. isRead is the only field with a setter, so read state can
 * change in place.
 */
package com.elnenix.tiyu.bean;

public class SystemNoticeBean {

    public String id;
    public String noticeId;
    public String noticeTitle;
    public String title;
    public String summary;
    /**
     * Named createTime here, while MessageListBean, with otherwise similar fields, uses
     * createdTime.
     */
    public String createTime;
    public String isRead;
    public String msgType;
    public String msgUrl;

    public String getId() {
        return id;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    /**
     * Changes only this object. Nothing here notifies a view or saves the change, so callers
     * refresh the display themselves.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
