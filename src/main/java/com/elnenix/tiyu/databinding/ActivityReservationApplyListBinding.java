/*
 * Holds typed references to the views of the activity_reservation_apply_list layout: back arrow,
 * tab layout, title, toolbar and view pager. It adds one bindable presenter, whose setter is
 * abstract and whose getter returns the stored field. The static inflate and bind factories pass
 * this layout id to ViewDataBinding's inflateInternal or bind, with the default binding component
 * when none is given.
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
import com.elnenix.tiyu.module.reservation.ReservationApplyListActivity;

public abstract class ActivityReservationApplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TabLayout tabReservation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @NonNull
  public final ViewPager vpNoRunningApplyManager;

  /**
   * Writing this field directly skips the subclass setter's dirty bit and rebind request. Because
   * the presenter is read only when a click arrives, a direct write still changes which presenter
   * handles the next back click.
   */
  @Bindable
  public ReservationApplyListActivity.Presenter mPresenter;

  /**
   * The view arguments come from the inflated layout. ActivityReservationApplyListBindingImpl
   * passes 0 observable fields.
   */
  public ActivityReservationApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, TabLayout tabReservation, TextView tvTitle,
      RelativeLayout viewToolbar, ViewPager vpNoRunningApplyManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tabReservation = tabReservation;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.vpNoRunningApplyManager = vpNoRunningApplyManager;
  }

  public abstract void setPresenter(@Nullable ReservationApplyListActivity.Presenter presenter);

  @Nullable
  public ReservationApplyListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityReservationApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationApplyListBinding>inflateInternal(inflater, R.layout.activity_reservation_apply_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReservationApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationApplyListBinding>inflateInternal(inflater, R.layout.activity_reservation_apply_list, null, false, component);
  }

  public static ActivityReservationApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationApplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_reservation_apply_list.
    return (ActivityReservationApplyListBinding)bind(component, view, R.layout.activity_reservation_apply_list);
  }
}
