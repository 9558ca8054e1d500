/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elnenix.tiyu.bean;

public class TeacherAdjustCourseJcBean {
}
