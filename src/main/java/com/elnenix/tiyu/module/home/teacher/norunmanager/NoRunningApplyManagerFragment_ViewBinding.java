/*
 * Looks up the fragment's list and refresh views by id under its root view and clears them on
 * unbind.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class NoRunningApplyManagerFragment_ViewBinding implements Unbinder {
  public NoRunningApplyManagerFragment target;

  /**
   * source is the root to search, and findRequiredViewAsType throws if either view is missing or
   * has another type.
   */
  @UiThread
  public NoRunningApplyManagerFragment_ViewBinding(NoRunningApplyManagerFragment target,
      View source) {
    this.target = target;

    target.mRcvNoRunningApplyManager = Utils.findRequiredViewAsType(source, R.id.rcv_no_running_apply_manager, "field 'mRcvNoRunningApplyManager'", RecyclerView.class);
    target.mRefreshNoRunningApplyManager = Utils.findRequiredViewAsType(source, R.id.refresh_no_running_apply_manager, "field 'mRefreshNoRunningApplyManager'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRunningApplyManagerFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvNoRunningApplyManager = null;
    target.mRefreshNoRunningApplyManager = null;
  }
}
