/*
 * Describes one courseware item with a student's progress and score, and is the element type of
 * the lists in StuCoursewareBean and CoursewareScoreInfoBean. Every field is a String, numbers
 * included, so callers must parse them and handle null or non-numeric text themselves.
 * currentScore, schedule, status and name are bindable, and their setters notify observers. The
 * remaining setters only assign.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CoursewareBean extends BaseObservable implements Serializable {

    public String teach_name;
    public String createTime;
    public String id;
    public String name;
    public String type;
    public String minutes;
    public String videoDuration;
    public String pageCount;
    public String schedule;
    public String status;
    public String pageNumStudent;//页码
    public String watchedMinutes;//视频观看多少时间
    public String fullMark;//满分值
    public String currentScore;//当前分值

    @Bindable
    public String getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(String currentScore) {
        this.currentScore = currentScore;
        // The field is assigned before the notification, so observers that read getCurrentScore
        // during the callback already see the new value.
        notifyPropertyChanged(24);
    }

    public String getFullMark() {
        return fullMark;
    }

    public void setFullMark(String fullMark) {
        // No notification is sent and the getter is not bindable, so bound views pick this up only
        // on a full rebind.
        this.fullMark = fullMark;
    }

    public String getWatchedMinutes() {
        return watchedMinutes;
    }

    public void setWatchedMinutes(String watchedMinutes) {
        this.watchedMinutes = watchedMinutes;
    }

    public String getPageNumStudent() {
        return pageNumStudent;
    }

    public void setPageNumStudent(String pageNumStudent) {
        this.pageNumStudent = pageNumStudent;
    }

    @Bindable
    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(94);
    }

    public String getTeach_name() {
        return teach_name;
    }

    public void setTeach_name(String teach_name) {
        this.teach_name = teach_name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
        // The same id is passed by the name setters of CoursewareInfoBean, CoursewareSettingBean
        // and TeacherCwInfoBean.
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
