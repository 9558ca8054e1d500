/*
 * Holds a student's task data: a list of AdvertBean entries and a map from string keys to lists of
 * StuTaskBean.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StuAiTaskBean implements Serializable {

    /**
     * advert : []
     * tasks : {}
     */

    public ArrayList<AdvertBean> advert = new ArrayList<>();
    public Map<String, List<StuTaskBean>> tasks = new HashMap<>();

    public ArrayList<AdvertBean> getAdvert() {
        return advert;
    }

    public Map<String, List<StuTaskBean>> getTasks() {
        return tasks;
    }

    public void setAdvert(ArrayList<AdvertBean> advert) {
        this.advert = advert;
    }

    /**
     * Clears the map made at construction and copies entries in, so its reference stays stable;
     * setAdvert, by contrast, stores the caller's list itself.
     */
    public void setTasks(Map<String, List<StuTaskBean>> tasks) {
        this.tasks.clear();
        this.tasks.putAll(tasks);
    }



}
