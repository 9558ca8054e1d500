/*
 * A student record for data binding. Only userName and realName have @Bindable getters, so only
 * they get generated binding ids. Nothing here sends a change notification.
 */
package com.elnenix.tiyu.module.scoremange.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TestStuModel extends BaseObservable {

    public String avatar;
    public String sex;
    public String remark;
    public String type;
    public String userName;
    public String realName;

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }
}
