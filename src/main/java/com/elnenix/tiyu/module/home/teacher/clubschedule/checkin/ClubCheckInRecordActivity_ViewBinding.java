/*
 * Assigns the activity's five @BindView fields from views looked up by id, and sets them back to
 * null on unbind. The single-argument constructor searches the window's decor view, so it can only
 * find views after the activity's layout is set. Each lookup fails with an exception naming the
 * field if the id is absent or the view has another type.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInRecordActivity_ViewBinding implements Unbinder {
  public ClubCheckInRecordActivity target;

  @UiThread
  public ClubCheckInRecordActivity_ViewBinding(ClubCheckInRecordActivity target) {
    // The decor view is the root of the activity's window, so all ids in the set content layout
    // are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInRecordActivity_ViewBinding(ClubCheckInRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_title is missing or is not a TextView, and the message
    // names mTvTitle; the lines that follow behave the same for their fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvCheckInRecord = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_record, "field 'mRcvCheckInRecord'", SwipeRecyclerView.class);
    target.mRefreshCheckInRecord = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_record, "field 'mRefreshCheckInRecord'", SmartRefreshLayout.class);
    target.mTvCheckInRecordStart = Utils.findRequiredViewAsType(source, R.id.tv_check_in_record_start, "field 'mTvCheckInRecordStart'", TextView.class);
    target.mLlCheckInRecordTotal = Utils.findRequiredViewAsType(source, R.id.ll_check_in_record_total, "field 'mLlCheckInRecordTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCheckInRecordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the view tree after unbind.
    target.mTvTitle = null;
    target.mRcvCheckInRecord = null;
    target.mRefreshCheckInRecord = null;
    target.mTvCheckInRecordStart = null;
    target.mLlCheckInRecordTotal = null;
  }
}
