/*
 * Attaches the views of CourseAttendanceStatisticsInfoActivity to its @BindView fields and clears
 * them again. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument constructor. That constructor looks up each id with
 * findRequiredViewAsType and casts the view to the field's type, so a missing id or a wrong view
 * type fails at binding time instead of at first use. unbind sets every bound field and the stored
 * target to null, and a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CourseAttendanceStatisticsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks bindings that were already
   * cleared.
   */
  private CourseAttendanceStatisticsInfoActivity target;

  @UiThread
  public CourseAttendanceStatisticsInfoActivity_ViewBinding(
      CourseAttendanceStatisticsInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAttendanceStatisticsInfoActivity_ViewBinding(
      CourseAttendanceStatisticsInfoActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvAttendanceInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_attendance_info_photo, "field 'mIvAttendanceInfoPhoto'", RoundedImageView.class);
    target.mTvAttendanceInfoName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_name, "field 'mTvAttendanceInfoName'", TextView.class);
    target.mTvAttendanceInfoStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_student_number, "field 'mTvAttendanceInfoStudentNumber'", TextView.class);
    target.mTvAttendanceInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_class, "field 'mTvAttendanceInfoClass'", TextView.class);
    target.mRcvAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_info, "field 'mRcvAttendanceInfo'", RecyclerView.class);
    target.mRefreshAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_info, "field 'mRefreshAttendanceInfo'", SmartRefreshLayout.class);
    target.mTvBigCourseAttendanceInfoZc = Utils.findRequiredViewAsType(source, R.id.tv_big_course_attendance_info_zc, "field 'mTvBigCourseAttendanceInfoZc'", TextView.class);
    target.mTvBigCourseAttendanceInfoYc = Utils.findRequiredViewAsType(source, R.id.tv_big_course_attendance_info_yc, "field 'mTvBigCourseAttendanceInfoYc'", TextView.class);
    target.mTvBigCourseAttendanceInfoZjkq = Utils.findRequiredViewAsType(source, R.id.tv_big_course_attendance_info_zjkq, "field 'mTvBigCourseAttendanceInfoZjkq'", TextView.class);
    target.mLlBigCourseAttendanceInfoZjkq = Utils.findRequiredViewAsType(source, R.id.ll_big_course_attendance_info_zjkq, "field 'mLlBigCourseAttendanceInfoZjkq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAttendanceStatisticsInfoActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call fails at the check
    // above.
    this.target = null;

    // Setting each field to null drops the activity's references to its views after unbinding.
    target.mTvTitle = null;
    target.mIvAttendanceInfoPhoto = null;
    target.mTvAttendanceInfoName = null;
    target.mTvAttendanceInfoStudentNumber = null;
    target.mTvAttendanceInfoClass = null;
    target.mRcvAttendanceInfo = null;
    target.mRefreshAttendanceInfo = null;
    target.mTvBigCourseAttendanceInfoZc = null;
    target.mTvBigCourseAttendanceInfoYc = null;
    target.mTvBigCourseAttendanceInfoZjkq = null;
    target.mLlBigCourseAttendanceInfoZjkq = null;
  }
}
