/*
 * A per-class record: an id and a name plus the integer counts countStu, finish, miss and
 * countFree, all public fields with plain getters. No relation between the counts is checked here.
 */
package com.elnenix.tiyu.module.scoremange.model;

public class BodyTestClassModel {

    public String classId;
    public String className;
    public int countStu;
    public int finish;
    public int miss;
    public int countFree;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getCountStu() {
        return countStu;
    }

    public int getFinish() {
        return finish;
    }

    public int getMiss() {
        return miss;
    }

    public int getCountFree() {
        return countFree;
    }
}
