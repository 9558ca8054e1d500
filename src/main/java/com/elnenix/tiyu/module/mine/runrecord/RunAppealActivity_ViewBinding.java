/*
 * Connects RunAppealActivity's title, list and refresh container to views in its layout by id,
 * with type checks, and clears those three fields again in unbind. unbind throws if it is called
 * twice.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class RunAppealActivity_ViewBinding implements Unbinder {
  public RunAppealActivity target;

  @UiThread
  public RunAppealActivity_ViewBinding(RunAppealActivity target) {
    // The decor view as root covers the whole activity layout, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunAppealActivity_ViewBinding(RunAppealActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, naming the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvRunAppeal = Utils.findRequiredViewAsType(source, R.id.rcv_run_appeal, "field 'mRcvRunAppeal'", RecyclerView.class);
    target.mRefreshRunAppeal = Utils.findRequiredViewAsType(source, R.id.refresh_run_appeal, "field 'mRefreshRunAppeal'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunAppealActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvRunAppeal = null;
    target.mRefreshRunAppeal = null;
  }
}
