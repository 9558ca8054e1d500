/*
 * Connects CheckInStatisticsFragment's view fields to the views in its layout. The constructor
 * looks up each view by id in the source view and assigns it to the matching field, and unbind
 * clears those fields again. The two must be called in that order, and unbind only once.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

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

/**
 * Holds the fragment between binding and unbinding; unbind sets it to null, which is how a second
 * call is detected.
 */
public class CheckInStatisticsFragment_ViewBinding implements Unbinder {
  public CheckInStatisticsFragment target;

  @UiThread
  public CheckInStatisticsFragment_ViewBinding(CheckInStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found in source or the view is not of the
    // given class, and the quoted field name goes into that error message. Each assignment
    // therefore depends on the layout having that id with that type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvSignStatis = Utils.findRequiredViewAsType(source, R.id.rcv_sign_statis, "field 'mRcvSignStatis'", RecyclerView.class);
    target.mIvCheckInStudentStatisPhoto = Utils.findRequiredViewAsType(source, R.id.iv_check_in_student_statis_photo, "field 'mIvCheckInStudentStatisPhoto'", RoundedImageView.class);
    target.mTvCheckInStudentStatisName = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_name, "field 'mTvCheckInStudentStatisName'", TextView.class);
    target.mTvCheckInStudentStatisCode = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_code, "field 'mTvCheckInStudentStatisCode'", TextView.class);
    target.mRefreshCheckInStudentStatis = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_student_statis, "field 'mRefreshCheckInStudentStatis'", SmartRefreshLayout.class);
    target.mLlCheckInStudentStatisTitle = Utils.findRequiredViewAsType(source, R.id.ll_check_in_student_statis_title, "field 'mLlCheckInStudentStatisTitle'", LinearLayout.class);
    target.mLlCheckInStudentStatisEmpty = Utils.findRequiredViewAsType(source, R.id.ll_check_in_student_statis_empty, "field 'mLlCheckInStudentStatisEmpty'", LinearLayout.class);
    target.mTvCheckInStudentStatisStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_status, "field 'mTvCheckInStudentStatisStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInStatisticsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then every field, so after unbinding the fragment no longer
    // holds its views; code that reads these fields after unbind gets null.
    this.target = null;

    target.mTvTitle = null;
    target.mRcvSignStatis = null;
    target.mIvCheckInStudentStatisPhoto = null;
    target.mTvCheckInStudentStatisName = null;
    target.mTvCheckInStudentStatisCode = null;
    target.mRefreshCheckInStudentStatis = null;
    target.mLlCheckInStudentStatisTitle = null;
    target.mLlCheckInStudentStatisEmpty = null;
    target.mTvCheckInStudentStatisStatus = null;
  }
}
