/*
 * Binds twelve views of the fragment from the given root view. It also wires the reject and
 * approve views to the fragment's onViewClicked through debouncing listeners. Each lookup fails if
 * the id is missing or the view has another type, and the message names the field, plus the method
 * for the two clickable views. Those two views are also kept here, so that unbind can detach their
 * listeners after it nulls the fragment's fields. A second unbind throws.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubApplyStudentInfoFragment_ViewBinding implements Unbinder {
  public ClubApplyStudentInfoFragment target;

  /**
   * Kept here because unbind nulls the fragment's own field before it removes this view's
   * listener.
   */
  public View viewNopass;

  public View viewPass;

  @UiThread
  public ClubApplyStudentInfoFragment_ViewBinding(final ClubApplyStudentInfoFragment target,
      View source) {
    this.target = target;

    // Reused for both clickable views: each is found without a type and then cast, so the field
    // and the listener refer to the same instance.
    View view;
    target.mTvClubApplyStudentInfoTeam = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_team, "field 'mTvClubApplyStudentInfoTeam'", TextView.class);
    target.mTvClubApplyStudentInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_code, "field 'mTvClubApplyStudentInfoCode'", TextView.class);
    target.mTvClubApplyStudentInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_time, "field 'mTvClubApplyStudentInfoTime'", TextView.class);
    target.mTvClubApplyStudentInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_remark, "field 'mTvClubApplyStudentInfoRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_club_apply_student_info_nopass, "field 'mTvClubApplyStudentInfoNopass' and method 'onViewClicked'");
    target.mTvClubApplyStudentInfoNopass = Utils.castView(view, R.id.tv_club_apply_student_info_nopass, "field 'mTvClubApplyStudentInfoNopass'", TextView.class);
    viewNopass = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has just accepted,
    // so a quick double tap results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_apply_student_info_pass, "field 'mTvClubApplyStudentInfoPass' and method 'onViewClicked'");
    target.mTvClubApplyStudentInfoPass = Utils.castView(view, R.id.tv_club_apply_student_info_pass, "field 'mTvClubApplyStudentInfoPass'", TextView.class);
    viewPass = view;
    // Same routing as the reject view; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlClubApplyStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_club_apply_student_info, "field 'mLlClubApplyStudentInfo'", LinearLayout.class);
    target.mTvClubApplyStudentInfoTeamTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_team_title, "field 'mTvClubApplyStudentInfoTeamTitle'", TextView.class);
    target.mTvClubApplyStudentInfoRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_remark_title, "field 'mTvClubApplyStudentInfoRemarkTitle'", TextView.class);
    target.mTvClubApplyStudentInfoRegister = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_register, "field 'mTvClubApplyStudentInfoRegister'", TextView.class);
    target.mLlClubApplyStudentInfoRegister = Utils.findRequiredViewAsType(source, R.id.ll_club_apply_student_info_register, "field 'mLlClubApplyStudentInfoRegister'", LinearLayout.class);
    target.mTvClubApplyStudentInfoGrade = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_grade, "field 'mTvClubApplyStudentInfoGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubApplyStudentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.mTvClubApplyStudentInfoTeam = null;
    target.mTvClubApplyStudentInfoCode = null;
    target.mTvClubApplyStudentInfoTime = null;
    target.mTvClubApplyStudentInfoRemark = null;
    target.mTvClubApplyStudentInfoNopass = null;
    target.mTvClubApplyStudentInfoPass = null;
    target.mLlClubApplyStudentInfo = null;
    target.mTvClubApplyStudentInfoTeamTitle = null;
    target.mTvClubApplyStudentInfoRemarkTitle = null;
    target.mTvClubApplyStudentInfoRegister = null;
    target.mLlClubApplyStudentInfoRegister = null;
    target.mTvClubApplyStudentInfoGrade = null;

    // Listeners are removed so these views stop calling into the fragment after unbind.
    viewNopass.setOnClickListener(null);
    viewNopass = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
  }
}
