/*
 * Stores one row of calculator values and has no logic of its own. Each field is public and has a
 * getter and setter that read or assign it directly, so field access and accessor calls see the
 * same value. Nothing is checked or converted when a value comes in.
 */
package com.elnenix.tiyu.bean;

/**
 * 体测计算器Bean
 */
public class BodyTestCalculatorBean {

    public String color;
    public String headUrl;
    public String jc;
    public String joe;
    public String name;
    public String projectStatus;
    /**
     * This is the only numeric field. As a primitive float it reads 0.0 until it is set, so an
     * unset rate looks the same as a real zero.
     */
    public float rate;
    /**
     * Unlike rate, score is held as text, so any arithmetic on it has to parse it first.
     */
    public String score;
    public String show;
    public String unit;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getJoe() {
        return joe;
    }

    public void setJoe(String joe) {
        this.joe = joe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
