/*
 * Binds the fragment's four view fields from its inflated layout and clears them again. The
 * constructor looks up each id in source as a required view of the given type and assigns it to
 * the matching field of target. unbind drops the target first and then sets the four fields to
 * null, so it can run only once.
 */
package com.elnenix.tiyu.module.home.campus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CampusFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  public CampusFragment target;

  @UiThread
  public CampusFragment_ViewBinding(CampusFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws, and the field name in quotes is used in
    // that error.
    target.mRcvFragmentCampus = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_campus, "field 'mRcvFragmentCampus'", RecyclerView.class);
    target.mIvFragmentCampusAdd = Utils.findRequiredViewAsType(source, R.id.iv_fragment_campus_add, "field 'mIvFragmentCampusAdd'", ImageView.class);
    target.mRefreshFragmentCampus = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_campus, "field 'mRefreshFragmentCampus'", SmartRefreshLayout.class);
    target.mLlFragmentCampusEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fragment_campus_empty, "field 'mLlFragmentCampusEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusFragment target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvFragmentCampus = null;
    target.mIvFragmentCampusAdd = null;
    target.mRefreshFragmentCampus = null;
    target.mLlFragmentCampusEmpty = null;
  }
}
