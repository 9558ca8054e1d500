/*
 * Carries one courseware's editable settings as Strings: name, type, length figures, document URL,
 * page time, isForward, remake and status. Only createTime and name are bindable and notify.
 * CoursewareSetModel holds one of these as its crsCwInfo.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CoursewareSettingBean extends BaseObservable implements Serializable {
    public String createTime;
    public String id;
    public String name;
    public String type;
    public String minutes;
    public String documentUrl;
    public String videoDuration;
    public String pageCount;
    /**
     * This is a String here but an int in CoursewareInfoBean, so moving a value between the two
     * needs parsing and a plan for null or non-numeric text.
     */
    public String pageTime;
    public String isForward;
    public String remake;
    public String status;

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        // The same id is passed by the createTime setters of CoursewareInfoBean and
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

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // This only assigns, so a view bound to status refreshes only when its binding is
        // re-evaluated.
        this.status = status;
    }

    public String getIsForward() {
        return isForward;
    }

    public void setIsForward(String isForward) {
        this.isForward = isForward;
    }

    public String getPageTime() {
        return pageTime;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        // Unlike CoursewareInfoBean's setRemake, this sends no change notification.
        this.remake = remake;
    }

}
