/*
 * Connects CheckInBluetoothActivity's annotated fields to views found under a root view and sends
 * clicks on three of them to onViewClicked, which switches on the view id. The one-argument
 * constructor uses the activity window's decor view as that root. Each lookup is required and
 * carries a field description, so a missing view or one of the wrong type fails with that
 * description in its message. The clicked views are kept in fields so unbind can detach their
 * listeners later.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class CheckInBluetoothActivity_ViewBinding implements Unbinder {
  public CheckInBluetoothActivity target;

  /**
   * Held only so unbind can remove its click listener; the same view is also assigned to the
   * activity field.
   */
  public View noCheckNextView;

  public View noCheckView;

  public View statusView;

  @UiThread
  public CheckInBluetoothActivity_ViewBinding(CheckInBluetoothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInBluetoothActivity_ViewBinding(final CheckInBluetoothActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtClubManagerInfoSearch = Utils.findRequiredViewAsType(source, R.id.et_club_manager_info_search, "field 'mEtClubManagerInfoSearch'", EditText.class);
    // The description names both the field and onViewClicked, since this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_check_in_bluetooth_no_check_next, "field 'mIvCheckInBluetoothNoCheckNext' and method 'onViewClicked'");
    target.mIvCheckInBluetoothNoCheckNext = Utils.castView(view, R.id.iv_check_in_bluetooth_no_check_next, "field 'mIvCheckInBluetoothNoCheckNext'", ImageView.class);
    noCheckNextView = view;
    // The debouncing listener drops a tap that follows too closely on another, then forwards the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_bluetooth_no_check, "field 'mTvCheckInBluetoothNoCheck' and method 'onViewClicked'");
    target.mTvCheckInBluetoothNoCheck = Utils.castView(view, R.id.tv_check_in_bluetooth_no_check, "field 'mTvCheckInBluetoothNoCheck'", TextView.class);
    noCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCheckInBluetoothNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_bluetooth_num, "field 'mTvCheckInBluetoothNum'", TextView.class);
    target.mRcvCheckInBluetooth = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_bluetooth, "field 'mRcvCheckInBluetooth'", SwipeRecyclerView.class);
    target.mRefreshCheckInBluetooth = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_bluetooth, "field 'mRefreshCheckInBluetooth'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check_in_bluetooth_status, "field 'mIvCheckInBluetoothStatus' and method 'onViewClicked'");
    target.mIvCheckInBluetoothStatus = Utils.castView(view, R.id.iv_check_in_bluetooth_status, "field 'mIvCheckInBluetoothStatus'", ImageView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInBluetoothActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so the views can be released after unbind.
    target.mTvTitle = null;
    target.mEtClubManagerInfoSearch = null;
    target.mIvCheckInBluetoothNoCheckNext = null;
    target.mTvCheckInBluetoothNoCheck = null;
    target.mTvCheckInBluetoothNum = null;
    target.mRcvCheckInBluetooth = null;
    target.mRefreshCheckInBluetooth = null;
    target.mIvCheckInBluetoothStatus = null;

    // Each listener is detached before the stored view is dropped, breaking the link from view
    // back to the activity.
    noCheckNextView.setOnClickListener(null);
    noCheckNextView = null;
    noCheckView.setOnClickListener(null);
    noCheckView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
