/*
 * One class option with classId, className, classType and an int classStudTotal. It is
 * Serializable so it can be passed whole, and provideText shows className in a wheel picker.
 */
package com.elnenix.tiyu.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import java.io.Serializable;

public class SportRunManagerClassBean implements Serializable, TextProvider {

    public String classId;
    public String className;
    public String classType;
    public int classStudTotal;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassType() {
        return classType;
    }

    public int getClassStudTotal() {
        return classStudTotal;
    }

    @Override
    public String provideText() {
        return className;
    }
}
