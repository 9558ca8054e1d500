/*
 * Holds a list of AiScoreBean records and a totalCountY count; setRecordList copies into the list
 * created at construction, so the reference returned by getRecordList stays the same.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherTaskDetailBean implements Serializable {
    public int totalCountY;
    public ArrayList<AiScoreBean> recordList = new ArrayList<>();


   public ArrayList<AiScoreBean> getRecordList() {
        return recordList;
    }

   /**
    * The list is cleared before copying, so a null argument leaves it empty when addAll throws.
    */
   public void setRecordList(ArrayList<AiScoreBean> recordList) {
        this.recordList.clear();
        this.recordList.addAll(recordList);
    }

   public int getTotalCountY() {
        return totalCountY;
    }

   public void setTotalCountY(int totalCountY) {
        this.totalCountY = totalCountY;
    }
}
