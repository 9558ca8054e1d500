/*
 * Holds seven view references from the reservation list layout, among them a TabLayout and a
 * ViewPager, together with a bindable ReservationListActivity.Presenter. It is obtained through
 * inflate for R.layout.activity_reservation_list or bind on an existing view, with the
 * default-component overloads forwarding to the component ones. setPresenter is left to a subclass
 * such as ActivityReservationListBindingImpl.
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
import com.elnenix.tiyu.module.reservation.ReservationListActivity;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityReservationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TabLayout tabReservation;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @NonNull
  public final ViewPager vpNoRunningApplyManager;

  // Last value given to setPresenter; the subclass reads it when one of the three clickable views
  // is pressed.
  @Bindable
  public ReservationListActivity.Presenter mPresenter;

  // Keeps each view reference as passed in; the subclass passes 0 as _localFieldCount because it
  // observes no fields.
  public ActivityReservationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, TabLayout tabReservation, TextView tvHandle,
      TextView tvReservation, TextView tvTitle, RelativeLayout viewToolbar,
      ViewPager vpNoRunningApplyManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tabReservation = tabReservation;
    this.tvHandle = tvHandle;
    this.tvReservation = tvReservation;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.vpNoRunningApplyManager = vpNoRunningApplyManager;
  }

  // Abstract so the implementation can mark its presenter flag dirty and request a rebind along
  // with the assignment.
  public abstract void setPresenter(@Nullable ReservationListActivity.Presenter presenter);

  @Nullable
  public ReservationListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload below, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationListBinding>inflateInternal(inflater, R.layout.activity_reservation_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationListBinding>inflateInternal(inflater, R.layout.activity_reservation_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as this layout and casts the result to this type.
    return (ActivityReservationListBinding)bind(component, view, R.layout.activity_reservation_list);
  }

  public static ActivityReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
