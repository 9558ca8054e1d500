/*
 * Assigns the activity's seven @BindView view fields by looking up each ID under a root view, and
 * sets them back to null on unbind.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInTotalStudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared.
   */
  public ClubCheckInTotalStudentInfoActivity activity;

  @UiThread
  public ClubCheckInTotalStudentInfoActivity_ViewBinding(ClubCheckInTotalStudentInfoActivity activity) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInTotalStudentInfoActivity_ViewBinding(ClubCheckInTotalStudentInfoActivity activity, View source) {
    this.activity = activity;
    // Each lookup requires a view with this ID and type; the quoted description names the field in
    // the error raised when the lookup fails.
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    activity.mRcvSignStatis = Utils.findRequiredViewAsType(source, R.id.rcv_sign_statis, "field 'mRcvSignStatis'", RecyclerView.class);
    activity.mIvCheckInStudentStatisPhoto = Utils.findRequiredViewAsType(source, R.id.iv_check_in_student_statis_photo, "field 'mIvCheckInStudentStatisPhoto'", RoundedImageView.class);
    activity.mTvCheckInStudentStatisName = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_name, "field 'mTvCheckInStudentStatisName'", TextView.class);
    activity.mTvCheckInStudentStatisCode = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_code, "field 'mTvCheckInStudentStatisCode'", TextView.class);
    activity.mRefreshCheckInStudentStatisCode = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_student_statis_code, "field 'mRefreshCheckInStudentStatisCode'", SmartRefreshLayout.class);
    activity.mTvCheckInStudentStatisStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_status, "field 'mTvCheckInStudentStatisStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCheckInTotalStudentInfoActivity activity = this.activity;
    // A second unbind call throws instead of silently clearing the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the view fields are nulled, so this binding no longer holds
    // the activity.
    this.activity = null;
    activity.mTvTitle = null;
    activity.mRcvSignStatis = null;
    activity.mIvCheckInStudentStatisPhoto = null;
    activity.mTvCheckInStudentStatisName = null;
    activity.mTvCheckInStudentStatisCode = null;
    activity.mRefreshCheckInStudentStatisCode = null;
    activity.mTvCheckInStudentStatisStatus = null;
  }
}
