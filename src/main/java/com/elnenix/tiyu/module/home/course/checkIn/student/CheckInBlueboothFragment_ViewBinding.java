/*
 * Assigns CheckInBlueboothFragment's five view fields from the inflated layout by id, and clears
 * them in unbind. Binding fails with the quoted field description if a required view is missing or
 * has another type. It sets no listeners; the fragment wires its own in initView.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CheckInBlueboothFragment_ViewBinding implements Unbinder {
  public CheckInBlueboothFragment target;

  @UiThread
  public CheckInBlueboothFragment_ViewBinding(CheckInBlueboothFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvFragmentCheckInBluetoothSign = Utils.findRequiredViewAsType(source, R.id.iv_fragment_check_in_bluetooth_sign, "field 'mIvFragmentCheckInBluetoothSign'", ImageView.class);
    target.mTvFragmentCheckInBluetoothPost = Utils.findRequiredViewAsType(source, R.id.tv_fragment_check_in_bluetooth_post, "field 'mTvFragmentCheckInBluetoothPost'", TextView.class);
    target.mTvFragmentCheckInBluetoothTips = Utils.findRequiredViewAsType(source, R.id.tv_fragment_check_in_bluetooth_tips, "field 'mTvFragmentCheckInBluetoothTips'", TextView.class);
    target.mRefreshFragmentCheckInBluetoothSign = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_check_in_bluetooth_sign, "field 'mRefreshFragmentCheckInBluetoothSign'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInBlueboothFragment target = this.target;
    // target is nulled before the views, so a repeated unbind throws rather than clearing an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the layout's views, so the fragment no longer holds
    // the view hierarchy.
    target.mTvTitle = null;
    target.mIvFragmentCheckInBluetoothSign = null;
    target.mTvFragmentCheckInBluetoothPost = null;
    target.mTvFragmentCheckInBluetoothTips = null;
    target.mRefreshFragmentCheckInBluetoothSign = null;
  }
}
