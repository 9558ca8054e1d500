/*
 * Wires SelectCourseActivity's five view fields (the title, tip text, date and course lists and
 * the refresh layout) to views found by id under a root view, and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root, so the content view
 * must already be set. Each lookup is required: a missing id or a view of another type fails with
 * an exception instead of leaving a null field.
 */
package com.elnenix.tiyu.module.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class SelectCourseActivity_ViewBinding implements Unbinder {
  public SelectCourseActivity target;

  @UiThread
  public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseActivity_ViewBinding(SelectCourseActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvSelectCourse = Utils.findRequiredViewAsType(source, R.id.rcv_select_course, "field 'mRcvSelectCourse'", RecyclerView.class);
    target.mRcvSelectDate = Utils.findRequiredViewAsType(source, R.id.rcv_select_date, "field 'mRcvSelectDate'", RecyclerView.class);
    target.mTvSelectCourseTip = Utils.findRequiredViewAsType(source, R.id.tv_select_course_tip, "field 'mTvSelectCourseTip'", TextView.class);
    target.mRefreshSelectCourse = Utils.findRequiredViewAsType(source, R.id.refresh_select_course, "field 'mRefreshSelectCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvSelectCourse = null;
    target.mRcvSelectDate = null;
    target.mTvSelectCourseTip = null;
    target.mRefreshSelectCourse = null;
  }
}
