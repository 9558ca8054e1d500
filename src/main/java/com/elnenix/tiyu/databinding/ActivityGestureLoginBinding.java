/*
 * Declares typed view handles and a presenter slot for the gesture login layout, with static
 * factories that inflate or bind that layout through the androidx data binding runtime. The
 * constructor fills the view fields once, and they never change after that. The presenter is
 * written by the concrete subclass's setPresenter and read back through getPresenter. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_gesture_login.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.login.GestureLoginActivity;
import com.elnenix.tiyu.widget.gesturelock.view.GestureLockViewGroup;

public abstract class ActivityGestureLoginBinding extends ViewDataBinding {
  @NonNull
  public final GestureLockViewGroup gesturelock;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public GestureLoginActivity.Presenter mPresenter;

  /**
   * The view arguments arrive already cast from the mapped bindings array; _localFieldCount is the
   * number of observable fields that the subclass tracks.
   */
  public ActivityGestureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLockViewGroup gesturelock, ImageView ivLeft, RoundedImageView ivUser, TextView tvTip,
      TextView tvUser, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gesturelock = gesturelock;
    this.ivLeft = ivLeft;
    this.ivUser = ivUser;
    this.tvTip = tvTip;
    this.tvUser = tvUser;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable GestureLoginActivity.Presenter presenter);

  @Nullable
  public GestureLoginActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to root
   * or only takes its layout parameters from root.
   */
  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every overload to this one layout.
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout elsewhere; it uses the default
   * binding component.
   */
  public static ActivityGestureLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGestureLoginBinding)bind(component, view, R.layout.activity_gesture_login);
  }
}
