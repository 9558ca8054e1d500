/*
 * Binds the title, plan list and refresh layout views of BodyTestAppointListActivity through
 * ButterKnife, and unbind sets those three fields back to null.
 */
package com.elnenix.tiyu.module.home.bodytest.student.appoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class BodyTestAppointListActivity_ViewBinding implements Unbinder {
  private BodyTestAppointListActivity target;

  @UiThread
  public BodyTestAppointListActivity_ViewBinding(BodyTestAppointListActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestAppointListActivity_ViewBinding(BodyTestAppointListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvAppointList = Utils.findRequiredViewAsType(source, R.id.rcv_appoint_list, "field 'mRcvAppointList'", RecyclerView.class);
    // initView also looks up this same id separately and casts it to RefreshLayout, so both fields
    // point at one view.
    target.mRefreshAppoint = Utils.findRequiredViewAsType(source, R.id.refresh_appoint_list, "field 'mRefreshAppoint'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestAppointListActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvAppointList = null;
    target.mRefreshAppoint = null;
  }
}
