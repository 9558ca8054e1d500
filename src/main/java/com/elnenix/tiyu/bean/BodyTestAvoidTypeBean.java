/*
 * Option for a wheel picker from the gzuliyujiang wheelview library. The picker calls provideText
 * to draw each row, so the row shows title, and the setters let the option list be built in code.
 */
package com.elnenix.tiyu.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * 免测/缓测类型: the title shown in the wheel and the value sent as the type code.
 */
public class BodyTestAvoidTypeBean implements TextProvider {

    public String title;
    public String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String provideText() {
        return title;
    }
}
