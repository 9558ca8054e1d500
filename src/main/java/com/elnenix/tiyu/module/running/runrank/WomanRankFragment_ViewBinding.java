/*
 * Binds WomanRankFragment's ranked list and refresh layout by id and clears both fields on unbind;
 * a second unbind throws.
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

public class WomanRankFragment_ViewBinding implements Unbinder {
  public WomanRankFragment target;

  @UiThread
  public WomanRankFragment_ViewBinding(WomanRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or refers to a different
    // view type, and the message names the field.
    target.mRcvAllRank = Utils.findRequiredViewAsType(source, R.id.rcv_all_rank, "field 'mRcvAllRank'", RecyclerView.class);
    target.mRefreshAllRank = Utils.findRequiredViewAsType(source, R.id.refresh_all_rank, "field 'mRefreshAllRank'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomanRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAllRank = null;
    target.mRefreshAllRank = null;
  }
}
