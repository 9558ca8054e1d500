/*
 * Comment-list reply parsed whole rather than through BaseBean: code, msg and total sit beside the
 * data list. Each comment carries its author, time, text and avatar URL.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BodyTestVideoDiscussBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One comment; createTime stays the string the server sent.
     */
    public static class DataBean {

        public String createBy;
        public String createTime;
        public String commentContent;
        public String avatarUrl;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
