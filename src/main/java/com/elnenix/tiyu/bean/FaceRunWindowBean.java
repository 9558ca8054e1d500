/*
 * Holds ten values for one window record, all strings except a Long taskId, and copies them both
 * ways to and from the FaceRunWindowModel persistence object. exchangeBeanToModel builds a new
 * model from this bean, and exchangeModelToBean overwrites this bean from a given model. Both
 * methods copy the same ten fields, so a round trip reproduces every value, nulls included.
 */
package com.elnenix.tiyu.bean;

import com.elnenix.tiyu.dao.FaceRunWindowModel;

public class FaceRunWindowBean {
    public String idStr;
    public String window;
    public String isShow;
    public String distance;
    public String voiceSecond;
    public String voiceTime;
    public String uploadSuccess ;
    public String compareSuccess;
    public String reason;
    /**
     * A boxed Long, so it can be null; both conversion methods pass it through as a reference
     * without unboxing, so a null taskId raises no exception there.
     */
    public Long taskId;

    /**
     * 根据客户端的人脸对象转换成数据库保存的对象
     */
    public FaceRunWindowModel exchangeBeanToModel() {
        // A fresh model is created on every call. Because the copied String and Long values are
        // immutable, later edits to the returned model do not affect this bean.
        FaceRunWindowModel model = new FaceRunWindowModel();
        model.setIdStr(idStr);
        model.setWindow(window);
        model.setIsShow(isShow);
        model.setDistance(distance);
        model.setVoiceSecond(voiceSecond);
        model.setVoiceTime(voiceTime);
        model.setUploadSuccess(uploadSuccess);
        model.setCompareSuccess(compareSuccess);
        model.setReason(reason);
        model.setTaskId(taskId);
        return model;
    }

    /**
     * 根据数据库保存的对象得到对应人脸对象
     *
     */
    public void exchangeModelToBean(FaceRunWindowModel model) {
        // model must be non-null, or the first getter call throws. Every field of this bean is
        // replaced, so a null in the model clears the matching value here.
        this.idStr = model.getIdStr();
        this.window = model.getWindow();
        this.isShow = model.getIsShow();
        this.distance = model.getDistance();
        this.voiceSecond=model.getVoiceSecond();
        this.voiceTime=model.getVoiceTime();
        this.uploadSuccess = model.getUploadSuccess();
        this.compareSuccess = model.getCompareSuccess();
        this.reason = model.getReason();
        this.taskId = model.getTaskId();
    }
    public String getCompareSuccess() {
        return compareSuccess;
    }

    public String getDistance() {
        return distance;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getReason() {
        return reason;
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getUploadSuccess() {
        return uploadSuccess;
    }

    public String getVoiceSecond() {
        return voiceSecond;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public String getWindow() {
        return window;
    }

    public void setCompareSuccess(String compareSuccess) {
        this.compareSuccess = compareSuccess;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setUploadSuccess(String uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public void setVoiceSecond(String voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    @Override
    public String toString() {
        // String fields appear in single quotes, while distance, voiceSecond and voiceTime appear
        // bare. For example, idStr "a" and taskId 5 begin the output as
        // FaceRunWindowBean{idStr='a'taskId='5', window='…'.
        return "FaceRunWindowBean{" +
                "idStr='" + idStr +
                "'taskId='" + taskId +
                "', window='" + window + '\'' +
                ", isShow='" + isShow + '\'' +
                ", distance=" + distance +
                ", voiceSecond=" + voiceSecond +
                ", voiceTime=" + voiceTime +
                ", uploadSuccess='" + uploadSuccess + '\'' +
                ", compareSuccess='" + compareSuccess + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
