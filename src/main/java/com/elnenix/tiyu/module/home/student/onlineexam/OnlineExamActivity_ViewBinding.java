/*
 * Connects OnlineExamActivity's title, handle, list and refresh layout fields to views and later
 * releases them. The one-argument constructor uses the window's decor view as the root; the
 * two-argument one finds each required view by id and type and stores it. unbind nulls the fields
 * once, and a second call throws.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class OnlineExamActivity_ViewBinding implements Unbinder {
  private OnlineExamActivity target;

  @UiThread
  public OnlineExamActivity_ViewBinding(OnlineExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineExamActivity_ViewBinding(OnlineExamActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    target.mRcvOnlineExam = Utils.findRequiredViewAsType(source, R.id.rcv_online_exam, "field 'mRcvOnlineExam'", RecyclerView.class);
    target.mRefreshOnlineExam = Utils.findRequiredViewAsType(source, R.id.refresh_online_exam, "field 'mRefreshOnlineExam'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineExamActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvHandle = null;
    target.mRcvOnlineExam = null;
    target.mRefreshOnlineExam = null;
  }
}
