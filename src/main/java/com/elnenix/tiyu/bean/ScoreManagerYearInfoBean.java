/*
 * Serializable row with name, courseId and avgStud as Strings and four ints: xq, studSum, yrcj and
 * bjg, which read 0 when unset. avgStud is a String, so callers must parse it before doing
 * arithmetic.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;

public class ScoreManagerYearInfoBean implements Serializable {

    public String name;
    public String courseId;
    public String avgStud;
    public int xq;
    public int studSum;
    public int yrcj;
    public int bjg;

    public String getName() {
        return name;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getAvgStud() {
        return avgStud;
    }

    public int getXq() {
        return xq;
    }

    public int getStudSum() {
        return studSum;
    }

    public int getYrcj() {
        return yrcj;
    }

    public int getBjg() {
        return bjg;
    }
}
