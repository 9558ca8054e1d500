/*
 * Holds one answer to submit, keyed by question id and child id.
 */
package com.elnenix.tiyu.module.qa.bean;

import java.io.Serializable;

public class SubmitOptionModel implements Serializable{

    public String qChildId;
    public String qId;
    /**
     * Defaults to an empty string, so an answer that was never set reads as empty rather than
     * null.
     */
    public String answer = "";

    public String getqChildId() {
        return qChildId;
    }

    public void setqChildId(String qChildId) {
        this.qChildId = qChildId;
    }

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
