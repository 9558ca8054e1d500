/*
 * Connects the fields of AttendanceInfoActivity that carry @BindView to the views in its layout,
 * and disconnects them again. Each constructor looks up every id under a root view and assigns the
 * cast result to the matching public field. unbind clears the same fields and releases the
 * activity. The pair is meant to run once: bind when the activity sets up its views, then unbind
 * exactly once.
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

public class AttendanceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public AttendanceInfoActivity target;

  @UiThread
  public AttendanceInfoActivity_ViewBinding(AttendanceInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceInfoActivity_ViewBinding(AttendanceInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has the wrong type; the
    // string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvAttendanceInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_attendance_info_photo, "field 'mIvAttendanceInfoPhoto'", RoundedImageView.class);
    target.mTvAttendanceInfoName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_name, "field 'mTvAttendanceInfoName'", TextView.class);
    target.mTvAttendanceInfoStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_student_number, "field 'mTvAttendanceInfoStudentNumber'", TextView.class);
    target.mTvAttendanceInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_class, "field 'mTvAttendanceInfoClass'", TextView.class);
    target.mRcvAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_info, "field 'mRcvAttendanceInfo'", RecyclerView.class);
    target.mRefreshAttendanceInfo = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_info, "field 'mRefreshAttendanceInfo'", SmartRefreshLayout.class);
    target.mTvAttendanceInfoZc = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_zc, "field 'mTvAttendanceInfoZc'", TextView.class);
    target.mTvAttendanceInfoKk = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_kk, "field 'mTvAttendanceInfoKk'", TextView.class);
    target.mTvAttendanceInfoZt = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_zt, "field 'mTvAttendanceInfoZt'", TextView.class);
    target.mTvAttendanceInfoCd = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_cd, "field 'mTvAttendanceInfoCd'", TextView.class);
    target.mTvAttendanceInfoQj = Utils.findRequiredViewAsType(source, R.id.tv_attendance_info_qj, "field 'mTvAttendanceInfoQj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceInfoActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.mTvTitle = null;
    target.mIvAttendanceInfoPhoto = null;
    target.mTvAttendanceInfoName = null;
    target.mTvAttendanceInfoStudentNumber = null;
    target.mTvAttendanceInfoClass = null;
    target.mRcvAttendanceInfo = null;
    target.mRefreshAttendanceInfo = null;
    target.mTvAttendanceInfoZc = null;
    target.mTvAttendanceInfoKk = null;
    target.mTvAttendanceInfoZt = null;
    target.mTvAttendanceInfoCd = null;
    target.mTvAttendanceInfoQj = null;
  }
}
