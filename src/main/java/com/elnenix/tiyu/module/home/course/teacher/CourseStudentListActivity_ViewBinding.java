/*
 * Binds the three views of the course student list activity to its fields and clears them again on
 * unbind. The one-argument constructor looks views up under the activity's window decor view,
 * while the two-argument one accepts any root view; the target's fields are usable only between
 * construction and unbind.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CourseStudentListActivity_ViewBinding implements Unbinder {
  public CourseStudentListActivity target;

  @UiThread
  public CourseStudentListActivity_ViewBinding(CourseStudentListActivity target) {
    // Looking up from the decor view requires that the activity's content view is already set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseStudentListActivity_ViewBinding(CourseStudentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvCourseAllStudent = Utils.findRequiredViewAsType(source, R.id.rcv_course_all_student, "field 'mRcvCourseAllStudent'", RecyclerView.class);
    target.mRefreshCourseAllStudent = Utils.findRequiredViewAsType(source, R.id.refresh_course_all_student, "field 'mRefreshCourseAllStudent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStudentListActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvCourseAllStudent = null;
    target.mRefreshCourseAllStudent = null;
  }
}
