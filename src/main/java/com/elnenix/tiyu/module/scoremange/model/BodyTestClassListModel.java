/*
 * Holds a class count and a list of per-class models. countClass is its own field and is not
 * derived from the list's size.
 */
package com.elnenix.tiyu.module.scoremange.model;

import java.util.ArrayList;
import java.util.List;

public class BodyTestClassListModel {

    public int countClass;
    public ArrayList<BodyTestClassModel> classList;

    public int getCountClass() {
        return countClass;
    }

    public ArrayList<BodyTestClassModel> getClassList() {
        return classList;
    }
}
