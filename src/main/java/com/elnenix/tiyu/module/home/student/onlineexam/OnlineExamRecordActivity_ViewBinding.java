/*
 * Connects the activity's three view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. A lookup throws when a view is
 * missing or has the wrong type.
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

/**
 * 在线考试记录
 */
public class OnlineExamRecordActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; null after unbind, which marks the bindings as cleared.
   */
  public OnlineExamRecordActivity activity;

  @UiThread
  public OnlineExamRecordActivity_ViewBinding(OnlineExamRecordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OnlineExamRecordActivity_ViewBinding(OnlineExamRecordActivity activity, View source) {
    this.activity = activity;
    activity.mTvOnlineExamRecordYear = Utils.findRequiredViewAsType(source, R.id.tv_online_exam_record_year, "field 'mTvOnlineExamRecordYear'", TextView.class);
    activity.mRcvOnlineExamRecord = Utils.findRequiredViewAsType(source, R.id.rcv_online_exam_record, "field 'mRcvOnlineExamRecord'", RecyclerView.class);
    activity.mRefreshOnlineExamRecord = Utils.findRequiredViewAsType(source, R.id.refresh_online_exam_record, "field 'mRefreshOnlineExamRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineExamRecordActivity target = this.activity;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTvOnlineExamRecordYear = null;
    target.mRcvOnlineExamRecord = null;
    target.mRefreshOnlineExamRecord = null;
  }
}
