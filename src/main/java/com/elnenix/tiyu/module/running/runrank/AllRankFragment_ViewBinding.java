package com.elnenix.tiyu.module.running.runrank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

/**
 * ButterKnife binding for AllRankFragment. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment field. unbind clears those fields again.
 */
public class AllRankFragment_ViewBinding implements Unbinder {
  public AllRankFragment target;

  @UiThread
  public AllRankFragment_ViewBinding(AllRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so a layout change that drops one of these ids fails at bind time.
    target.mRcvAllRank = Utils.findRequiredViewAsType(source, R.id.rcv_all_rank, "field 'mRcvAllRank'", RecyclerView.class);
    target.mRefreshAllRank = Utils.findRequiredViewAsType(source, R.id.refresh_all_rank, "field 'mRefreshAllRank'", SmartRefreshLayout.class);
    target.mIvFragmentAllRankRank = Utils.findRequiredViewAsType(source, R.id.iv_fragment_all_rank_rank, "field 'mIvFragmentAllRankRank'", ImageView.class);
    target.mTvFragmentAllRankRank = Utils.findRequiredViewAsType(source, R.id.tv_fragment_all_rank_rank, "field 'mTvFragmentAllRankRank'", TextView.class);
    target.mTvFragmentAllRankName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_all_rank_name, "field 'mTvFragmentAllRankName'", TextView.class);
    target.mTvFragmentAllRankDistance = Utils.findRequiredViewAsType(source, R.id.tv_fragment_all_rank_distance, "field 'mTvFragmentAllRankDistance'", TextView.class);
    target.mIvFragmentAllRankPhoto = Utils.findRequiredViewAsType(source, R.id.iv_fragment_all_rank_photo, "field 'mIvFragmentAllRankPhoto'", ImageView.class);
  }

  /**
   * unbind may run only once. A second call finds target already null and throws. Nulling every
   * field drops the fragment's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAllRank = null;
    target.mRefreshAllRank = null;
    target.mIvFragmentAllRankRank = null;
    target.mTvFragmentAllRankRank = null;
    target.mTvFragmentAllRankName = null;
    target.mTvFragmentAllRankDistance = null;
    target.mIvFragmentAllRankPhoto = null;
  }
}
