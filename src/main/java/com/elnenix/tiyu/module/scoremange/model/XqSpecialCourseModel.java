/*
 * Groups course models under a year string xnYear and an integer xq. getCourseList returns the
 * field itself, so callers share the same list.
 */
package com.elnenix.tiyu.module.scoremange.model;

import java.util.ArrayList;
import java.util.List;

public class XqSpecialCourseModel {

    public String xnYear;
    public int xq;
    public ArrayList<SpecialCourseModel> courseList;

    public String getXnYear() {
        return xnYear;
    }

    public int getXq() {
        return xq;
    }

    public ArrayList<SpecialCourseModel> getCourseList() {
        return courseList;
    }
}
