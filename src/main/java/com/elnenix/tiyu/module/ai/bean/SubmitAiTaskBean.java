/*
 * Holds one recognition task for display and submission. It carries a TaskBean of parameters, a
 * DescriptionBean, a category name and value, and display strings for status, ranking, percentage,
 * count and time. It extends BaseObservable so data-bound views can observe it. Only the setters
 * of the four @Bindable properties (count, status, ranking, time) call notifyPropertyChanged; the
 * rest write their field silently. The fields are public, so a direct write skips notification
 * even for bound properties.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * 提交识别任务
 */

public class SubmitAiTaskBean extends BaseObservable implements Serializable {
        //识别属性
    public TaskBean parma;

    //任务描述
    public DescriptionBean description;

    public String categoryName;

    public String categoryValue;

    public String status;

    public String ranking;

    //目标百分比
    public String percentage;


    /**
     * count and time start as "-" so a bound view shows a placeholder until setCount or setTime
     * supplies a value.
     */
    public String count = "-";

    public String time = "-";


   public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    @Bindable
   public String getCount() {
        return count;
    }

   public void setCount(String count) {
        this.count = count;
        // Notifying after the write lets bound views re-read getCount; each notifying setter
        // passes its own distinct property id.
        notifyPropertyChanged(20);
    }

   public DescriptionBean getDescription() {
        return description;
    }

   public void setDescription(DescriptionBean description) {
        this.description = description;
    }

   public TaskBean getParma() {
        return parma;
    }

   public void setParma(TaskBean parma) {
        this.parma = parma;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

   public void setStatus(String status) {
        this.status = status;
       notifyPropertyChanged(94);
    }

    @Bindable
   public String getRanking() {
        return ranking;
    }

   public void setRanking(String ranking) {
        this.ranking = ranking;
       notifyPropertyChanged(67);
    }

    @Bindable
   public String getTime() {
        return time;
    }

   public void setTime(String time) {
        this.time = time;
       notifyPropertyChanged(104);
    }

   public String getPercentage() {
        return percentage;
    }

   public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

}
