/*
 * Fills the fragment's two annotated view fields from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType looks each view up by id and casts it. It fails with the quoted
 * field name when the view is absent or has the wrong type.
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

public class AttendanceSportsCourseFragment_ViewBinding implements Unbinder {
  private AttendanceSportsCourseFragment target;

  @UiThread
  public AttendanceSportsCourseFragment_ViewBinding(AttendanceSportsCourseFragment target,
      View source) {
    this.target = target;

    target.mRcvAttendanceCourse = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_course, "field 'mRcvAttendanceCourse'", RecyclerView.class);
    target.mRefreshAttendanceCourse = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_course, "field 'mRefreshAttendanceCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceSportsCourseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAttendanceCourse = null;
    target.mRefreshAttendanceCourse = null;
  }
}
