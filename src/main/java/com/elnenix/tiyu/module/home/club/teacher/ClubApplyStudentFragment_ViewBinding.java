/*
 * Links the fragment's annotated view fields to views in its inflated layout by id, failing with a
 * message that names the field when a required view is missing, and clears them again on unbind.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubApplyStudentFragment_ViewBinding implements Unbinder {
  public ClubApplyStudentFragment target;

  @UiThread
  public ClubApplyStudentFragment_ViewBinding(ClubApplyStudentFragment target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type; mViewSubmit and mEmptyView are looked up as
    // plain Views.
    target.mRcvClubApplyStudent = Utils.findRequiredViewAsType(source, R.id.rcv_club_apply_student, "field 'mRcvClubApplyStudent'", RecyclerView.class);
    target.mRefreshClubApplyStudent = Utils.findRequiredViewAsType(source, R.id.refresh_club_apply_student, "field 'mRefreshClubApplyStudent'", SmartRefreshLayout.class);
    target.mViewSubmit = Utils.findRequiredView(source, R.id.ll_club_apply_student_info, "field 'mViewSubmit'");
    target.mTvReject = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_nopass, "field 'mTvReject'", TextView.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_pass, "field 'mTvAgree'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubApplyStudentFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbind.
    target.mRcvClubApplyStudent = null;
    target.mRefreshClubApplyStudent = null;
    target.mViewSubmit = null;
    target.mTvReject = null;
    target.mTvAgree = null;
    target.mEmptyView = null;
  }
}
