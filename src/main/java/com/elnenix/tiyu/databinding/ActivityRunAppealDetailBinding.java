/*
 * Declares the view fields and the presenter slot for the run-appeal detail layout, along with
 * static factories that inflate or attach activity_run_appeal_detail and return its binding.
 * Concrete subclasses fill the fields through the constructor and implement setPresenter. The
 * shortcut inflate and bind overloads pass DataBindingUtil's default component to the overloads
 * that take one.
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

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity;

public abstract class ActivityRunAppealDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNoPassReason;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvRunDistance;

  @NonNull
  public final TextView tvStepFrequency;

  @NonNull
  public final TextView tvStuId;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MapView viewMap;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Bindable presenter. getPresenter reads it, and the subclass's setPresenter writes it and
   * requests a rebind. It may be null.
   */
  @Bindable
  public RunAppealDetailActivity.Presenter mPresenter;

  /**
   * Each view argument is stored as-is in a final field, so callers must pass views already found
   * in the inflated hierarchy, in this parameter order. _localFieldCount goes to the superclass
   * for observable-field tracking.
   */
  public ActivityRunAppealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvAgree, TextView tvAppealReason, TextView tvDisagree,
      TextView tvDuration, TextView tvNoPassReason, TextView tvPace, TextView tvRunDistance,
      TextView tvStepFrequency, TextView tvStuId, TextView tvStuName, TextView tvTime,
      MapView viewMap, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvAgree = tvAgree;
    this.tvAppealReason = tvAppealReason;
    this.tvDisagree = tvDisagree;
    this.tvDuration = tvDuration;
    this.tvNoPassReason = tvNoPassReason;
    this.tvPace = tvPace;
    this.tvRunDistance = tvRunDistance;
    this.tvStepFrequency = tvStepFrequency;
    this.tvStuId = tvStuId;
    this.tvStuName = tvStuName;
    this.tvTime = tvTime;
    this.viewMap = viewMap;
    this.viewToolbar = viewToolbar;
  }

  @Nullable
  public RunAppealDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the presenter, which may be null, and request a rebind.
   */
  public abstract void setPresenter(@Nullable RunAppealDetailActivity.Presenter presenter);

  @NonNull
  public static ActivityRunAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_run_appeal_detail and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<ActivityRunAppealDetailBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_run_appeal_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunAppealDetailBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_run_appeal_detail, null, false, component);
  }

  public static ActivityRunAppealDetailBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_run_appeal_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunAppealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityRunAppealDetailBinding)bind(component, view, com.elnenix.tiyu.R.layout.activity_run_appeal_detail);
  }
}
