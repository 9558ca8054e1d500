/*
 * Holds one question of a questionnaire, with its options, word limit and display title, as an
 * observable data-binding model that is also Serializable.
 */
package com.elnenix.tiyu.module.qa.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

public class QaDetailBean extends BaseObservable implements Serializable {

    public String id;
    public String topic;
    public String topicType;
    public String sort;
    public String qid;
    public String unSubmitAnswer;
    public String uiTittle;
    /**
     * Starts as an empty list that setOptions refills in place, so a reference taken from
     * getOptions stays the live list after a later setOptions.
     */
    public ArrayList<QaOptionsBean> options = new ArrayList<>();
    public String askWordLimit;//"askWordLimit": "限制输入文字字数",

    public String getAskWordLimit() {
        return askWordLimit;
    }

    public void setAskWordLimit(String askWordLimit) {
        this.askWordLimit = askWordLimit;
    }

    public String getUnSubmitAnswer() {
        return unSubmitAnswer;
    }

    public void setUnSubmitAnswer(String unSubmitAnswer) {
        this.unSubmitAnswer = unSubmitAnswer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public ArrayList<QaOptionsBean> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<QaOptionsBean> options) {
        // Clears and then copies; a null argument makes addAll throw a NullPointerException after
        // the list has already been emptied.
        this.options.clear();
        this.options.addAll(options);
    }

    @Bindable
    public String getUiTittle() {
        return uiTittle;
    }

    public void setUiTittle(String uiTittle) {
        this.uiTittle = uiTittle;
        notifyPropertyChanged(118);
    }
}
