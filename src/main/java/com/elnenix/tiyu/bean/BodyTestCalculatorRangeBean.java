/*
 * One band of the body-test calculator: min and max bound the band, which maps to score, level and
 * color. All five are strings, so callers must parse min and max before comparing.
 */
package com.elnenix.tiyu.bean;

public class BodyTestCalculatorRangeBean {

    public String min;
    public String max;
    public String score;
    public String level;
    public String color;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getScore() {
        return score;
    }

    public String getLevel() {
        return level;
    }

    public String getColor() {
        return color;
    }
}
