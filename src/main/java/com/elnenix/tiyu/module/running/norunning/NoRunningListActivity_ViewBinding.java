/*
 * Fills the activity's view fields by looking up each id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. unbind nulls
 * every field and the target, so a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.running.norunning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class NoRunningListActivity_ViewBinding implements Unbinder {
  private NoRunningListActivity target;

  @UiThread
  public NoRunningListActivity_ViewBinding(NoRunningListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoRunningListActivity_ViewBinding(NoRunningListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is not of the given class,
    // and the quoted field name appears in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvNoRunningList = Utils.findRequiredViewAsType(source, R.id.rcv_no_running_list, "field 'mRcvNoRunningList'", RecyclerView.class);
    target.mTvNoRunningListPost = Utils.findRequiredViewAsType(source, R.id.tv_no_running_list_post, "field 'mTvNoRunningListPost'", TextView.class);
    target.mRefreshNoRunningList = Utils.findRequiredViewAsType(source, R.id.refresh_no_running_list, "field 'mRefreshNoRunningList'", SmartRefreshLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_no_run_cnt_tip, "field 'mTvTip'", TextView.class);
    // mAvoidTip is declared as a plain View, so no type cast is needed.
    target.mAvoidTip = Utils.findRequiredView(source, R.id.view_avoid_cnt_tip, "field 'mAvoidTip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRunningListActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvNoRunningList = null;
    target.mTvNoRunningListPost = null;
    target.mRefreshNoRunningList = null;
    target.mTvTip = null;
    target.mAvoidTip = null;
  }
}
