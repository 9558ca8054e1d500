/*
 * Connects the activity's view fields to views found by id under a root view, routes clicks on
 * three of them to onViewClicked, and undoes all of this in unbind. The one-argument constructor
 * uses the window's decor view as the root. Each clickable view is also kept in a field of its own
 * so that unbind can remove its listener.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInBluetoothActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  public ClubCheckInBluetoothActivity target;

  /**
   * The three clickable views are held here only so that unbind can detach their listeners.
   */
  public View noCheckNextView;

  public View noCheckView;

  public View statusView;

  @UiThread
  public ClubCheckInBluetoothActivity_ViewBinding(ClubCheckInBluetoothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInBluetoothActivity_ViewBinding(final ClubCheckInBluetoothActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // Each lookup receives a description naming the field, and the method for clickable views,
    // which is used in its error text.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtClubManagerInfoSearch = Utils.findRequiredViewAsType(source, R.id.et_club_manager_info_search, "field 'mEtClubManagerInfoSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check_in_bluetooth_no_check_next, "field 'mIvCheckInBluetoothNoCheckNext' and method 'onViewClicked'");
    target.mIvCheckInBluetoothNoCheckNext = Utils.castView(view, R.id.iv_check_in_bluetooth_no_check_next, "field 'mIvCheckInBluetoothNoCheckNext'", ImageView.class);
    noCheckNextView = view;
    // The debouncing listener filters rapid repeated clicks, then forwards the clicked view so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_bluetooth_no_check, "field 'mTvCheckInBluetoothNoCheck' and method 'onViewClicked'");
    target.mTvCheckInBluetoothNoCheck = Utils.castView(view, R.id.tv_check_in_bluetooth_no_check, "field 'mTvCheckInBluetoothNoCheck'", TextView.class);
    noCheckView = view;
    // Same routing as the arrow; the activity treats both views alike.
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
    // The status icon's clicks also go to onViewClicked, which reopens the check-in dialog.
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
    ClubCheckInBluetoothActivity target = this.target;
    // Unbinding twice is an error and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call sees the cleared state.
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references after unbind.
    target.mTvTitle = null;
    target.mEtClubManagerInfoSearch = null;
    target.mIvCheckInBluetoothNoCheckNext = null;
    target.mTvCheckInBluetoothNoCheck = null;
    target.mTvCheckInBluetoothNum = null;
    target.mRcvCheckInBluetooth = null;
    target.mRefreshCheckInBluetooth = null;
    target.mIvCheckInBluetoothStatus = null;

    // Removing the listeners drops each view's reference to the anonymous listener that holds
    // target.
    noCheckNextView.setOnClickListener(null);
    noCheckNextView = null;
    noCheckView.setOnClickListener(null);
    noCheckView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
