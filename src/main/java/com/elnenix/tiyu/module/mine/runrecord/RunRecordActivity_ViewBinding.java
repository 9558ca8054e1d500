/*
 * Binds the title, action, record-list and refresh views of a RunRecordActivity and clears them
 * again. The one-argument constructor searches the activity's window decor view, so the activity's
 * content must already be set. Each lookup throws when the id is missing or the view has another
 * type. unbind nulls every bound field and may run only once.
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

public class RunRecordActivity_ViewBinding implements Unbinder {
  public RunRecordActivity target;

  @UiThread
  public RunRecordActivity_ViewBinding(RunRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunRecordActivity_ViewBinding(RunRecordActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    target.mRcvRunRecord = Utils.findRequiredViewAsType(source, R.id.rcv_run_record, "field 'mRcvRunRecord'", RecyclerView.class);
    target.mRefreshRunRecord = Utils.findRequiredViewAsType(source, R.id.refresh_run_record, "field 'mRefreshRunRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunRecordActivity target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvHandle = null;
    target.mRcvRunRecord = null;
    target.mRefreshRunRecord = null;
  }
}
