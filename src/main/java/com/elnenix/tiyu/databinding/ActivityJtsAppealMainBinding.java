/*
 * Declares the views and the presenter variable of the appeal main screen, which holds a TabLayout
 * and a ViewPager under a toolbar, plus static factories for R.layout.activity_jts_appeal_main.
 * The constructor only stores the views. setPresenter is abstract, so a concrete subclass decides
 * how a new presenter is applied.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.appeal.JTSAppealMainActivity;

public abstract class ActivityJtsAppealMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TabLayout tabReservation;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @NonNull
  public final ViewPager vpNoRunningApplyManager;

  /**
   * Returned as is by getPresenter and null until setPresenter is called.
   */
  @Bindable
  public JTSAppealMainActivity.Presenter mPresenter;

  /**
   * Only stores the views; _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  public ActivityJtsAppealMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TabLayout tabReservation, TextView tvReservation, TextView tvTitle,
      RelativeLayout viewToolbar, ViewPager vpNoRunningApplyManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tabReservation = tabReservation;
    this.tvReservation = tvReservation;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.vpNoRunningApplyManager = vpNoRunningApplyManager;
  }

  public abstract void setPresenter(@Nullable JTSAppealMainActivity.Presenter presenter);

  @Nullable
  public JTSAppealMainActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component, and all of them end in
   * inflateInternal with this layout.
   */
  @NonNull
  public static ActivityJtsAppealMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJtsAppealMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtsAppealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityJtsAppealMainBinding>inflateInternal(inflater, R.layout.activity_jts_appeal_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJtsAppealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJtsAppealMainBinding>inflateInternal(inflater, R.layout.activity_jts_appeal_main, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityJtsAppealMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJtsAppealMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJtsAppealMainBinding)bind(component, view, R.layout.activity_jts_appeal_main);
  }
}
