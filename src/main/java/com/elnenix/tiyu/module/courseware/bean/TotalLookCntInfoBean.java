/*
 * Per-student row holding sex, name, id, class and a schedule value, observable for data binding.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TotalLookCntInfoBean extends BaseObservable {

    public String sex;
    public String realName;
    public String studentId;
    public String className;
    public int schedule;

    public String getSex() {
        return sex;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public int getSchedule() {
        return schedule;
    }
}
