/*
 * Wraps a task's class list; setClassList copies into the list made at construction, so references
 * from getClassList keep seeing the current contents.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AiTaskClassBean implements Serializable {

    public ArrayList<ClassBean> classList = new ArrayList<>();

    public ArrayList<ClassBean> getClassList() {
        return classList;
    }

    public void setClassList(ArrayList<ClassBean> classList) {
        this.classList.clear();
        this.classList.addAll(classList);
    }
}
