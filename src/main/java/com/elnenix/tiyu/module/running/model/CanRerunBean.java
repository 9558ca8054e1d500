/*
 * Holds a code, a message and a type for one rerun warning, observable by data binding and
 * Serializable; RunWarnAdapter picks a row style from the type.
 */
package com.elnenix.tiyu.module.running.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CanRerunBean extends BaseObservable implements Serializable {
    private String code;
    private String msg;
    private String type;

    public String getCode() {
        return code;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Notifies data-binding observers with a numeric property id after storing the new value.
     */
    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(58);
    }

    public void setType(String type) {
        this.type = type;

        notifyPropertyChanged(115);
    }
}
