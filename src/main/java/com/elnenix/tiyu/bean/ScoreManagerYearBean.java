/*
 * Holds an xnYear String and an int xq, read through getters.
 */
package com.elnenix.tiyu.bean;

public class ScoreManagerYearBean {

    public String xnYear;
    public int xq;

    public String getXnYear() {
        return xnYear;
    }

    public int getXq() {
        return xq;
    }
}
