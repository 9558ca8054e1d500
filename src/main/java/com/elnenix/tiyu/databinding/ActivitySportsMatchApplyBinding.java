/*
 * Declares the binding for the activity_sports_match_apply layout: final references to its views,
 * five bindable variables with getters and abstract setters, and static factories that inflate the
 * layout or bind a view already inflated from it. The subclass ActivitySportsMatchApplyBindingImpl
 * supplies the views to the constructor, implements the setters, and pushes the two adapters and
 * two layout managers onto rvMatch and rvSportsType. Callers get an instance through inflate or
 * bind and then set the variables. Clicks on ivLeft are routed to the presenter's back().
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.game.SportsMatchApplyActivity;

/**
 * Abstract so that variable storage and view references live here, while dirty tracking and view
 * updates are left to the subclass.
 */
public abstract class ActivitySportsMatchApplyBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivSportsLogo;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final RecyclerView rvSportsType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMatchLable;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportsTittle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewIndicator;

  @NonNull
  public final LinearLayout viewMatchInfo;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Adapter for rvMatch, paired with mLayoutManager; the subclass applies it in its next binding
   * pass after setAdapter marks it dirty.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Adapter for rvSportsType, paired with mLayoutManager1 rather than mLayoutManager.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter1;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager1;

  /**
   * Receives ivLeft clicks through the subclass; while it is null those clicks do nothing.
   */
  @Bindable
  public SportsMatchApplyActivity.Presenter mPresenter;

  /**
   * Each view argument comes from a fixed slot of the subclass's bindings array, so reordering
   * these parameters needs the same change there; the subclass passes 0 for _localFieldCount
   * because it tracks no observable fields.
   */
  public ActivitySportsMatchApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicator, ImageView ivLeft, RoundedImageView ivSportsLogo,
      RecyclerView rvMatch, RecyclerView rvSportsType, TextView tvAddress, TextView tvMatchLable,
      TextView tvSportTime, TextView tvSportsTittle, TextView tvTitle, RelativeLayout viewIndicator,
      LinearLayout viewMatchInfo, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivLeft = ivLeft;
    this.ivSportsLogo = ivSportsLogo;
    this.rvMatch = rvMatch;
    this.rvSportsType = rvSportsType;
    this.tvAddress = tvAddress;
    this.tvMatchLable = tvMatchLable;
    this.tvSportTime = tvSportTime;
    this.tvSportsTittle = tvSportsTittle;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
    this.viewMatchInfo = viewMatchInfo;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the view itself changes
   * later in executeBindings, not during this call.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setAdapter1(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setLayoutManager1(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setPresenter(@Nullable SportsMatchApplyActivity.Presenter presenter);

  /**
   * Getters return the field as last set, which is null before any setter runs.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter1() {
    return mAdapter1;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager1() {
    return mLayoutManager1;
  }

  @Nullable
  public SportsMatchApplyActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySportsMatchApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportsMatchApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsMatchApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sports_match_apply; with attachToRoot false, root only supplies
    // layout parameters and the new views stay detached from it.
    return ViewDataBinding.<ActivitySportsMatchApplyBinding>inflateInternal(inflater, R.layout.activity_sports_match_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySportsMatchApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ActivitySportsMatchApplyBinding>inflateInternal(inflater, R.layout.activity_sports_match_apply, null, false, component);
  }

  public static ActivitySportsMatchApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportsMatchApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view really came from
    // activity_sports_match_apply.
    return (ActivitySportsMatchApplyBinding)bind(component, view, R.layout.activity_sports_match_apply);
  }
}
