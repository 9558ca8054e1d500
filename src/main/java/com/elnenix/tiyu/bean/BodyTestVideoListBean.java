/*
 * Holds one video entry as twelve public fields with pass-through getters and setters and no
 * validation. Compared with BodyTestVideoInfoBean, it adds videoContent, videoLength and videoSize
 * but has no comment list, videoRemarkNum or videoPes. Data therefore cannot be moved between the
 * two types without copying field by field.
 */
package com.elnenix.tiyu.bean;

public class BodyTestVideoListBean {

    public String campusId;
    public String coverImg;
    public String id;
    public ParamsBean params;
    public String videoContent;
    /**
     * videoLength and videoSize are Strings with no unit attached here, so any arithmetic on them
     * needs parsing by the caller.
     */
    public String videoLength;
    public String videoName;
    public String videoSize;
    public String videoStatus;
    public String videoType;
    public String videoUrl;
    /**
     * Reads as 0 when never set.
     */
    public int videoViewNum;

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

    public String getVideoContent() {
        return videoContent;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoSize() {
        return videoSize;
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

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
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

    /**
     * Empty and distinct from BodyTestVideoInfoBean.ParamsBean, so params values are not
     * interchangeable between the two beans.
     */
    public static class ParamsBean {
    }
}
