/*
 * Binds the activity's annotated view fields. Each required view is looked up by id, cast to its
 * field type and assigned, and unbind later sets every field back to null. Binding must happen on
 * the UI thread, and unbind can run only once.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class BigCourseAttendanceStatisticsInfoActivity_ViewBinding implements Unbinder {
  public BigCourseAttendanceStatisticsInfoActivity target;

  @UiThread
  public BigCourseAttendanceStatisticsInfoActivity_ViewBinding(
      BigCourseAttendanceStatisticsInfoActivity target) {
    // With no explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigCourseAttendanceStatisticsInfoActivity_ViewBinding(
      BigCourseAttendanceStatisticsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing from the
    // layout or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvAttendanceInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_attendance_info_photo, "field 'mIvAttendanceInfoPhoto'", RoundedImageView.class);
    target.mTvAttendanceInfoName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_name, "field 'mTvAttendanceInfoName'", TextView.class);
    target.mTvAttendanceInfoStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_student_number, "field 'mTvAttendanceInfoStudentNumber'", TextView.class);
    target.mTvAttendanceInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_class, "field 'mTvAttendanceInfoClass'", TextView.class);
    target.mRcvAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_info, "field 'mRcvAttendanceInfo'", RecyclerView.class);
    target.mRefreshAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_info, "field 'mRefreshAttendanceInfo'", SmartRefreshLayout.class);
    target.mTvBigCourseAttendanceInfoZc = Utils.findRequiredViewAsType(source, R.id.tv_big_course_attendance_info_zc, "field 'mTvBigCourseAttendanceInfoZc'", TextView.class);
    target.mTvBigCourseAttendanceInfoYc = Utils.findRequiredViewAsType(source, R.id.tv_big_course_attendance_info_yc, "field 'mTvBigCourseAttendanceInfoYc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCourseAttendanceStatisticsInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no views after unbind.
    target.mTvTitle = null;
    target.mIvAttendanceInfoPhoto = null;
    target.mTvAttendanceInfoName = null;
    target.mTvAttendanceInfoStudentNumber = null;
    target.mTvAttendanceInfoClass = null;
    target.mRcvAttendanceInfo = null;
    target.mRefreshAttendanceInfo = null;
    target.mTvBigCourseAttendanceInfoZc = null;
    target.mTvBigCourseAttendanceInfoYc = null;
  }
}
