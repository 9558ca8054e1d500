/*
 * Holds the full detail of one courseware: document URL, page and video figures, view count,
 * completion rate, two full marks, status, remake and isForward. Some figures appear twice:
 * cwVideoDuration as a long and cwPageNum as an int sit beside the String videoDuration and
 * pageCount. pageTime is an int here, although CoursewareSettingBean and SubmitSettingModel keep
 * it as a String. The getters for fullMark, fullMarkTeacher, remake, completionRate, lookNum,
 * teachName, createTime and name are bindable, and their setters notify observers.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CoursewareInfoBean extends BaseObservable implements Serializable {
    /**
     * The three primitive fields read 0 when never set, so a real zero cannot be told apart from a
     * missing value.
     */
    public long cwVideoDuration;
    public int cwPageNum;
    public int pageTime;

    public String teachName;
    public String createTime;
    public String id;
    public String name;
    public String type;
    public String minutes;
    public String documentUrl;
    public String videoDuration;
    public String pageCount;
    public String lookNum;//浏览次数
    public String completionRate;//完成比例
    public String fullMark;//总分
    public String fullMarkTeacher;//总分(老师版)
    public String status;
    public String remake;
    /**
     * Kept as text, so callers must compare it as a String rather than as a boolean.
     */
    public String isForward;

    public int getCwPageNum() {
        return cwPageNum;
    }

    public void setCwPageNum(int cwPageNum) {
        this.cwPageNum = cwPageNum;
    }

    public long getCwVideoDuration() {
        return cwVideoDuration;
    }

    public void setCwVideoDuration(long cwVideoDuration) {
        this.cwVideoDuration = cwVideoDuration;
    }


    public int getPageTime() {
        return pageTime;
    }

    public void setPageTime(int pageTime) {
        this.pageTime = pageTime;
    }

    public String getIsForward() {
        return isForward;
    }

    public void setIsForward(String isForward) {
        this.isForward = isForward;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    @Bindable
    public String getFullMark() {
        return fullMark;
    }

    public void setFullMark(String fullMark) {
        this.fullMark = fullMark;
        // fullMark and fullMarkTeacher use the same ids as the matching setters in
        // TeacherCwInfoBean, 36 and 37.
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getFullMarkTeacher() {
        return fullMarkTeacher;
    }

    public void setFullMarkTeacher(String fullMarkTeacher) {
        this.fullMarkTeacher = fullMarkTeacher;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
        // Here the remake setter notifies, while the remake setter in CoursewareSettingBean only
        // assigns.
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getLookNum() {
        return lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getTeachName() {
        return teachName;
    }

    public void setTeachName(String teachName) {
        this.teachName = teachName;
        notifyPropertyChanged(100);
    }

    /**
     * Not bindable here, unlike CoursewareBean, whose status setter notifies observers.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        // The same id is used by the createTime setters of CoursewareSettingBean and
        // TeacherCwInfoBean.
        notifyPropertyChanged(23);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(60);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
