/*
 * Carries a status code, message, success flag, page descriptor and a list of ListBean entries,
 * each with a title, content and creation time. Only ListBean implements Serializable, so single
 * entries can go through Java serialization but the outer bean and its PaginationBean cannot. All
 * accessors are pass-through with no checks.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance with ObjectOutputStream throws NotSerializableException because this class
 * does not implement Serializable, even though its list elements do.
 */
public class HomeNoticeBean {

    public int code;
    public String message;
    public PaginationBean pagination;
    public boolean success;
    public List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same three-int shape as HomeGameListBean.PaginationBean but a separate, non-serializable
     * type, so values have to be copied field by field between them.
     */
    public static class PaginationBean {

        public int current;
        public int pageSize;
        public int total;

        public int getCurrent() {
            return current;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Declares only a three-argument constructor, so the compiler adds no no-argument one and new
     * ListBean() does not compile; code creating instances must supply title, creation time and
     * content.
     */
    public static class ListBean implements Serializable {

        public String content;
        public long createdTime;
        public String id;
        public String title;
        public Object type;
        public Object userId;

        /**
         * Arguments come as title, createdTime, content; id, type and userId are not set here and
         * stay null until their setters run.
         */
        public ListBean(String title, long createdTime, String content) {
            this.content = content;
            this.createdTime = createdTime;
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Object getType() {
            return type;
        }

        public Object getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
