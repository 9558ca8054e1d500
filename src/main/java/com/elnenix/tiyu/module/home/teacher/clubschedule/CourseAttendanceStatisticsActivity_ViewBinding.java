/*
 * Finds the six views of CourseAttendanceStatisticsActivity inside a root view and assigns them to
 * the activity's matching fields, then clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content view must
 * already be set when it runs. Each lookup throws, naming the field, if its id is missing or its
 * view has another type.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CourseAttendanceStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  public CourseAttendanceStatisticsActivity target;

  @UiThread
  public CourseAttendanceStatisticsActivity_ViewBinding(CourseAttendanceStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAttendanceStatisticsActivity_ViewBinding(CourseAttendanceStatisticsActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAttendanceStatisticsCourseName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_course_name, "field 'mTvAttendanceStatisticsCourseName'", TextView.class);
    target.mEtAttendanceStatisticsSearch = Utils.findRequiredViewAsType(source, R.id.et_attendance_statistics_search, "field 'mEtAttendanceStatisticsSearch'", EditText.class);
    target.mTvAttendanceStatisticsStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_student_num, "field 'mTvAttendanceStatisticsStudentNum'", TextView.class);
    target.mRcvAttendanceStatistics = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_statistics, "field 'mRcvAttendanceStatistics'", RecyclerView.class);
    target.mRefreshAttendanceStatistics = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_statistics, "field 'mRefreshAttendanceStatistics'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAttendanceStatisticsActivity target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is cleared.
    target.mTvTitle = null;
    target.mTvAttendanceStatisticsCourseName = null;
    target.mEtAttendanceStatisticsSearch = null;
    target.mTvAttendanceStatisticsStudentNum = null;
    target.mRcvAttendanceStatistics = null;
    target.mRefreshAttendanceStatistics = null;
  }
}
