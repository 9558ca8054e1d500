/*
 * Links ClubCheckInStatisticsFragment to its layout. The constructor finds each view by id in the
 * given root and assigns it to the matching public field of the fragment. unbind later sets those
 * fields back to null so the fragment stops holding the views. The two must be called in that
 * order, and only once each.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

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

public class ClubCheckInStatisticsFragment_ViewBinding implements Unbinder {
  public ClubCheckInStatisticsFragment target;

  @UiThread
  public ClubCheckInStatisticsFragment_ViewBinding(ClubCheckInStatisticsFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to have the stated class; otherwise it throws and
    // names the field in the message.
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
    ClubCheckInStatisticsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views; any code that touches them
    // after this gets null.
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
