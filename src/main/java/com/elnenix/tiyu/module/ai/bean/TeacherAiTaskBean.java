/*
 * Top-level holder of a task list and an advert list; both lists are created empty and never
 * replaced.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 教师AI特色 最顶层
 */

public class TeacherAiTaskBean implements Serializable {

    public ArrayList<AiTaskBean> taskList = new ArrayList<>();
    public ArrayList<AdvertBean> adverts = new ArrayList<>();


   public ArrayList<AdvertBean> getAdverts() {
        return adverts;
    }

   /**
    * Clears and copies into the existing list, so references from getAdverts stay valid; a null
    * argument leaves the list empty before addAll throws.
    */
   public void setAdverts(ArrayList<AdvertBean> adverts) {
        this.adverts.clear();
        this.adverts.addAll(adverts);
    }

   public ArrayList<AiTaskBean> getTaskList() {
        return taskList;
    }

   public void setTaskList(ArrayList<AiTaskBean> taskList) {
        this.taskList.clear();
        this.taskList.addAll(taskList);
    }

}
