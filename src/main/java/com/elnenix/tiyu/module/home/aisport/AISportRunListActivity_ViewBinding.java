/*
 * Binds the three views of AISportRunListActivity by id, searching either the activity's decor
 * view or a given root, and clears them again in unbind. findRequiredViewAsType looks up each id
 * and casts the view to the expected type, naming the field in its failure message.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class AISportRunListActivity_ViewBinding implements Unbinder {
  public AISportRunListActivity target;

  @UiThread
  public AISportRunListActivity_ViewBinding(AISportRunListActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AISportRunListActivity_ViewBinding(AISportRunListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvRunAppeal = Utils.findRequiredViewAsType(source, R.id.rcv_run_appeal, "field 'mRcvRunAppeal'", RecyclerView.class);
    target.mRefreshRunAppeal = Utils.findRequiredViewAsType(source, R.id.refresh_run_appeal, "field 'mRefreshRunAppeal'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AISportRunListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvRunAppeal = null;
    target.mRefreshRunAppeal = null;
  }
}
