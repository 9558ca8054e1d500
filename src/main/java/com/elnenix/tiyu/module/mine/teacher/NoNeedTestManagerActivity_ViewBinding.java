/*
 * Puts the title text, list and pull-to-refresh container of the no-need-test management screen
 * into the activity's fields by resource id, and clears them on unbind. The layout must be set
 * before construction, because the lookups search the window's decor view.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class NoNeedTestManagerActivity_ViewBinding implements Unbinder {
  public NoNeedTestManagerActivity target;

  @UiThread
  public NoNeedTestManagerActivity_ViewBinding(NoNeedTestManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoNeedTestManagerActivity_ViewBinding(NoNeedTestManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its id is absent from the layout or
    // the view is of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvNoNeedTestManager = Utils.findRequiredViewAsType(source, R.id.rcv_no_need_test_manager, "field 'mRcvNoNeedTestManager'", RecyclerView.class);
    target.mRefreshNoNeedTestManager = Utils.findRequiredViewAsType(source, R.id.refresh_no_need_test_manager, "field 'mRefreshNoNeedTestManager'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoNeedTestManagerActivity target = this.target;
    // A second unbind throws rather than passing quietly, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvNoNeedTestManager = null;
    target.mRefreshNoNeedTestManager = null;
  }
}
