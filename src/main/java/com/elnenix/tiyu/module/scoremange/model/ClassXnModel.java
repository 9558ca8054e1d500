/*
 * A label/value pair for a wheel picker. provideText returns label, so label is what the picker
 * shows and value is carried alongside it.
 */
package com.elnenix.tiyu.module.scoremange.model;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class ClassXnModel implements TextProvider {

    public String label;
    public String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String provideText() {
        return label;
    }
}
