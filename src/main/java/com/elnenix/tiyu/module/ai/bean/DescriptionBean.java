/*
 * Holds three lists of text lines describing an exercise: requirements, essentials and
 * precautions.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DescriptionBean implements Serializable {


    /**
     * exerciseEssentials : ["标题1"]
     * exerciseRequirements : ["标题1"]
     * precautions : ["标题1"]
     */

    public ArrayList<String> exerciseRequirements = new ArrayList<>();
    /**
     * Each list starts empty, but the setters store the given reference directly, unlike the
     * copying setters elsewhere in this package, so passing null makes the matching getter return
     * null.
     */
    public ArrayList<String> exerciseEssentials = new ArrayList<>();
    public ArrayList<String> precautions = new ArrayList<>();

    public ArrayList<String> getExerciseEssentials() {
        return exerciseEssentials;
    }

    public ArrayList<String> getExerciseRequirements() {
        return exerciseRequirements;
    }

    public ArrayList<String> getPrecautions() {
        return precautions;
    }

    public void setExerciseEssentials(ArrayList<String> exerciseEssentials) {
        // The caller's list is kept as is, so later changes to that list show up here too.
        this.exerciseEssentials = exerciseEssentials;
    }

    public void setExerciseRequirements(ArrayList<String> exerciseRequirements) {
        this.exerciseRequirements = exerciseRequirements;
    }

    public void setPrecautions(ArrayList<String> precautions) {
        this.precautions = precautions;
    }
}
