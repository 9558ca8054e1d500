/*
 * Binds the nine views of the run-rank page (type strip, ranked list and own-entry block) to the
 * fragment's public fields by id, and on unbind sets each of them back to null. The fragment's
 * callbacks write to these fields, so they can be used only between binding and unbind.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class RunRankFragment_ViewBinding implements Unbinder {
  public RunRankFragment target;

  /**
   * The source is the fragment's inflated root view. Each lookup throws if the id is missing or
   * the view has another type, and the error message names the field.
   */
  @UiThread
  public RunRankFragment_ViewBinding(RunRankFragment target, View source) {
    this.target = target;

    target.mRcvRunRankType = Utils.findRequiredViewAsType(source, R.id.rcv_run_rank_type, "field 'mRcvRunRankType'", RecyclerView.class);
    target.mRcvRunRank = Utils.findRequiredViewAsType(source, R.id.rcv_run_rank, "field 'mRcvRunRank'", RecyclerView.class);
    target.mIvNewRunRankMyRank = Utils.findRequiredViewAsType(source, R.id.iv_new_run_rank_my_rank, "field 'mIvNewRunRankMyRank'", ImageView.class);
    target.mTvNewRunRankMyRank = Utils.findRequiredViewAsType(source, R.id.tv_new_run_rank_my_rank, "field 'mTvNewRunRankMyRank'", TextView.class);
    target.mIvNewRunRankMyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_new_run_rank_my_photo, "field 'mIvNewRunRankMyPhoto'", RoundedImageView.class);
    target.mTvNewRunRankMyName = Utils.findRequiredViewAsType(source, R.id.tv_new_run_rank_my_name, "field 'mTvNewRunRankMyName'", TextView.class);
    target.mTvNewRunRankMyDistance = Utils.findRequiredViewAsType(source, R.id.tv_new_run_rank_my_distance, "field 'mTvNewRunRankMyDistance'", TextView.class);
    target.mLlRunRankMy = Utils.findRequiredViewAsType(source, R.id.ll_run_rank_my, "field 'mLlRunRankMy'", LinearLayout.class);
    target.mTvRunRankMyBg = Utils.findRequiredViewAsType(source, R.id.tv_run_rank_my_bg, "field 'mTvRunRankMyBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunRankFragment target = this.target;
    // A double unbind throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the references, so the fragment no longer keeps the
    // destroyed view tree alive.
    target.mRcvRunRankType = null;
    target.mRcvRunRank = null;
    target.mIvNewRunRankMyRank = null;
    target.mTvNewRunRankMyRank = null;
    target.mIvNewRunRankMyPhoto = null;
    target.mTvNewRunRankMyName = null;
    target.mTvNewRunRankMyDistance = null;
    target.mLlRunRankMy = null;
    target.mTvRunRankMyBg = null;
  }
}
