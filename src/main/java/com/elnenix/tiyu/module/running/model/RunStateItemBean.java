/*
 * One row of a run check result: a message, an image url and a pass flag, read by RunStateAdapter,
 * which shows the pass icon only when isStandard is "Y" and a bundled image when url is null or
 * empty.
 */
package com.elnenix.tiyu.module.running.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class RunStateItemBean extends BaseObservable implements Serializable {
    private String msg;
    private String isStandard;
    private String url;

    public String getIsStandard() {
        return isStandard;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setIsStandard(String isStandard) {
        this.isStandard = isStandard;
    }

    /**
     * Only msg notifies observers; changes to url or isStandard appear only when the adapter binds
     * the row again.
     */
    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(58);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
