/*
 * Binds five views of the check-in record layout to the activity's fields by resource ID and
 * clears them again on unbind. Each view is required and must have the declared type;
 * findRequiredViewAsType throws if it is missing. unbind may run only once per binding.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

public class ClubAssistantCheckInRecordActivity_ViewBinding implements Unbinder {
  private ClubAssistantCheckInRecordActivity target;

  @UiThread
  public ClubAssistantCheckInRecordActivity_ViewBinding(
      ClubAssistantCheckInRecordActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAssistantCheckInRecordActivity_ViewBinding(
      ClubAssistantCheckInRecordActivity target, View source) {
    this.target = target;

    // The string names the field in the exception message if the view is absent or of another
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvCheckInRecord = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_record, "field 'mRcvCheckInRecord'", SwipeRecyclerView.class);
    target.mRefreshCheckInRecord = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_record, "field 'mRefreshCheckInRecord'", SmartRefreshLayout.class);
    target.mTvCheckInRecordStart = Utils.findRequiredViewAsType(source, R.id.tv_check_in_record_start, "field 'mTvCheckInRecordStart'", TextView.class);
    target.mLlCheckInRecordTotal = Utils.findRequiredViewAsType(source, R.id.ll_check_in_record_total, "field 'mLlCheckInRecordTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAssistantCheckInRecordActivity target = this.target;
    // Clearing target first marks this binding as used, so a second unbind fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvTitle = null;
    target.mRcvCheckInRecord = null;
    target.mRefreshCheckInRecord = null;
    target.mTvCheckInRecordStart = null;
    target.mLlCheckInRecordTotal = null;
  }
}
