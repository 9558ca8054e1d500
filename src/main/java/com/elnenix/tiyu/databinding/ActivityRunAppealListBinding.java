/*
 * Declares the view fields and the presenter slot for the run-appeal list layout, whose views
 * include a tab layout, a view pager and a toolbar. Static factories inflate or attach
 * activity_run_appeal_list and return its binding. Subclasses supply the views through the
 * constructor and implement setPresenter. The shortcut inflate and bind overloads pass
 * DataBindingUtil's default component to the overloads that take one.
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
import com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealListActivity;

public abstract class ActivityRunAppealListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TabLayout tabReservation;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @NonNull
  public final ViewPager vpNoRunningApplyManager;

  /**
   * The subclass's setPresenter writes it and getPresenter reads it. It may be null.
   */
  @Bindable
  public RunAppealListActivity.Presenter mPresenter;

  /**
   * Views are stored in final fields exactly as passed, so they must already come from the
   * inflated hierarchy, in this parameter order.
   */
  public ActivityRunAppealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TabLayout tabReservation, TextView tvSkip, TextView tvTitle,
      RelativeLayout viewToolbar, ViewPager vpNoRunningApplyManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tabReservation = tabReservation;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.vpNoRunningApplyManager = vpNoRunningApplyManager;
  }

  @Nullable
  public RunAppealListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable RunAppealListActivity.Presenter presenter);

  @NonNull
  public static ActivityRunAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_run_appeal_list, adding it to root when attachToRoot is
    // set, and returns its binding.
    return ViewDataBinding.<ActivityRunAppealListBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_run_appeal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunAppealListBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_run_appeal_list, null, false, component);
  }

  public static ActivityRunAppealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunAppealListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding, so the result is cast to this type.
    return (ActivityRunAppealListBinding)bind(component, view, com.elnenix.tiyu.R.layout.activity_run_appeal_list);
  }
}
