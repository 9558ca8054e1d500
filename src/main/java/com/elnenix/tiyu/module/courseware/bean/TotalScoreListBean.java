/*
 * Wraps the TotalScoreBean rows found under studentInfo; the list stays null if that key is
 * absent.
 */
package com.elnenix.tiyu.module.courseware.bean;

import java.util.ArrayList;
import java.util.List;

public class TotalScoreListBean {

    public ArrayList<TotalScoreBean> studentInfo;

    public ArrayList<TotalScoreBean> getStudentInfo() {
        return studentInfo;
    }
}
