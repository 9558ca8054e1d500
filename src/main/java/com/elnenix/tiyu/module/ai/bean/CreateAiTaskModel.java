/*
 * Collects the form values for a new AI task, with every field, counts and durations included,
 * held as a string. It extends BaseObservable but declares no bindable getter and never calls
 * notifyPropertyChanged, so bound views do not refresh from its setters.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class CreateAiTaskModel extends BaseObservable implements Serializable {

    public String name;//        string  任务名称
    public String categoryId;//        string  测评ID
    /**
     * Expects one already-joined string such as 3,5,8; no splitting or joining happens in this
     * bean.
     */
    public String classIds;//        string  班级，多个逗号分割
    /**
     * The date pattern is not checked here, and an end date earlier than the start date is stored
     * as given.
     */
    public String startDate;//        string  开始日期，格式yyyy-MM-dd
    public String endDate;//        string  结束日期，格式yyyy-MM-dd
    public String eTime;//        string  结束时间
    public String sTime;//        string  开始时间
    public String sex;
    public String taskTime;//        string  耗时（秒），类型为TIME必传，SPEED类型不需要
    public String targetCount;//        string  目标次数（次），所有类型必传

    public String getCategoryId() {
        return categoryId;
    }

    public String getClassIds() {
        return classIds;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public String getTaskTime() {
        return taskTime;
    }

    /**
     * Accessors keep the lower-case prefix as geteTime/seteTime and getsTime/setsTime, so any
     * property name derived from them keeps that spelling.
     */
    public String geteTime() {
        return eTime;
    }

    public String getsTime() {
        return sTime;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTargetCount(String targetCount) {
        this.targetCount = targetCount;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }
}
