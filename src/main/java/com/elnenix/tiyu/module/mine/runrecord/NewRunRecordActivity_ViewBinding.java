/*
 * Connects NewRunRecordActivity's view fields to its layout and routes clicks on five of them to
 * the activity's single onViewClicked method. Each required lookup fails fast when an id is
 * missing or has the wrong type. The five clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners after clearing every field on the activity. The
 * target field doubles as the bound-state flag: it is set in the constructor and nulled on the
 * first unbind.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnenix.tiyu.R;

public class NewRunRecordActivity_ViewBinding implements Unbinder {
  public NewRunRecordActivity target;

  /**
   * Kept only so unbind can detach the listener from this view; the same holds for the four view
   * fields below.
   */
  public View backView;

  public View appealView;

  public View runTagView;

  public View dailyTagView;

  public View classTagView;

  @UiThread
  public NewRunRecordActivity_ViewBinding(NewRunRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be inflated
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRunRecordActivity_ViewBinding(final NewRunRecordActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; the view is first found untyped and then
    // cast, so the raw reference can also be stored and given a listener.
    View view;
    target.mRcvNewRunRecord = Utils.findRequiredViewAsType(source, R.id.rcv_new_run_record, "field 'mRcvNewRunRecord'", RecyclerView.class);
    target.mRcvNewRunRecordMonth = Utils.findRequiredViewAsType(source, R.id.rcv_new_run_record_month, "field 'mRcvNewRunRecordMonth'", RecyclerView.class);
    target.mTvNewRunRecordKm = Utils.findRequiredViewAsType(source, R.id.tv_new_run_record_km, "field 'mTvNewRunRecordKm'", TextView.class);
    target.mTvNewRunRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_new_run_record_number, "field 'mTvNewRunRecordNumber'", TextView.class);
    target.mTvNewRunRecordDay = Utils.findRequiredViewAsType(source, R.id.tv_new_run_record_day, "field 'mTvNewRunRecordDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_run_record_back, "field 'mIvNewRunRecordBack' and method 'onViewClicked'");
    target.mIvNewRunRecordBack = Utils.castView(view, R.id.iv_new_run_record_back, "field 'mIvNewRunRecordBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that come in quick succession. Every clickable
    // view calls the same onViewClicked with the clicked view, so the activity has to tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_run_record_appeal, "field 'mTvNewRunRecordAppeal' and method 'onViewClicked'");
    target.mTvNewRunRecordAppeal = Utils.castView(view, R.id.tv_new_run_record_appeal, "field 'mTvNewRunRecordAppeal'", TextView.class);
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvNewRunRecordWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_run_record_wait_title, "field 'mTvNewRunRecordWaitTitle'", TextView.class);
    target.mTvNewRunRecordWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_new_run_record_wait_send, "field 'mTvNewRunRecordWaitSend'", TextView.class);
    target.mLlNewRunRecordWaitPost = Utils.findRequiredViewAsType(source, R.id.ll_new_run_record_wait_post, "field 'mLlNewRunRecordWaitPost'", LinearLayout.class);
    target.mTvNewRunRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_run_record_title, "field 'mTvNewRunRecordTitle'", TextView.class);
    target.mRlNewRunRecordTitle = Utils.findRequiredViewAsType(source, R.id.rl_new_run_record_title, "field 'mRlNewRunRecordTitle'", RelativeLayout.class);
    target.mCoordinatorLayoutNewRunRecord = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout_new_run_record, "field 'mCoordinatorLayoutNewRunRecord'", CoordinatorLayout.class);
    target.mCollapsingNewRunRecord = Utils.findRequiredViewAsType(source, R.id.collapsing_new_run_record, "field 'mCollapsingNewRunRecord'", CollapsingToolbarLayout.class);
    target.mAppBarNewRunRecord = Utils.findRequiredViewAsType(source, R.id.app_bar_new_run_record, "field 'mAppBarNewRunRecord'", AppBarLayout.class);
    target.mIvNewRunRecordTitleUp = Utils.findRequiredViewAsType(source, R.id.iv_new_run_record_title_up, "field 'mIvNewRunRecordTitleUp'", ImageView.class);
    // Bound as a plain View with no cast; mAiTaskInfo, mViewRunInfo and mViewScore below are bound
    // the same way.
    target.mViewMorning = Utils.findRequiredView(source, R.id.view_morning, "field 'mViewMorning'");
    // mTvRunTag, mTvDailyTag and mTvClassTag use the same find, cast, store and listen steps as
    // the back and appeal views.
    view = Utils.findRequiredView(source, R.id.tv_run, "field 'mTvRunTag' and method 'onViewClicked'");
    target.mTvRunTag = Utils.castView(view, R.id.tv_run, "field 'mTvRunTag'", TextView.class);
    runTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily, "field 'mTvDailyTag' and method 'onViewClicked'");
    target.mTvDailyTag = Utils.castView(view, R.id.tv_daily, "field 'mTvDailyTag'", TextView.class);
    dailyTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'mTvClassTag' and method 'onViewClicked'");
    target.mTvClassTag = Utils.castView(view, R.id.tv_class, "field 'mTvClassTag'", TextView.class);
    classTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAiTaskInfo = Utils.findRequiredView(source, R.id.view_ai_task_info, "field 'mAiTaskInfo'");
    target.mViewRunInfo = Utils.findRequiredView(source, R.id.view_run_info, "field 'mViewRunInfo'");
    // The field name and the view id differ here, tv_daily_cnt against mTvCompleteDailyTastCnt, so
    // a rename must update both.
    target.mTvCompleteDailyTastCnt = Utils.findRequiredViewAsType(source, R.id.tv_daily_cnt, "field 'mTvCompleteDailyTastCnt'", TextView.class);
    target.mTvSportType = Utils.findRequiredViewAsType(source, R.id.tv_sport_type, "field 'mTvSportType'", TextView.class);
    target.mViewScore = Utils.findRequiredView(source, R.id.view_score, "field 'mViewScore'");
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_run_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRunRecordActivity target = this.target;
    // Throws on a second call, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so even if something below fails, a repeat
    // call is still refused.
    this.target = null;

    target.mRcvNewRunRecord = null;
    target.mRcvNewRunRecordMonth = null;
    target.mTvNewRunRecordKm = null;
    target.mTvNewRunRecordNumber = null;
    target.mTvNewRunRecordDay = null;
    target.mIvNewRunRecordBack = null;
    target.mTvNewRunRecordAppeal = null;
    target.mTvNewRunRecordWaitTitle = null;
    target.mTvNewRunRecordWaitSend = null;
    target.mLlNewRunRecordWaitPost = null;
    target.mTvNewRunRecordTitle = null;
    target.mRlNewRunRecordTitle = null;
    target.mCoordinatorLayoutNewRunRecord = null;
    target.mCollapsingNewRunRecord = null;
    target.mAppBarNewRunRecord = null;
    target.mIvNewRunRecordTitleUp = null;
    target.mViewMorning = null;
    target.mTvRunTag = null;
    target.mTvDailyTag = null;
    target.mTvClassTag = null;
    target.mAiTaskInfo = null;
    target.mViewRunInfo = null;
    target.mTvCompleteDailyTastCnt = null;
    target.mTvSportType = null;
    target.mViewScore = null;
    target.mTvScore = null;

    // Removing each listener drops the anonymous listener's hold on the activity, and nulling the
    // stored view drops this object's hold on the view.
    backView.setOnClickListener(null);
    backView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    runTagView.setOnClickListener(null);
    runTagView = null;
    dailyTagView.setOnClickListener(null);
    dailyTagView = null;
    classTagView.setOnClickListener(null);
    classTagView = null;
  }
}
