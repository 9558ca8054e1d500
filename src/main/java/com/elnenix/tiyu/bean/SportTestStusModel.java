package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this model also serializes every element of studClassList. That fails unless
 * BodyTestStudentListBean is serializable.
 */
public class SportTestStusModel implements Serializable {

    public int noTest;
    public int tested;
    public int untested;
    public ArrayList<BodyTestStudentListBean> studClassList=new ArrayList<>();
    public int getNoTest() {
        return noTest;
    }

    public void setNoTest(int noTest) {
        this.noTest = noTest;
    }

    public ArrayList<BodyTestStudentListBean> getStudClassList() {
        return studClassList;
    }

    public void setStudClassList(ArrayList<BodyTestStudentListBean> studClassList) {
        // Copies into the existing list. Passing the list from getStudClassList keeps its
        // contents as they are. Passing null throws after the list is
        // cleared.
        if (studClassList == this.studClassList) {
            return;
        }
        this.studClassList.clear();
        this.studClassList.addAll(studClassList);
    }

    public int getTested() {
        return tested;
    }

    public void setTested(int tested) {
        this.tested = tested;
    }

    public int getUntested() {
        return untested;
    }

    public void setUntested(int untested) {
        this.untested = untested;
    }
}
