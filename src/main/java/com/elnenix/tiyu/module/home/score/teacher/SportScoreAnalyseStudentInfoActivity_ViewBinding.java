/*
 * Connects SportScoreAnalyseStudentInfoActivity to its layout. The constructor finds each view by
 * id under a root view, casts it to the field's type and assigns it to the activity. It also
 * attaches debounced click listeners to the three header rows, and these forward to onViewClicked.
 * unbind reverses this by clearing every field and listener, and it may run only once. The
 * activity's view fields are null before the constructor runs and again after unbind.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

/**
 * Keeps the target plus the three clickable views, so that unbind can detach their listeners.
 */
public class SportScoreAnalyseStudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings were already cleared.
   */
  private SportScoreAnalyseStudentInfoActivity target;

  /**
   * The three clickable views are kept only so their listeners can be removed in unbind.
   */
  private View scoreView;
  private View checkOnWorkView;
  private View bodyTestView;

  @UiThread
  public SportScoreAnalyseStudentInfoActivity_ViewBinding(
      SportScoreAnalyseStudentInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportScoreAnalyseStudentInfoActivity_ViewBinding(
      final SportScoreAnalyseStudentInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the raw view, so the listener can be attached after
    // the cast.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Throws when the id is absent; the description string names the field and the method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_sport_score_analyse_student_info_score, "field 'mLlSportScoreAnalyseStudentInfoScore' and method 'onViewClicked'");
    target.mLlSportScoreAnalyseStudentInfoScore = Utils.castView(view, R.id.ll_sport_score_analyse_student_info_score, "field 'mLlSportScoreAnalyseStudentInfoScore'", LinearLayout.class);
    scoreView = view;
    // DebouncingOnClickListener drops taps that arrive right after an accepted one, so a quick
    // double tap toggles a section once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and casts in one step and throws on a
    // missing id or a wrong view type.
    target.mLlSportScoreAnalyseStudentInfoPscj = Utils.findRequiredViewAsType(source, R.id.ll_sport_score_analyse_student_info_pscj, "field 'mLlSportScoreAnalyseStudentInfoPscj'", LinearLayout.class);
    target.mLlSportScoreAnalyseStudentInfoKhcj = Utils.findRequiredViewAsType(source, R.id.ll_sport_score_analyse_student_info_khcj, "field 'mLlSportScoreAnalyseStudentInfoKhcj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sport_score_analyse_student_info_check_on_work, "field 'mLlSportScoreAnalyseStudentInfoCheckOnWork' and method 'onViewClicked'");
    target.mLlSportScoreAnalyseStudentInfoCheckOnWork = Utils.castView(view, R.id.ll_sport_score_analyse_student_info_check_on_work, "field 'mLlSportScoreAnalyseStudentInfoCheckOnWork'", LinearLayout.class);
    checkOnWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcvSportScoreAnalyseStudentInfoCheckOnWork = Utils.findRequiredViewAsType(source, R.id.rcv_sport_score_analyse_student_info_check_on_work, "field 'mRcvSportScoreAnalyseStudentInfoCheckOnWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sport_score_analyse_student_info_body_test, "field 'mLlSportScoreAnalyseStudentInfoBodyTest' and method 'onViewClicked'");
    target.mLlSportScoreAnalyseStudentInfoBodyTest = Utils.castView(view, R.id.ll_sport_score_analyse_student_info_body_test, "field 'mLlSportScoreAnalyseStudentInfoBodyTest'", LinearLayout.class);
    bodyTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcvScoreAnalyseStudentInfoBodyTest = Utils.findRequiredViewAsType(source, R.id.rcv_score_analyse_student_info_body_test, "field 'mRcvScoreAnalyseStudentInfoBodyTest'", RecyclerView.class);
    // The view with this id in the layout must be a RoundedImageView, or the cast fails.
    target.mIvSportScoreAnalyseStudentInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sport_score_analyse_student_info_photo, "field 'mIvSportScoreAnalyseStudentInfoPhoto'", RoundedImageView.class);
    target.mTvSportScoreAnalyseStudentInfoName = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_name, "field 'mTvSportScoreAnalyseStudentInfoName'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_code, "field 'mTvSportScoreAnalyseStudentInfoCode'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_class, "field 'mTvSportScoreAnalyseStudentInfoClass'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoPscj = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_pscj, "field 'mTvSportScoreAnalyseStudentInfoPscj'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoKhcj = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_khcj, "field 'mTvSportScoreAnalyseStudentInfoKhcj'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoJpxx = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_jpxx, "field 'mTvSportScoreAnalyseStudentInfoJpxx'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoScore = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_score, "field 'mTvSportScoreAnalyseStudentInfoScore'", TextView.class);
    target.mTvSportScoreAnalyseStudentInfoCheckOnWork = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_analyse_student_info_check_on_work, "field 'mTvSportScoreAnalyseStudentInfoCheckOnWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second call sees null and
    // throws.
    SportScoreAnalyseStudentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree once unbinding is
    // done.
    target.mTvTitle = null;
    target.mLlSportScoreAnalyseStudentInfoScore = null;
    target.mLlSportScoreAnalyseStudentInfoPscj = null;
    target.mLlSportScoreAnalyseStudentInfoKhcj = null;
    target.mLlSportScoreAnalyseStudentInfoCheckOnWork = null;
    target.mRcvSportScoreAnalyseStudentInfoCheckOnWork = null;
    target.mLlSportScoreAnalyseStudentInfoBodyTest = null;
    target.mRcvScoreAnalyseStudentInfoBodyTest = null;
    target.mIvSportScoreAnalyseStudentInfoPhoto = null;
    target.mTvSportScoreAnalyseStudentInfoName = null;
    target.mTvSportScoreAnalyseStudentInfoCode = null;
    target.mTvSportScoreAnalyseStudentInfoClass = null;
    target.mTvSportScoreAnalyseStudentInfoPscj = null;
    target.mTvSportScoreAnalyseStudentInfoKhcj = null;
    target.mTvSportScoreAnalyseStudentInfoJpxx = null;
    target.mTvSportScoreAnalyseStudentInfoScore = null;
    target.mTvSportScoreAnalyseStudentInfoCheckOnWork = null;

    // Each listener captures target, so removing them stops the views from holding on to the
    // activity.
    scoreView.setOnClickListener(null);
    scoreView = null;
    checkOnWorkView.setOnClickListener(null);
    checkOnWorkView = null;
    bodyTestView.setOnClickListener(null);
    bodyTestView = null;
  }
}
