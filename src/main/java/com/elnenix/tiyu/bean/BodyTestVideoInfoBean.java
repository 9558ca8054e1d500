/*
 * Models one video record with an embedded list of comment records, each a static nested bean.
 * Fields are public and the accessors add no logic, so writing a field directly and calling its
 * setter have the same effect. The two int counters default to 0, and every object field,
 * including the comment list, stays null until set, so callers should check before iterating. The
 * empty ParamsBean and ParamsBeanX types carry no data; they give the params value its own type in
 * each bean.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BodyTestVideoInfoBean {

    public String campusId;
    public String coverImg;
    public String id;
    public ParamsBean params;
    public String videoName;
    public String videoPes;
    /**
     * Being an int, an unset or absent count reads as 0, which cannot be told apart from a real
     * count of zero.
     */
    public int videoRemarkNum;
    public String videoStatus;
    public String videoType;
    public String videoUrl;
    public int videoViewNum;
    /**
     * The setter stores the given list reference and the getter returns it, so both sides share
     * one list: adding to a list obtained from getElnenixPhysicalCommentList changes this object.
     */
    public List<ElnenixPhysicalCommentListBean> elnenixPhysicalCommentList;

    public String getCampusId() {
        return campusId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPes() {
        return videoPes;
    }

    public int getVideoRemarkNum() {
        return videoRemarkNum;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoViewNum() {
        return videoViewNum;
    }

    public List<ElnenixPhysicalCommentListBean> getElnenixPhysicalCommentList() {
        return elnenixPhysicalCommentList;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPes(String videoPes) {
        this.videoPes = videoPes;
    }

    public void setVideoRemarkNum(int videoRemarkNum) {
        this.videoRemarkNum = videoRemarkNum;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoViewNum(int videoViewNum) {
        this.videoViewNum = videoViewNum;
    }

    public void setElnenixPhysicalCommentList(List<ElnenixPhysicalCommentListBean> elnenixPhysicalCommentList) {
        this.elnenixPhysicalCommentList = elnenixPhysicalCommentList;
    }

    /**
     * Has no members, so a params value of this type holds nothing beyond being non-null.
     */
    public static class ParamsBean {
    }

    /**
     * One comment record, built from Strings plus the int fields id, userId and videoId. Because
     * videoId is an int while the enclosing bean's id is a String, comparing the two needs a
     * conversion such as Integer.parseInt on that id or String.valueOf on videoId.
     */
    public static class ElnenixPhysicalCommentListBean {

        public String avatarUrl;
        public String commentContent;
        public String createBy;
        public String createTime;
        public int id;
        public ParamsBeanX params;
        public String realName;
        public String updateBy;
        public String updateTime;
        public int userId;
        public String userName;
        public int videoId;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateBy() {
            return createBy;
        }

        /**
         * createTime and updateTime are plain Strings, so ordering comments by time depends on the
         * text format supplied and nothing is parsed here.
         */
        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public String getRealName() {
            return realName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        /**
         * A separate empty type from the outer ParamsBean, so the two params fields cannot be
         * assigned to each other.
         */
        public static class ParamsBeanX {
        }
    }
}
