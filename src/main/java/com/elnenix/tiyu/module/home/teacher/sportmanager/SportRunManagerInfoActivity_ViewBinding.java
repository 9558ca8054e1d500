/*
 * Connects the activity's view fields to its layout. The constructor looks up each view by id,
 * checks its type and stores it in the matching field of the target, and unbind later sets every
 * field and the target reference back to null. The one-argument constructor searches the window's
 * decor view, so the content view must already be set when it runs.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class SportRunManagerInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  public SportRunManagerInfoActivity target;

  @UiThread
  public SportRunManagerInfoActivity_ViewBinding(SportRunManagerInfoActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRunManagerInfoActivity_ViewBinding(SportRunManagerInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view has
    // another type; the quoted field name appears in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvSportRunManagerInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sport_run_manager_info_photo, "field 'mIvSportRunManagerInfoPhoto'", RoundedImageView.class);
    target.mTvSportRunManagerInfoName = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_info_name, "field 'mTvSportRunManagerInfoName'", TextView.class);
    target.mTvSportRunManagerInfoStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_info_student_number, "field 'mTvSportRunManagerInfoStudentNumber'", TextView.class);
    target.mTvSportRunManagerInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_info_class, "field 'mTvSportRunManagerInfoClass'", TextView.class);
    target.mTvSportRunManagerInfoMbcs = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_info_mbcs, "field 'mTvSportRunManagerInfoMbcs'", TextView.class);
    target.mTvSportRunManagerInfoYxcs = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_info_yxcs, "field 'mTvSportRunManagerInfoYxcs'", TextView.class);
    target.mTvSportRunManagerInfoGls = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_info_gls, "field 'mTvSportRunManagerInfoGls'", TextView.class);
    target.mRcvSportRunManagerMonth = Utils.findRequiredViewAsType(source, R.id.rcv_sport_run_manager_month, "field 'mRcvSportRunManagerMonth'", RecyclerView.class);
    target.mRcvSportRunManagerInfo = Utils.findRequiredViewAsType(source, R.id.rcv_sport_run_manager_info, "field 'mRcvSportRunManagerInfo'", RecyclerView.class);
    target.mIvSportRunManagerInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_sport_run_manager_info_status, "field 'mIvSportRunManagerInfoStatus'", ImageView.class);
    target.mTvUnqualitfiedCnt = Utils.findRequiredViewAsType(source, R.id.tv_unqualified_cnt, "field 'mTvUnqualitfiedCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRunManagerInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that the activity no longer holds its views after unbinding.
    target.mTvTitle = null;
    target.mIvSportRunManagerInfoPhoto = null;
    target.mTvSportRunManagerInfoName = null;
    target.mTvSportRunManagerInfoStudentNumber = null;
    target.mTvSportRunManagerInfoClass = null;
    target.mTvSportRunManagerInfoMbcs = null;
    target.mTvSportRunManagerInfoYxcs = null;
    target.mTvSportRunManagerInfoGls = null;
    target.mRcvSportRunManagerMonth = null;
    target.mRcvSportRunManagerInfo = null;
    target.mIvSportRunManagerInfoStatus = null;
    target.mTvUnqualitfiedCnt = null;
  }
}
