/*
 * Pairs the term/year options with the course classes of a term, in two lists whose references
 * never change. Each setter clears its own list and then copies the given elements in, so a
 * reference taken earlier from a getter shows the new contents. It extends BaseObservable but
 * sends no change notifications.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class TermAndCourseBean extends BaseObservable implements Serializable {
    public ArrayList<TermAndYearBean> xnYearList = new ArrayList<>();
    public ArrayList<TermCourseBean> crsCourseClassList = new ArrayList<>();

    public ArrayList<TermCourseBean> getCrsCourseClassList() {
        return crsCourseClassList;
    }

    public ArrayList<TermAndYearBean> getXnYearList() {
        return xnYearList;
    }

    /**
     * clear runs before addAll, so passing this same list as data leaves it empty.
     */
    public void setCrsCourseClassList(ArrayList<TermCourseBean> data) {
        this.crsCourseClassList.clear();
        this.crsCourseClassList.addAll(data);
    }

    public void setXnYearList(ArrayList<TermAndYearBean> data) {
        this.xnYearList.clear();
        this.xnYearList.addAll(data);
    }
}
