/*
 * Serializable holder for the avoid-type list and the run-area time range. setAvoidType copies the
 * given entries into the existing avoidType list, so a reference obtained earlier from
 * getAvoidType sees the new contents.
 */
package com.elnenix.tiyu.module.running.norunning.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NoRunBean implements Serializable {



    public  ArrayList<NoRunTypeBean> avoidType=new ArrayList<>();


    public ArrayList<NoRunTypeBean> getAvoidType() {
        return avoidType;
    }

    public NoRunTimeBean getCrsRunArea() {
        return crsRunArea;
    }

    /**
     * Clears the list and then adds every entry of the argument, so the avoidType list object
     * itself is never replaced.
     */
    public void setAvoidType(ArrayList<NoRunTypeBean> list) {
        avoidType.clear();
        avoidType.addAll(list);
    }

    public void setCrsRunArea(NoRunTimeBean crsRunArea) {
        this.crsRunArea = crsRunArea;
    }

    public NoRunTimeBean crsRunArea;


}
