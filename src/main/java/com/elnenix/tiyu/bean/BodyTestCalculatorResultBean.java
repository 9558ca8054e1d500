/*
 * Plain mutable holder with a setter for each field, so a result can be filled in step by step in
 * code; all three values stay unparsed strings.
 */
package com.elnenix.tiyu.bean;

/**
 * 体测计算器单项结果: score, level and the colour that shows the level.
 */
public class BodyTestCalculatorResultBean {

    public String score;
    public String level;
    public String color;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
