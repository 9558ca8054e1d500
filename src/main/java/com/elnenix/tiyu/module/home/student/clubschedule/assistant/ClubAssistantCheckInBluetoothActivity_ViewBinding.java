/*
 * Looks up the activity's views by id under a root view, stores them in its fields, and sends
 * clicks on three of them to onViewClicked through debouncing listeners. unbind reverses this once
 * by clearing the fields and detaching the listeners, and a second call throws.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

public class ClubAssistantCheckInBluetoothActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private ClubAssistantCheckInBluetoothActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View noCheckNextView;

  private View noCheckView;

  private View statusView;

  @UiThread
  public ClubAssistantCheckInBluetoothActivity_ViewBinding(
      ClubAssistantCheckInBluetoothActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAssistantCheckInBluetoothActivity_ViewBinding(
      final ClubAssistantCheckInBluetoothActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description appears in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtClubManagerInfoSearch = Utils.findRequiredViewAsType(source, R.id.et_club_manager_info_search, "field 'mEtClubManagerInfoSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_check_in_bluetooth_no_check_next, "field 'mIvCheckInBluetoothNoCheckNext' and method 'onViewClicked'");
    target.mIvCheckInBluetoothNoCheckNext = Utils.castView(view, R.id.iv_check_in_bluetooth_no_check_next, "field 'mIvCheckInBluetoothNoCheckNext'", ImageView.class);
    noCheckNextView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one;
    // onViewClicked then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_bluetooth_no_check, "field 'mTvCheckInBluetoothNoCheck' and method 'onViewClicked'");
    target.mTvCheckInBluetoothNoCheck = Utils.castView(view, R.id.tv_check_in_bluetooth_no_check, "field 'mTvCheckInBluetoothNoCheck'", TextView.class);
    noCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every view field and removes every listener so the activity no longer holds them, and a
   * second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClubAssistantCheckInBluetoothActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mEtClubManagerInfoSearch = null;
    target.mIvCheckInBluetoothNoCheckNext = null;
    target.mTvCheckInBluetoothNoCheck = null;
    target.mTvCheckInBluetoothNum = null;
    target.mRcvCheckInBluetooth = null;
    target.mRefreshCheckInBluetooth = null;
    target.mIvCheckInBluetoothStatus = null;

    noCheckNextView.setOnClickListener(null);
    noCheckNextView = null;
    noCheckView.setOnClickListener(null);
    noCheckView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
