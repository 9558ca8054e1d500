/*
 * Observable state for a run view: notice, rule and error tip texts, and flags for permission
 * guidance, an active run task, GPS and a lock. Every getter is @Bindable and every setter
 * notifies data-binding observers with its own numeric property id, so bound views update whenever
 * any field is set.
 */
package com.elnenix.tiyu.module.running.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class SportRunMapModel extends BaseObservable implements Serializable {
    /**
     * 运动提示
     */
    private String tipNotice;

    /**
     * 运动要求
     */
    private String tipRule;

    @Bindable
    public String getErrorRuleTip() {
        return errorRuleTip;
    }

    @Bindable
    public String getTipNotice() {
        return tipNotice;
    }
    /**
     * Error tip text, read through getErrorRuleTip and written through setErrorRuleTip like the
     * other fields.
     */
    private String errorRuleTip;


    @Bindable
    public String getTipRule() {
        return tipRule;
    }

    /**
     * 是否显示权限开启指引
     */
    private boolean showPermissionTip;

    /**
     * 是否在跑步任务中
     */
    private boolean inRunTask;

    /**
     * gps是否打开
     */
    private boolean gpsEnable;

    private boolean lock;


    @Bindable
    public boolean isGpsEnable() {
        return gpsEnable;
    }

    @Bindable
    public boolean isInRunTask() {
        return inRunTask;
    }

    @Bindable
    public boolean isLock() {
        return lock;
    }

    @Bindable
    public boolean isShowPermissionTip() {
        return showPermissionTip;
    }

    /**
     * No setter compares old and new values, so setting a field to its current value still
     * notifies observers.
     */
    public void setErrorRuleTip(String errorRuleTip) {
        this.errorRuleTip = errorRuleTip;
        notifyPropertyChanged(32);
    }

    /**
     * Primitive booleans read false until set, so GPS, run task, lock and permission tip all start
     * off.
     */
    public void setGpsEnable(boolean gpsEnable) {
        this.gpsEnable = gpsEnable;
        notifyPropertyChanged(38);
    }

    public void setInRunTask(boolean inRunTask) {
        this.inRunTask = inRunTask;
        notifyPropertyChanged(43);
    }

    public void setLock(boolean lock) {
        this.lock = lock;
        notifyPropertyChanged(51);
    }

    public void setShowPermissionTip(boolean showPermissionTip) {
        this.showPermissionTip = showPermissionTip;
        notifyPropertyChanged(90);
    }

    public void setTipNotice(String tipNotice) {
        this.tipNotice = tipNotice;
        notifyPropertyChanged(107);
    }

    public void setTipRule(String tipRule) {
        this.tipRule = tipRule;
        notifyPropertyChanged(108);
    }
}
