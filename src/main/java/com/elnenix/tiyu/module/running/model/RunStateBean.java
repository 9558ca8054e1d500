/*
 * Holds a run check result: overall flags, a message, an image url, and the per-item results that
 * RunStateAdapter shows as rows. Only msg is observable; the other setters change state without
 * notifying bound views.
 */
package com.elnenix.tiyu.module.running.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

public class RunStateBean extends BaseObservable implements Serializable {
    /**
     * Created empty with the object; setList copies into it instead of keeping the caller's list,
     * so later edits to that list do not show here.
     */
    private ArrayList<RunStateItemBean> list = new ArrayList<>();
    private String isCheat;
    private String isStandard;
    private String msg;
    private String url;

    public String getIsCheat() {
        return isCheat;
    }

    public String getIsStandard() {
        return isStandard;
    }

    public ArrayList<RunStateItemBean> getList() {
        return list;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setIsCheat(String isCheat) {
        this.isCheat = isCheat;
    }

    public void setIsStandard(String isStandard) {
        this.isStandard = isStandard;
    }

    /**
     * Clears before copying, so passing getList() itself leaves the list empty, and a null
     * argument throws NullPointerException.
     */
    public void setList(ArrayList<RunStateItemBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(58);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
