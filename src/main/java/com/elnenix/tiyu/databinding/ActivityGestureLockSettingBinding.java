/*
 * Declares the views of the gesture-lock setting screen (a GestureLockViewGroup, a LockIndicator,
 * a toolbar and text views) and two bindable values, a Boolean fromSetting and a Presenter. Static
 * inflate and bind methods produce the binding from the activity_gesture_lock_setting layout. A
 * concrete subclass implements the two abstract setters.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.login.GestureLockSettingActivity;
import com.elnenix.tiyu.widget.gesturelock.view.GestureLockViewGroup;
import com.elnenix.tiyu.widget.gesturelock.view.LockIndicator;

public abstract class ActivityGestureLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final GestureLockViewGroup gesturelock;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LockIndicator viewIndicator;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public Boolean mFromSetting;

  @Bindable
  public GestureLockSettingActivity.Presenter mPresenter;

  public ActivityGestureLockSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GestureLockViewGroup gesturelock, ImageView ivLeft, TextView tvSkip,
      TextView tvTip, TextView tvTitle, LockIndicator viewIndicator, RelativeLayout viewToolbar) {
    // Views are assigned once into final fields, so pointing at a different view requires a new
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.gesturelock = gesturelock;
    this.ivLeft = ivLeft;
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Abstract: the subclass decides how storing fromSetting is reflected in the views.
   */
  public abstract void setFromSetting(@Nullable Boolean fromSetting);

  @Nullable
  public Boolean getFromSetting() {
    return mFromSetting;
  }

  public abstract void setPresenter(@Nullable GestureLockSettingActivity.Presenter presenter);

  @Nullable
  public GestureLockSettingActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityGestureLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component; the root is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGestureLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through the base class and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ActivityGestureLockSettingBinding>inflateInternal(inflater, R.layout.activity_gesture_lock_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGestureLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached.
    return ViewDataBinding.<ActivityGestureLockSettingBinding>inflateInternal(inflater, R.layout.activity_gesture_lock_setting, null, false, component);
  }

  public static ActivityGestureLockSettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from activity_gesture_lock_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureLockSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (ActivityGestureLockSettingBinding)bind(component, view, R.layout.activity_gesture_lock_setting);
  }
}
