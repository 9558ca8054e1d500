/*
 * Serializable holder of the parameters for submitting a task: target id, sports type, target
 * count, task time, a description and a record id, each with a plain getter and setter.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;

/**
 * 任务提交属性
 */

public class TaskBean implements Serializable {
    //目标id
    public String id;

    //识别项目
    public String sportsType;

    //目标数量
    public int targetCount;

    //时间
    public int taskTime;

    //目标描述
    public DescriptionBean description;

    //记录Id
    public String recordId;


   public String getId() {
        return id;
    }

   public void setId(String id) {
        this.id = id;
    }

   public String getSportsType() {
        return sportsType;
    }

   public void setSportsType(String sportsType) {
        this.sportsType = sportsType;
    }

   /**
    * targetCount is a primitive int, so an unset value reads as 0 rather than null.
    */
   public int getTargetCount() {
        return targetCount;
    }

   public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

   public DescriptionBean getDescription() {
        return description;
    }

   public void setDescription(DescriptionBean description) {
        this.description = description;
    }

   /**
    * taskTime is also a primitive int and reads as 0 until set.
    */
   public int getTaskTime() {
        return taskTime;
    }

   public void setTaskTime(int taskTime) {
        this.taskTime = taskTime;
    }

   public String getRecordId() {
        return recordId;
    }

   public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

}
