/*
 * Binds the title text, handle text, tab layout and view pager of the activity to its public
 * fields by ID. unbind clears all four fields.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class AttendanceCourseActivity_ViewBinding implements Unbinder {
  public AttendanceCourseActivity target;

  @UiThread
  public AttendanceCourseActivity_ViewBinding(AttendanceCourseActivity target) {
    // With no root view given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceCourseActivity_ViewBinding(AttendanceCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or the view has another type, and names the field in
    // the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    target.mTabLayoutAttendanceCourse = Utils.findRequiredViewAsType(source, R.id.tabLayout_attendance_course, "field 'mTabLayoutAttendanceCourse'", TabLayout.class);
    target.mVpAttendanceCourse = Utils.findRequiredViewAsType(source, R.id.vp_attendance_course, "field 'mVpAttendanceCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCourseActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvHandle = null;
    target.mTabLayoutAttendanceCourse = null;
    target.mVpAttendanceCourse = null;
  }
}
