/*
 * Declares the view fields and two bindable values for the QR-code scan layout: a presenter and a
 * nullable Boolean showPermissionTip. Static factories inflate or attach activity_scan_qrcode and
 * return its binding. Subclasses fill the four view fields through the constructor and implement
 * both setters. The inflate and bind shortcuts supply DataBindingUtil's default component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivVerificationVenueScanBack;

  @NonNull
  public final TextView tvLighterTip;

  @NonNull
  public final FrameLayout viewFrame;

  @NonNull
  public final RelativeLayout viewTop;

  @Bindable
  public ScanQrcodeActivity.Presenter mPresenter;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, and readers must handle all
   * three.
   */
  @Bindable
  public Boolean mShowPermissionTip;

  /**
   * Each view is stored as passed in a final field; _localFieldCount goes to the superclass.
   */
  public ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVerificationVenueScanBack, TextView tvLighterTip, FrameLayout viewFrame,
      RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerificationVenueScanBack = ivVerificationVenueScanBack;
    this.tvLighterTip = tvLighterTip;
    this.viewFrame = viewFrame;
    this.viewTop = viewTop;
  }

  @Nullable
  public ScanQrcodeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Boolean getShowPermissionTip() {
    return mShowPermissionTip;
  }

  public abstract void setPresenter(@Nullable ScanQrcodeActivity.Presenter presenter);

  /**
   * Implementations store the value, which may be null.
   */
  public abstract void setShowPermissionTip(@Nullable Boolean showPermissionTip);

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_scan_qrcode, adding it to root when attachToRoot is set,
    // and returns its binding.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_scan_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_scan_qrcode, null, false, component);
  }

  public static ActivityScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding, so the result is cast to this type.
    return (ActivityScanQrcodeBinding)bind(component, view, com.elnenix.tiyu.R.layout.activity_scan_qrcode);
  }
}
