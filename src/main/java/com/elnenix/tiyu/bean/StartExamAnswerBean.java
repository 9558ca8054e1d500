/*
 * Holds one answer to a question as three strings, all set by the constructor and changeable later
 * through setters.
 */
package com.elnenix.tiyu.bean;

public class StartExamAnswerBean {
    public String type;
    public String stuAnswer;
    public String questionId;
    /**
     * All three parameters are String, so swapped arguments compile silently. The order is type,
     * answer, then question id.
     */
    public StartExamAnswerBean(String type, String stuAnswer, String questionId) {
        this.type = type;
        this.stuAnswer = stuAnswer;
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getStuAnswer() {
        return stuAnswer;
    }

    public void setStuAnswer(String stuAnswer) {
        this.stuAnswer = stuAnswer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
