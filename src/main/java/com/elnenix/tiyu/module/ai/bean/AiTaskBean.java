/*
 * Describes one AI-assessed task as listed for a teacher: category, target classes, date and time
 * window, sex filter, targets and running status. It extends BaseObservable, but only categoryName
 * is bindable and only setCategoryName raises a change notification, so other fields reach bound
 * views only when the layout is rebound. Count-like values such as classCount, targetCount and
 * taskTime are ints that start at zero, while dates and times stay as unparsed strings.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AiTaskBean extends BaseObservable implements Serializable {

    /**
     * categoryName : 耐力
     * categoryValue : RUNNING_SRC
     * classCount : 1
     * classIds : 6
     * count : 1
     * endDate : 2021-07-24
     * endTime : 10:00
     * id : 9
     * sex : 男
     * startDate : 2021-07-16
     * startTime : 09:30
     * targetCount : 1234
     * taskRunningStatus : running
     * taskTarget : 2000米，共1组
     * taskTime : 123
     * taskType : RUNNING_TYPE
     *
     * //多活动
     *  eTime  结束时间
     * sTime
     */

    public String categoryName;
    public String categoryValue;
    /**
     * Number of classes the task covers; classIds holds their ids as one string, and nothing here
     * checks the two against each other.
     */
    public int classCount;
    public String classIds;
    public int count;
    public String endDate;
    public String endTime;
    public String id;
    public String sex;
    public String startDate;
    public String startTime;
    /**
     * An int here, while CreateAiTaskModel carries its targetCount as a string, so moving a value
     * between the two beans needs a conversion.
     */
    public int targetCount;
    /**
     * Free text such as the running value in the sample above rather than an enum, so any
     * comparison must match the exact string.
     */
    public String taskRunningStatus;
    public String taskTarget;
    public int taskTime;
    public String taskType;
    /**
     * eTime and sTime keep a single lower-case prefix, and their accessors follow it as
     * geteTime/seteTime and getsTime/setsTime.
     */
    public String eTime;
    public String sTime;

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public int getClassCount() {
        return classCount;
    }

    public String getClassIds() {
        return classIds;
    }

    public int getCount() {
        return count;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getSex() {
        return sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public String getTaskRunningStatus() {
        return taskRunningStatus;
    }

    public String getTaskTarget() {
        return taskTarget;
    }

    public int getTaskTime() {
        return taskTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public String geteTime() {
        return eTime;
    }

    public String getsTime() {
        return sTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        // Raises a change notification with a fixed property id so views bound to getCategoryName
        // refresh; no other setter in this class does so.
        notifyPropertyChanged(10);
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public void setTaskRunningStatus(String taskRunningStatus) {
        this.taskRunningStatus = taskRunningStatus;
    }

    public void setTaskTarget(String taskTarget) {
        this.taskTarget = taskTarget;
    }

    public void setTaskTime(int taskTime) {
        this.taskTime = taskTime;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }
}
