/*
 * Supplies the texts of a dialog to data binding: title, content, confirm and cancel labels, plus
 * a message and its character-count label. Every getter is bindable and each setter calls
 * notifyPropertyChanged, so a bound layout refreshes when a setter is used; the constructors set
 * fields directly, before any observer is attached.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class DialogBean extends BaseObservable implements Serializable {
    public String cancelTxt;
    public String confirmTxt;
    public String content;
    public String msg;

    /**
     * Starts as "0/100" so a counter label shows a value before any text is entered; msg itself
     * starts null.
     */
    public String msgCnt = "0/100";
    public String tittle;

    public DialogBean(String content, String cancelTxt, String confirmTxt, String tittle) {
        this.content = content;
        this.cancelTxt = cancelTxt;
        this.confirmTxt = confirmTxt;
        this.tittle = tittle;
    }

    /**
     * Leaves cancelTxt null, for dialogs built with a single confirm label.
     */
    public DialogBean(String content, String confirmTxt, String tittle) {
        this.content = content;
        this.confirmTxt = confirmTxt;
        this.tittle = tittle;
    }


    @Bindable
    public String getCancelTxt() {
        return cancelTxt;
    }

    /**
     * Each setter assigns before notifying, so a bound view reading the getter on the change event
     * gets the new value.
     */
    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getConfirmTxt() {
        return confirmTxt;
    }

    public void setConfirmTxt(String confirmTxt) {
        this.confirmTxt = confirmTxt;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
        notifyPropertyChanged(110);
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getMsgCnt() {
        return msgCnt;
    }

    public void setMsgCnt(String msgCnt) {
        this.msgCnt = msgCnt;
        notifyPropertyChanged(59);
    }
}
