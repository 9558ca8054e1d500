/*
 * Connects NoRunningApplyActivity's view fields and click handling to its layout through
 * ButterKnife's Unbinder contract. The constructor finds each required view under a root view and
 * stores it on the activity. It also attaches debouncing click listeners to the start time, end
 * time, post and type rows, and all four call the activity's single onViewClicked. This object
 * keeps its own references to those four clickable views so that unbind can detach their
 * listeners. Call unbind at most once; after it runs, the activity's bound fields are null.
 */
package com.elnenix.tiyu.module.running.norunning;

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

public class NoRunningApplyActivity_ViewBinding implements Unbinder {
  public NoRunningApplyActivity target;

  /**
   * Held only so unbind can remove the listener later. viewEndTime, viewPost and viewType serve
   * the same purpose for their rows.
   */
  public View viewStartTime;

  public View viewEndTime;

  public View viewPost;

  public View viewType;

  @UiThread
  public NoRunningApplyActivity_ViewBinding(NoRunningApplyActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoRunningApplyActivity_ViewBinding(final NoRunningApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNoRunningApplyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_no_running_apply_start_time, "field 'mTvNoRunningApplyStartTime'", TextView.class);
    // findRequiredView throws instead of returning null when the id is absent. Its message quotes
    // this description, which names both the field and the handler, so a missing view shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ll_no_running_apply_start_time, "field 'mLlNoRunningApplyStartTime' and method 'onViewClicked'");
    target.mLlNoRunningApplyStartTime = Utils.castView(view, R.id.ll_no_running_apply_start_time, "field 'mLlNoRunningApplyStartTime'", LinearLayout.class);
    viewStartTime = view;
    // Every row's listener calls the same onViewClicked, so the activity has to tell the rows
    // apart by the clicked view's id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNoRunningApplyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_no_running_apply_end_time, "field 'mTvNoRunningApplyEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_running_apply_end_time, "field 'mLlNoRunningApplyEndTime' and method 'onViewClicked'");
    target.mLlNoRunningApplyEndTime = Utils.castView(view, R.id.ll_no_running_apply_end_time, "field 'mLlNoRunningApplyEndTime'", LinearLayout.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtNoRunningApplyReason = Utils.findRequiredViewAsType(source, R.id.et_no_running_apply_reason, "field 'mEtNoRunningApplyReason'", EditText.class);
    target.mSnplNoRunningApplyPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_no_running_apply_photos, "field 'mSnplNoRunningApplyPhotos'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_running_apply_post, "field 'mTvNoRunningApplyPost' and method 'onViewClicked'");
    target.mTvNoRunningApplyPost = Utils.castView(view, R.id.tv_no_running_apply_post, "field 'mTvNoRunningApplyPost'", TextView.class);
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewType = Utils.findRequiredViewAsType(source, R.id.tv_no_running_apply_type, "field 'mViewType'", TextView.class);
    // The type row gets only a click handler and no activity field, so viewType is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_no_running_apply_type, "method 'onViewClicked'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRunningApplyActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNoRunningApplyStartTime = null;
    target.mLlNoRunningApplyStartTime = null;
    target.mTvNoRunningApplyEndTime = null;
    target.mLlNoRunningApplyEndTime = null;
    target.mEtNoRunningApplyReason = null;
    target.mSnplNoRunningApplyPhotos = null;
    target.mTvNoRunningApplyPost = null;
    target.mViewType = null;

    // The anonymous listeners capture the activity. Removing them stops views that outlive this
    // binding from keeping the activity reachable.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewType.setOnClickListener(null);
    viewType = null;
  }
}
