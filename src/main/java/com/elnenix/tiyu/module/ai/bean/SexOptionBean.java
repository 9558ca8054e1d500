/*
 * Pairs a picker label with the sex value it stands for; the wheel shows optionTxt through
 * provideText while sex carries the value.
 */
package com.elnenix.tiyu.module.ai.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class SexOptionBean implements Serializable, TextProvider {

    public String optionTxt;
    public String sex;

    /**
     * The label comes first and the value second, both strings, so swapped arguments compile and
     * put the value on the wheel.
     */
    public SexOptionBean(String optionTxt, String sex) {
        this.optionTxt = optionTxt;
        this.sex = sex;
    }

    public String getOptionTxt() {
        return optionTxt;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public String provideText() {
        return optionTxt;
    }

    public void setOptionTxt(String optionTxt) {
        this.optionTxt = optionTxt;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
