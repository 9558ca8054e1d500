/*
 * Stores a result as five public Strings: an overall score and a bmi score, each with its own
 * color string, plus the bmi value. Getters and setters read and assign the fields directly.
 * Nothing here computes, formats or checks them, so the score and its color are only consistent if
 * the caller sets them together.
 */
package com.elnenix.tiyu.bean;

/**
 * 体测计算器成绩Bean
 */
public class BodyTestCalculatorScoreBean {

    public String bmiScore;
    public String bmiScoreColor;
    public String bmiValue;
    public String score;
    public String scoreColor;

    public String getBmiScore() {
        return bmiScore;
    }

    public String getBmiScoreColor() {
        return bmiScoreColor;
    }

    public String getBmiValue() {
        return bmiValue;
    }

    public String getScore() {
        return score;
    }

    public String getScoreColor() {
        return scoreColor;
    }

    public void setBmiScore(String bmiScore) {
        this.bmiScore = bmiScore;
    }

    public void setBmiScoreColor(String bmiScoreColor) {
        this.bmiScoreColor = bmiScoreColor;
    }

    public void setBmiValue(String bmiValue) {
        this.bmiValue = bmiValue;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreColor(String scoreColor) {
        this.scoreColor = scoreColor;
    }
}
