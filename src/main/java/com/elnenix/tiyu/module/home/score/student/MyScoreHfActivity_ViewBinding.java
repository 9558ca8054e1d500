/*
 * Assigns the score screen's back button, list, refresh layout, note label and placeholder to the
 * activity's fields, and nulls them on unbind. Each lookup requires its id to be present; the back
 * button and placeholder are taken as plain views, while the other three are checked against their
 * declared types.
 */
package com.elnenix.tiyu.module.home.score.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class MyScoreHfActivity_ViewBinding implements Unbinder {
  public MyScoreHfActivity target;

  @UiThread
  public MyScoreHfActivity_ViewBinding(MyScoreHfActivity target) {
    // With no root given, the decor view is searched, so the content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreHfActivity_ViewBinding(MyScoreHfActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredView(source, R.id.iv_left, "field 'mBack'");
    target.mRcvActivityMyScoreHf = Utils.findRequiredViewAsType(source, R.id.rcv_activity_my_score_hf, "field 'mRcvActivityMyScoreHf'", RecyclerView.class);
    target.mRefreshActivityMyScoreHf = Utils.findRequiredViewAsType(source, R.id.refresh_activity_my_score_hf, "field 'mRefreshActivityMyScoreHf'", SmartRefreshLayout.class);
    target.mTvActivityMyScoreBz = Utils.findRequiredViewAsType(source, R.id.tv_activity_my_score_bz, "field 'mTvActivityMyScoreBz'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreHfActivity target = this.target;
    // Clearing twice throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields from the activity meets null.
    target.mBack = null;
    target.mRcvActivityMyScoreHf = null;
    target.mRefreshActivityMyScoreHf = null;
    target.mTvActivityMyScoreBz = null;
    target.mEmptyView = null;
  }
}
