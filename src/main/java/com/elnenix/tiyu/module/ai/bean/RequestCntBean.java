/*
 * One entry of a count picker: provideText gives the wheel cntTxt as the label, while cnt is the
 * separate value carried with it.
 */
package com.elnenix.tiyu.module.ai.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class RequestCntBean implements Serializable, TextProvider {

    public String  cntTxt;
    public String cnt;

    public RequestCntBean(String cntTxt, String cnt) {
        this.cntTxt = cntTxt;
        this.cnt = cnt;
    }

    public String getCnt() {
        return cnt;
    }

    public String getCntTxt() {
        return cntTxt;
    }

    /**
     * Only the label is rendered, so changing cntTxt alters what the wheel shows and never cnt.
     */
    @Override
    public String provideText() {
        return cntTxt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setCntTxt(String cntTxt) {
        this.cntTxt = cntTxt;
    }
}
