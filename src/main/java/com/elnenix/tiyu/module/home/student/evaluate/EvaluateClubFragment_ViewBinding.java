/*
 * Binds the fragment's RecyclerView and refresh layout by id from the supplied root view, and
 * nulls them on unbind. Unlike the activity binding, it offers only the constructor that takes an
 * explicit root, because a fragment has no window of its own.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class EvaluateClubFragment_ViewBinding implements Unbinder {
  public EvaluateClubFragment target;

  @UiThread
  public EvaluateClubFragment_ViewBinding(EvaluateClubFragment target, View source) {
    this.target = target;

    target.mRcvNews = Utils.findRequiredViewAsType(source, R.id.rcv_news, "field 'mRcvNews'", RecyclerView.class);
    target.mRefreshNews = Utils.findRequiredViewAsType(source, R.id.refresh_news, "field 'mRefreshNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateClubFragment target = this.target;
    // The first unbind clears target, so a repeated unbind throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvNews = null;
    target.mRefreshNews = null;
  }
}
