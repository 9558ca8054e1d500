/*
 * Data-binding model for one student's course entry. Getters marked @Bindable let layouts observe
 * the class name, lesson, weekday and student name, and each matching setter tells
 * BaseObservable's listeners which property changed.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class StuCourseBean extends BaseObservable implements Serializable{

    public String className;
    public String studentId;
    public String classLesson;
    public String classWeekDay;
    public String studentName;
    @Bindable
    public String getClassLesson() {
        return classLesson;
    }
    @Bindable
    public String getClassName() {
        return className;
    }
    @Bindable
    public String getClassWeekDay() {
        return classWeekDay;
    }

    public String getStudentId() {
        return studentId;
    }

    @Bindable
    public String getStudentName() {
        return studentName;
    }
    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
        notifyPropertyChanged(13);
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(14);
    }

    public void setClassWeekDay(String classWeekDay) {
        this.classWeekDay = classWeekDay;
        notifyPropertyChanged(15);
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
        notifyPropertyChanged(98);
    }
}
