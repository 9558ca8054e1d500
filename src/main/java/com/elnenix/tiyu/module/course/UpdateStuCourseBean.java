/*
 * Observable form state for the course update screen. Getters are @Bindable, and each setter
 * stores its value and then notifies data binding with that property's id, so bound views refresh.
 * Values written by the activity, such as the reset after a successful submit, reach the layout
 * this way.
 */
package com.elnenix.tiyu.module.course;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnenix.tiyu.bean.CourseBean;
import com.elnenix.tiyu.bean.StuCourseBean;

import java.io.Serializable;

public class UpdateStuCourseBean extends BaseObservable implements Serializable {
    public String studentId;
    public StuCourseBean stuInfo;
    public CourseBean selectCourse;
    public String remark;

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public CourseBean getSelectCourse() {
        return selectCourse;
    }

    @Bindable
    public StuCourseBean getStuInfo() {
        return stuInfo;
    }

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    // the numbers are the generated data binding property ids
    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(72);
    }

    public void setSelectCourse(CourseBean selectCourse) {
        this.selectCourse = selectCourse;
        notifyPropertyChanged(85);
    }

    public void setStuInfo(StuCourseBean stuInfo) {
        this.stuInfo = stuInfo;
        notifyPropertyChanged(96);
    }

    /**
     * The activity's delayed lookup and the submit request both read this value.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
        notifyPropertyChanged(97);
    }
}
