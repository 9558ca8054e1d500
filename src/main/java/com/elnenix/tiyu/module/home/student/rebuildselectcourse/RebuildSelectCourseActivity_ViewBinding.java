/*
 * Binds the views of RebuildSelectCourseActivity and later releases them. The constructor looks up
 * five views (title, tip text, the date list, the course list and the refresh layout) and writes
 * each one into the matching activity field. unbind clears the same fields. Construction must come
 * before unbind, and unbind can run only once.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class RebuildSelectCourseActivity_ViewBinding implements Unbinder {
  public RebuildSelectCourseActivity target;

  @UiThread
  public RebuildSelectCourseActivity_ViewBinding(RebuildSelectCourseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebuildSelectCourseActivity_ViewBinding(RebuildSelectCourseActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent or the view has another type, Utils throws, and
    // the quoted field name appears in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRebuildSelectCourseTip = Utils.findRequiredViewAsType(source, R.id.tv_rebuild_select_course_tip, "field 'mTvRebuildSelectCourseTip'", TextView.class);
    target.mRcvRebuildSelectCourseDate = Utils.findRequiredViewAsType(source, R.id.rcv_rebuild_select_course_date, "field 'mRcvRebuildSelectCourseDate'", RecyclerView.class);
    target.mRcvRebuildSelectCourse = Utils.findRequiredViewAsType(source, R.id.rcv_rebuild_select_course, "field 'mRcvRebuildSelectCourse'", RecyclerView.class);
    target.mRefreshRebuildSelectCourse = Utils.findRequiredViewAsType(source, R.id.refresh_rebuild_select_course, "field 'mRefreshRebuildSelectCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebuildSelectCourseActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbind has run.
    target.mTvTitle = null;
    target.mTvRebuildSelectCourseTip = null;
    target.mRcvRebuildSelectCourseDate = null;
    target.mRcvRebuildSelectCourse = null;
    target.mRefreshRebuildSelectCourse = null;
  }
}
