/*
 * Binds four views of RunningFragment by resource id into its fields, and clears them again on
 * unbind. The constructor must run after the fragment's view exists, and unbind can succeed only
 * once.
 */
package com.elnenix.tiyu.module.running;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class RunningFragment_ViewBinding implements Unbinder {
  public RunningFragment target;

  @UiThread
  public RunningFragment_ViewBinding(RunningFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at once, not later as a null field.
    target.mTvRunningStart = Utils.findRequiredViewAsType(source, R.id.tv_running_start, "field 'mTvRunningStart'", TextView.class);
    target.mTvRunningDoneDistance = Utils.findRequiredViewAsType(source, R.id.tv_running_done_distance, "field 'mTvRunningDoneDistance'", TextView.class);
    target.mLlRunningRuler = Utils.findRequiredViewAsType(source, R.id.ll_running_ruler, "field 'mLlRunningRuler'", LinearLayout.class);
    target.mLlRunningRank = Utils.findRequiredViewAsType(source, R.id.ll_running_rank, "field 'mLlRunningRank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind fail fast.
    this.target = null;

    target.mTvRunningStart = null;
    target.mTvRunningDoneDistance = null;
    target.mLlRunningRuler = null;
    target.mLlRunningRank = null;
  }
}
