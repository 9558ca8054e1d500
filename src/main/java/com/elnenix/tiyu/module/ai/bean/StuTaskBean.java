/*
 * One task as a student sees it: category, counts, completion status, time window, target text,
 * type and name. Category name, start and end time, name and task target are bindable, and their
 * setters raise change notifications so bound rows refresh. The remaining setters only store
 * values.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class StuTaskBean extends BaseObservable implements Serializable {
    /**
     * categoryName : 准备活动
     * categoryValue : READY_SRC
     * count : 0
     * doneCount : 0    完成个数
     * doneStatus : false   是否完成
     * endTime : 15:30
     * id : 122
     * startTime : 15:00
     * taskRunningStatus : running
     * taskTarget : 1、缓慢地进行身体准备活动，使肌肉、肌腱和韧带更具有弹性 2、心肺功能提升 3、减少赛中发生受伤的几率
     * type : READY_TYPE
     */

    public String categoryName;
    public String categoryValue;
    /**
     * count and doneCount are ints starting at zero, and nothing here keeps doneCount at or below
     * count.
     */
    public int count;
    public int doneCount;
    /**
     * A string even though the sample shows a boolean-like value, so reading it as a flag needs a
     * text comparison or a parse.
     */
    public String doneStatus;
    public String endTime;
    public String id;
    public String startTime;
    public String taskRunningStatus;
    /**
     * One string even when it lists several numbered points, as in the sample; nothing here splits
     * it.
     */
    public String taskTarget;
    public String type;
    /**
     * Not among the keys in the sample above; it is still bindable through getName.
     */
    public String name;

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public int getCount() {
        return count;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public String getDoneStatus() {
        return doneStatus;
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public String getTaskRunningStatus() {
        return taskRunningStatus;
    }

    @Bindable
    public String getTaskTarget() {
        return taskTarget;
    }

    public String getType() {
        return type;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        // Passes the same fixed id as setCategoryName in AiTaskBean; views bound to
        // getCategoryName refresh only through this call, not through direct field writes.
        notifyPropertyChanged(10);
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setDoneStatus(String doneStatus) {
        this.doneStatus = doneStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(31);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(60);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(93);
    }

    public void setTaskRunningStatus(String taskRunningStatus) {
        this.taskRunningStatus = taskRunningStatus;
    }

    public void setTaskTarget(String taskTarget) {
        this.taskTarget = taskTarget;
        notifyPropertyChanged(99);
    }

    public void setType(String type) {
        this.type = type;
    }
}
