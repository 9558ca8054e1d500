/*
 * Wraps a total count and a list of run appeals. The list object is created once and keeps the
 * same identity, because the setter replaces its contents rather than the reference.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherRunAppealListBean implements Serializable {

    /**
     * The count stays the text it was given and is not derived from the list size.
     */
    public String count;
    public ArrayList<TeacherRunAppealBean> crsRunAppealList = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public ArrayList<TeacherRunAppealBean> getCrsRunAppealList() {
        return crsRunAppealList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Empties the existing list and copies in every element of data. A null data makes addAll
     * throw only after the old entries are already gone.
     */
    public void setCrsRunAppealList(ArrayList<TeacherRunAppealBean> data) {
        this.crsRunAppealList.clear();
        this.crsRunAppealList.addAll(data);
    }
}
