/*
 * Describes one answer option of a question, with the server's answer flag and a separate
 * unsubmitted answer that the option radio binds to.
 */
package com.elnenix.tiyu.module.qa.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class QaOptionsBean extends BaseObservable implements Serializable {
    /**
     * Compared with "Y" by the option adapter in read-only mode to derive unSubmitAnswer.
     */
    public String answer;
    public String id;
    public boolean isMType;
    public String optionContent;
    public String qchildId;
    public String qid;
    public String unSubmitAnswer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMType() {
        return isMType;
    }

    public void setMType(boolean MType) {
        isMType = MType;
    }

    @Bindable
    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
        notifyPropertyChanged(61);
    }

    public String getQchildId() {
        return qchildId;
    }

    public void setQchildId(String qchildId) {
        this.qchildId = qchildId;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    /**
     * Observable; in read-only mode the adapter sets it to "Y" or "N" from answer, and the setter
     * notifies bound views.
     */
    @Bindable
    public String getUnSubmitAnswer() {
        return unSubmitAnswer;
    }

    public void setUnSubmitAnswer(String unSubmitAnswer) {
        this.unSubmitAnswer = unSubmitAnswer;
        notifyPropertyChanged(119);
    }
}
