/*
 * Holds one record of eleven fields that carries a taskId, with most values kept as Strings. The
 * flags isShow, uploadSuccess and compareSuccess are text, not booleans, so their meaning depends
 * on what callers store and test. The accessors only pass values through.
 */
package com.elnenix.tiyu.dao;

public class FaceRunWindowModel {
    public Long id;
    /**
     * idStr is stored separately from the Long id. Nothing here keeps the two consistent.
     */
    public String idStr;
    public String window;
    /**
     * isShow, uploadSuccess and compareSuccess are Strings. Any truth test has to compare text,
     * and no normalization such as trimming or case folding happens in this class.
     */
    public String isShow;
    /**
     * distance, voiceSecond and voiceTime are also Strings, so any arithmetic on them needs the
     * caller to convert them first.
     */
    public String distance;
    public String voiceSecond;
    public String voiceTime;
    public String uploadSuccess;
    public String compareSuccess;
    /**
     * reason is free text that is stored as given.
     */
    public String reason;
    public Long taskId;

    /**
     * Ten of the eleven parameters are adjacent Strings, such as voiceSecond and voiceTime or
     * uploadSuccess and compareSuccess. Swapped arguments still compile and end up in the wrong
     * fields.
     */
    public FaceRunWindowModel(Long id, String idStr, String window, String isShow,
            String distance, String voiceSecond, String voiceTime,
            String uploadSuccess, String compareSuccess, String reason, Long taskId) {
        this.id = id;
        this.idStr = idStr;
        this.window = window;
        this.isShow = isShow;
        this.distance = distance;
        this.voiceSecond = voiceSecond;
        this.voiceTime = voiceTime;
        this.uploadSuccess = uploadSuccess;
        this.compareSuccess = compareSuccess;
        this.reason = reason;
        this.taskId = taskId;
    }

    /**
     * Leaves every field null.
     */
    public FaceRunWindowModel() {
    }

    public String getCompareSuccess() {
        return this.compareSuccess;
    }

    public String getDistance() {
        return this.distance;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdStr() {
        return this.idStr;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public String getReason() {
        return this.reason;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public String getUploadSuccess() {
        return this.uploadSuccess;
    }

    public String getVoiceSecond() {
        return this.voiceSecond;
    }

    public String getVoiceTime() {
        return this.voiceTime;
    }

    public String getWindow() {
        return this.window;
    }

    public void setCompareSuccess(String compareSuccess) {
        this.compareSuccess = compareSuccess;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(Long id) {
        this.id = id;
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

}
