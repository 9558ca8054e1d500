/*
 * Fills CheckInRecordActivity's five @BindView fields with views looked up by id, and sets them
 * back to null on unbind. Each lookup goes through findRequiredViewAsType, which receives a field
 * description to use in its error when a view is missing or has the wrong type. unbind can run
 * only once.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class CheckInRecordActivity_ViewBinding implements Unbinder {
  public CheckInRecordActivity target;

  @UiThread
  public CheckInRecordActivity_ViewBinding(CheckInRecordActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInRecordActivity_ViewBinding(CheckInRecordActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvCheckInRecord = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_record, "field 'mRcvCheckInRecord'", SwipeRecyclerView.class);
    target.mRefreshCheckInRecord = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_record, "field 'mRefreshCheckInRecord'", SmartRefreshLayout.class);
    target.mTvCheckInRecordStart = Utils.findRequiredViewAsType(source, R.id.tv_check_in_record_start, "field 'mTvCheckInRecordStart'", TextView.class);
    target.mLlCheckInRecordTotal = Utils.findRequiredViewAsType(source, R.id.ll_check_in_record_total, "field 'mLlCheckInRecordTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInRecordActivity target = this.target;
    // A second unbind throws instead of clearing the fields again; target is dropped first, so
    // this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvCheckInRecord = null;
    target.mRefreshCheckInRecord = null;
    target.mTvCheckInRecordStart = null;
    target.mLlCheckInRecordTotal = null;
  }
}
