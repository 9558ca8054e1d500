/*
 * Carries a status code, a message, a success flag, a page descriptor and a list of ListBean
 * entries, each entry describing one match with its times held as long values. The outer class and
 * both nested classes implement Serializable. An instance can therefore go through Java
 * serialization whole, provided the List implementation and every value placed in the Object-typed
 * fields are serializable too. Like the other beans it has only public fields with pass-through
 * getters and setters, and no method calls another.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a member changes it, and data written before the change then fails to read back with
 * InvalidClassException.
 */
public class HomeGameListBean implements Serializable {

    /**
     * code and success are set independently; nothing here keeps them consistent, so a reader may
     * need to check both.
     */
    public int code;
    public String message;
    public PaginationBean pagination;
    public boolean success;
    /**
     * Null until setList is called; the setter keeps the reference as given. An ArrayList meets
     * the Serializable requirement, while a list type that is not serializable makes writing fail.
     */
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
     * Three plain ints with no relation enforced. A caller deriving a page count must guard
     * against pageSize 0, since int division by zero throws ArithmeticException; total 45 and
     * pageSize 10 give (45 + 10 - 1) / 10 = 5 pages.
     */
    public static class PaginationBean implements Serializable {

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
     * Unlike HomeBean.MatchsBean, times here are long values and maxNum is an Object, so the two
     * match types cannot share field-handling code without conversion.
     */
    public static class ListBean implements Serializable {

        public String address;
        public String campusId;
        /**
         * content and the other Object fields read null when unset; on serialization each non-null
         * value must itself be Serializable, or NotSerializableException is thrown.
         */
        public Object content;
        /**
         * Long time fields read 0 when unset, which cannot be told apart from an explicit 0.
         */
        public long createdTime;
        public long endTime;
        public long enrollEndTime;
        public long enrollStartTime;
        public Object enrollStatus;
        public String id;
        public String imgUrl;
        public String intro;
        /**
         * Spelled isOrNoEnroll, so its accessors differ from HomeBean.MatchsBean's
         * getIsornoEnroll; a shared mapping must name each one.
         */
        public String isOrNoEnroll;
        /**
         * matchStatus is text while status is an int; they are separate fields, and neither
         * updates the other.
         */
        public String matchStatus;
        public Object maxNum;
        public Object reject;
        public Object remarks;
        public String sponsor;
        public long startTime;
        public int status;
        public Object statusTime;
        public Object sysUser;
        public String title;

        public String getAddress() {
            return address;
        }

        public String getCampusId() {
            return campusId;
        }

        public Object getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getEnrollEndTime() {
            return enrollEndTime;
        }

        public long getEnrollStartTime() {
            return enrollStartTime;
        }

        public Object getEnrollStatus() {
            return enrollStatus;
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

        public String getIsOrNoEnroll() {
            return isOrNoEnroll;
        }

        public String getMatchStatus() {
            return matchStatus;
        }

        public Object getMaxNum() {
            return maxNum;
        }

        public Object getReject() {
            return reject;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getSponsor() {
            return sponsor;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public Object getStatusTime() {
            return statusTime;
        }

        public Object getSysUser() {
            return sysUser;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEnrollEndTime(long enrollEndTime) {
            this.enrollEndTime = enrollEndTime;
        }

        public void setEnrollStartTime(long enrollStartTime) {
            this.enrollStartTime = enrollStartTime;
        }

        public void setEnrollStatus(Object enrollStatus) {
            this.enrollStatus = enrollStatus;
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

        public void setIsOrNoEnroll(String isOrNoEnroll) {
            this.isOrNoEnroll = isOrNoEnroll;
        }

        public void setMatchStatus(String matchStatus) {
            this.matchStatus = matchStatus;
        }

        public void setMaxNum(Object maxNum) {
            this.maxNum = maxNum;
        }

        public void setReject(Object reject) {
            this.reject = reject;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusTime(Object statusTime) {
            this.statusTime = statusTime;
        }

        public void setSysUser(Object sysUser) {
            this.sysUser = sysUser;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
