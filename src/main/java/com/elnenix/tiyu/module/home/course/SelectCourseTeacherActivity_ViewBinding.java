/*
 * Binds the four views of SelectCourseTeacherActivity into its public fields and clears them on
 * unbind. The two-argument constructor looks up each view by id under the source root and casts
 * it. It names the target field in the failure message if a view is missing.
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

public class SelectCourseTeacherActivity_ViewBinding implements Unbinder {
  public SelectCourseTeacherActivity target;

  @UiThread
  public SelectCourseTeacherActivity_ViewBinding(SelectCourseTeacherActivity target) {
    // Defaults the root to the activity's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseTeacherActivity_ViewBinding(SelectCourseTeacherActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivitySelectCourseTeacher = Utils.findRequiredViewAsType(source, R.id.rcv_activity_select_course_teacher, "field 'mRcvActivitySelectCourseTeacher'", RecyclerView.class);
    target.mTvActivitySelectCourseTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_activity_select_course_teacher_type, "field 'mTvActivitySelectCourseTeacherType'", TextView.class);
    target.mRefreshActivitySelectCourseTeacher = Utils.findRequiredViewAsType(source, R.id.refresh_activity_select_course_teacher, "field 'mRefreshActivitySelectCourseTeacher'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseTeacherActivity target = this.target;
    // Nulling target before the fields means a repeated unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivitySelectCourseTeacher = null;
    target.mTvActivitySelectCourseTeacherType = null;
    target.mRefreshActivitySelectCourseTeacher = null;
  }
}
