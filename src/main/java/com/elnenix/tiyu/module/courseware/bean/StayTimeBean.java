/*
 * Pairs a display label with a stored value for a wheel picker. The picker gets stayTimeTxt
 * through provideText, and stayTime is kept beside it for the caller to read once an item is
 * chosen.
 */
package com.elnenix.tiyu.module.courseware.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class StayTimeBean implements Serializable, TextProvider {

    public String stayTimeTxt;
    public String stayTime;

    public StayTimeBean(String stayTimeTxt, String stayTime) {
        this.stayTimeTxt = stayTimeTxt;
        this.stayTime = stayTime;
    }

    public String getStayTimeTxt() {
        return stayTimeTxt;
    }

    public void setStayTimeTxt(String stayTimeTxt) {
        this.stayTimeTxt = stayTimeTxt;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    /**
     * Returns the label unchanged, so a null stayTimeTxt reaches the wheel view as null.
     */
    @Override
    public String provideText() {
        return stayTimeTxt;
    }
}
