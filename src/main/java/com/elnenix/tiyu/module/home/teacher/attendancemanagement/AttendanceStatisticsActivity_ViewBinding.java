/*
 * Binds the six annotated views of AttendanceStatisticsActivity by id and releases them on unbind.
 * The one-argument constructor uses the window's decor view as the search root, so lookups succeed
 * only after the activity's content layout has been set. findRequiredViewAsType fails with the
 * quoted field name when a view is missing or has the wrong type.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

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

public class AttendanceStatisticsActivity_ViewBinding implements Unbinder {
  private AttendanceStatisticsActivity target;

  @UiThread
  public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target) {
    // Delegates to the two-argument constructor with the decor view, whose tree contains the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target,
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
    AttendanceStatisticsActivity target = this.target;
    // Clearing target first makes any second unbind throw. Nulling each field below lets the
    // activity drop its references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAttendanceStatisticsCourseName = null;
    target.mEtAttendanceStatisticsSearch = null;
    target.mTvAttendanceStatisticsStudentNum = null;
    target.mRcvAttendanceStatistics = null;
    target.mRefreshAttendanceStatistics = null;
  }
}
