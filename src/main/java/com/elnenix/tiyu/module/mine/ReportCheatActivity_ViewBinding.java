/*
 * Wires ReportCheatActivity's view fields to views found in a root view. It routes clicks on the
 * type, time and address rows and the post button to onViewClicked through debouncing listeners.
 * unbind reverses all of this: it clears every field and listener and makes a second unbind throw.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elnenix.tiyu.R;

public class ReportCheatActivity_ViewBinding implements Unbinder {
  private ReportCheatActivity target;

  private View viewReportCheatType;

  private View viewReportCheatTime;

  private View viewReportCheatAddress;

  private View viewReportCheatPost;

  @UiThread
  public ReportCheatActivity_ViewBinding(ReportCheatActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCheatActivity_ViewBinding(final ReportCheatActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each lookup message names both the field and the click method that rely on this view, for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_report_cheat_type, "field 'mLlReportCheatType' and method 'onViewClicked'");
    target.mLlReportCheatType = Utils.castView(view, R.id.ll_report_cheat_type, "field 'mLlReportCheatType'", LinearLayout.class);
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    viewReportCheatType = view;
    // Forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_cheat_time, "field 'mLlReportCheatTime' and method 'onViewClicked'");
    target.mLlReportCheatTime = Utils.castView(view, R.id.ll_report_cheat_time, "field 'mLlReportCheatTime'", LinearLayout.class);
    viewReportCheatTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_cheat_address, "field 'mLlReportCheatAddress' and method 'onViewClicked'");
    target.mLlReportCheatAddress = Utils.castView(view, R.id.ll_report_cheat_address, "field 'mLlReportCheatAddress'", LinearLayout.class);
    viewReportCheatAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_cheat_post, "field 'mTvReportCheatPost' and method 'onViewClicked'");
    target.mTvReportCheatPost = Utils.castView(view, R.id.tv_report_cheat_post, "field 'mTvReportCheatPost'", TextView.class);
    viewReportCheatPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only looked up, cast and stored.
    target.mEtReportCheatContent = Utils.findRequiredViewAsType(source, R.id.et_report_cheat_content, "field 'mEtReportCheatContent'", EditText.class);
    target.mSnplReportCheatPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_report_cheat_photos, "field 'mSnplReportCheatPhotos'", BGASortableNinePhotoLayout.class);
    target.mTvReportCheatType = Utils.findRequiredViewAsType(source, R.id.tv_report_cheat_type, "field 'mTvReportCheatType'", TextView.class);
    target.mTvReportCheatTime = Utils.findRequiredViewAsType(source, R.id.tv_report_cheat_time, "field 'mTvReportCheatTime'", TextView.class);
    target.mTvReportCheatAddress = Utils.findRequiredViewAsType(source, R.id.tv_report_cheat_address, "field 'mTvReportCheatAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCheatActivity target = this.target;
    // The target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlReportCheatType = null;
    target.mLlReportCheatTime = null;
    target.mLlReportCheatAddress = null;
    target.mTvReportCheatPost = null;
    target.mEtReportCheatContent = null;
    target.mSnplReportCheatPhotos = null;
    target.mTvReportCheatType = null;
    target.mTvReportCheatTime = null;
    target.mTvReportCheatAddress = null;

    // Removes each click listener so the views no longer call back into the activity.
    viewReportCheatType.setOnClickListener(null);
    viewReportCheatType = null;
    viewReportCheatTime.setOnClickListener(null);
    viewReportCheatTime = null;
    viewReportCheatAddress.setOnClickListener(null);
    viewReportCheatAddress = null;
    viewReportCheatPost.setOnClickListener(null);
    viewReportCheatPost = null;
  }
}
