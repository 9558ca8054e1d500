/*
 * Plain serializable record for one entry in a monthly rank group: category, rule name, status,
 * task target, year, month and start time, all strings with no conversion or validation.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;

public class AiSportRecordRankBean implements Serializable {

    /**
     * categoryNameValue:
     * id: 1
     * month: 十月
     * ruleName: 引体向上
     * status: 完成
     * taskTarget: 每组2分钟, 共3组
     * year: 2021
     * sTime： 2021-07-
     */

    public String categoryNameValue;
    /**
     * Kept as a string like every other field here, so ids compare as text and not as numbers.
     */
    public String id;
    public String month;
    public String ruleName;
    public String status;
    public String taskTarget;
    public String year;
    /**
     * The accessor pair is getsTime/setsTime, matching the field's lower-case prefix rather than
     * the usual capitalised form, so callers must use those exact names.
     */
    public String sTime;


    public String getCategoryNameValue() {
        return categoryNameValue;
    }

    public String getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskTarget() {
        return taskTarget;
    }

    public String getYear() {
        return year;
    }

    public String getsTime() {
        return sTime;
    }

    public void setCategoryNameValue(String categoryNameValue) {
        this.categoryNameValue = categoryNameValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskTarget(String taskTarget) {
        this.taskTarget = taskTarget;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }
}
