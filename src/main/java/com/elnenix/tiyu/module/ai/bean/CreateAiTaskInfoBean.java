/*
 * Holds the option lists for building a task: assessment types, classes, and time and count steps
 * as strings. Each setter empties the list made at construction and copies in the new elements, so
 * references obtained earlier from a getter stay valid and see the replacement.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateAiTaskInfoBean implements Serializable {

    public ArrayList<AiTaskTypeBean> dictMaps = new ArrayList<>();
    public ArrayList<ClassBean> classList = new ArrayList<>();
    public ArrayList<String> timeStep = new ArrayList<>();
    public ArrayList<String> countStep = new ArrayList<>();

    public ArrayList<ClassBean> getClassList() {
        return classList;
    }

    public ArrayList<String> getCountStep() {
        return countStep;
    }

    public ArrayList<AiTaskTypeBean> getDictMaps() {
        return dictMaps;
    }

    public ArrayList<String> getTimeStep() {
        return timeStep;
    }

    public void setClassList(ArrayList<ClassBean> classList) {
        // A null argument throws at addAll after clear has already emptied the list, and passing
        // the bean's own list leaves it empty.
        this.classList.clear();
        this.classList.addAll(classList);
    }

    public void setCountStep(ArrayList<String> countStep) {
        this.countStep.clear();
        this.countStep.addAll(countStep);
    }

    public void setDictMaps(ArrayList<AiTaskTypeBean> dictMaps) {
        this.dictMaps.clear();
        this.dictMaps.addAll(dictMaps);
    }

    public void setTimeStep(ArrayList<String> timeStep) {
        this.timeStep.clear();
        this.timeStep.addAll(timeStep);
    }
}
