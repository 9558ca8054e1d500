/*
 * ButterKnife binding for ManRankFragment. It finds the list and refresh views by id and assigns
 * them to the fragment. unbind nulls them once and throws on a second call.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ManRankFragment_ViewBinding implements Unbinder {
  public ManRankFragment target;

  @UiThread
  public ManRankFragment_ViewBinding(ManRankFragment target, View source) {
    this.target = target;

    target.mRcvAllRank = Utils.findRequiredViewAsType(source, R.id.rcv_all_rank, "field 'mRcvAllRank'", RecyclerView.class);
    target.mRefreshAllRank = Utils.findRequiredViewAsType(source, R.id.refresh_all_rank, "field 'mRefreshAllRank'", SmartRefreshLayout.class);
  }

  /**
   * Clears target first, so any later unbind call hits the IllegalStateException check.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAllRank = null;
    target.mRefreshAllRank = null;
  }
}
