/*
 * Looks up the fragment's course list and refresh layout by ID in the given root view and assigns
 * them to its public fields. unbind clears those fields again.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class AttendanceClubCourseFragment_ViewBinding implements Unbinder {
  public AttendanceClubCourseFragment target;

  @UiThread
  public AttendanceClubCourseFragment_ViewBinding(AttendanceClubCourseFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type. The quoted
    // field name is included in that error.
    target.mRcvAttendanceCourse = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_course, "field 'mRcvAttendanceCourse'", RecyclerView.class);
    target.mRefreshAttendanceCourse = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_course, "field 'mRefreshAttendanceCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceClubCourseFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAttendanceCourse = null;
    target.mRefreshAttendanceCourse = null;
  }
}
