/*
 * Fills the bluetooth check-in fragment's five view fields from its layout, looking each up by id
 * and casting it to the field's type; a missing or mistyped view fails at lookup. unbind sets the
 * same fields back to null. No click listener is attached here, since the fragment registers its
 * own in initView.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubCheckInBlueboothFragment_ViewBinding implements Unbinder {
  public ClubCheckInBlueboothFragment target;

  @UiThread
  public ClubCheckInBlueboothFragment_ViewBinding(ClubCheckInBlueboothFragment target,
      View source) {
    this.target = target;

    // The quoted description is used only in the error raised when the id is absent from the
    // layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvFragmentCheckInBluetoothSign = Utils.findRequiredViewAsType(source, R.id.iv_fragment_check_in_bluetooth_sign, "field 'mIvFragmentCheckInBluetoothSign'", ImageView.class);
    target.mTvFragmentCheckInBluetoothPost = Utils.findRequiredViewAsType(source, R.id.tv_fragment_check_in_bluetooth_post, "field 'mTvFragmentCheckInBluetoothPost'", TextView.class);
    target.mTvFragmentCheckInBluetoothTips = Utils.findRequiredViewAsType(source, R.id.tv_fragment_check_in_bluetooth_tips, "field 'mTvFragmentCheckInBluetoothTips'", TextView.class);
    target.mRefreshFragmentCheckInBluetoothSign = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_check_in_bluetooth_sign, "field 'mRefreshFragmentCheckInBluetoothSign'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCheckInBlueboothFragment target = this.target;
    // Clearing target first makes a second call throw here, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvFragmentCheckInBluetoothSign = null;
    target.mTvFragmentCheckInBluetoothPost = null;
    target.mTvFragmentCheckInBluetoothTips = null;
    target.mRefreshFragmentCheckInBluetoothSign = null;
  }
}
