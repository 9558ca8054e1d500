/*
 * Declares a binding for R.layout.activity_manage_gesture. It holds six view references and two
 * bindable variables: a presenter and a nullable Boolean open flag. Callers get an instance
 * through the static inflate or bind methods. The setters are abstract, so a subclass decides how
 * a new value reaches the views, while the getters here only return the stored field.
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
import com.elnenix.tiyu.module.login.ManageGestureActivity;

public abstract class ActivityManageGestureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAdTittle;

  @NonNull
  public final TextView tvSwitchLable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public ManageGestureActivity.Presenter mPresenter;

  @Bindable
  public Boolean mHasopen;

  /**
   * Receives views already located in the inflated layout and keeps each in a final field, so they
   * cannot be swapped later. The local field count is handed to ViewDataBinding unchanged.
   */
  public ActivityManageGestureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivSwitch, TextView tvAdTittle, TextView tvSwitchLable,
      TextView tvTitle, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivSwitch = ivSwitch;
    this.tvAdTittle = tvAdTittle;
    this.tvSwitchLable = tvSwitchLable;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable ManageGestureActivity.Presenter Presenter);

  /**
   * Returns the presenter last stored by the subclass setter, or null if none has been set.
   */
  @Nullable
  public ManageGestureActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHasopen(@Nullable Boolean Hasopen);

  /**
   * Returns the boxed flag as stored, so null is possible and is distinct from false.
   */
  @Nullable
  public Boolean getHasopen() {
    return mHasopen;
  }

  @NonNull
  public static ActivityManageGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload, so
    // both paths end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageGestureBinding>inflateInternal(inflater, R.layout.activity_manage_gesture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and attachToRoot false, so
    // the returned root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageGestureBinding>inflateInternal(inflater, R.layout.activity_manage_gesture, null, false, component);
  }

  public static ActivityManageGestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageGestureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts the result to this
    // type.
    return (ActivityManageGestureBinding)bind(component, view, R.layout.activity_manage_gesture);
  }
}
