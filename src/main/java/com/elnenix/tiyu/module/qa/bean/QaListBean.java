/*
 * Carries one questionnaire row for the list screen: title, participation flag, start and end
 * times and description, with only the title observable by data binding.
 */
package com.elnenix.tiyu.module.qa.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class QaListBean extends BaseObservable implements Serializable {

    public String participate; //是否参与问答。已参与：Y，未参与：N
    public String title;
    public String id;
    /**
     * Kept as the server's string; the list adapter parses it with the full date-time pattern and
     * shows "--" when it is null or empty.
     */
    public String quEndTime;
    public String quStartTime;
    public String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Notifies bound views so a changed title redraws; the other setters only store the value.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(109);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuEndTime() {
        return quEndTime;
    }

    public void setQuEndTime(String quEndTime) {
        this.quEndTime = quEndTime;
    }

    public String getQuStartTime() {
        return quStartTime;
    }

    public void setQuStartTime(String quStartTime) {
        this.quStartTime = quStartTime;
    }
}
