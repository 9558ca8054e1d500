/*
 * Pairs a wheel-picker label with a separate value string; provideText returns only the label.
 */
package com.elnenix.tiyu.module.ai.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class RequstTimeBean implements Serializable, TextProvider {

    public String timeTxt;
    public String value;

    public RequstTimeBean(String timeTxt, String value) {
        this.timeTxt = timeTxt;
        this.value = value;
    }


    public String getTimeTxt() {
        return timeTxt;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returning timeTxt means two items with the same label look identical on the wheel even if
     * their values differ.
     */
    @Override
    public String provideText() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
