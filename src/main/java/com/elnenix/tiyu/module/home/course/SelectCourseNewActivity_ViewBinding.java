/*
 * Binds the five views of SelectCourseNewActivity into its public fields and clears them again on
 * unbind. Each lookup in the two-argument constructor finds a view by id under the given root and
 * casts it to the field's type. The quoted field name appears in the failure message when a view
 * is missing.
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

public class SelectCourseNewActivity_ViewBinding implements Unbinder {
  public SelectCourseNewActivity target;

  @UiThread
  public SelectCourseNewActivity_ViewBinding(SelectCourseNewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseNewActivity_ViewBinding(SelectCourseNewActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSelectCourseNewType = Utils.findRequiredViewAsType(source, R.id.tv_select_course_new_type, "field 'mTvSelectCourseNewType'", TextView.class);
    target.mTvSelectCourseNewTeacher = Utils.findRequiredViewAsType(source, R.id.tv_select_course_new_teacher, "field 'mTvSelectCourseNewTeacher'", TextView.class);
    target.mRcvSelectCourseNew = Utils.findRequiredViewAsType(source, R.id.rcv_select_course_new, "field 'mRcvSelectCourseNew'", RecyclerView.class);
    target.mRefreshSelectCourseNew = Utils.findRequiredViewAsType(source, R.id.refresh_select_course_new, "field 'mRefreshSelectCourseNew'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseNewActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSelectCourseNewType = null;
    target.mTvSelectCourseNewTeacher = null;
    target.mRcvSelectCourseNew = null;
    target.mRefreshSelectCourseNew = null;
  }
}
