/*
 * Describes the reservation screen's view binding: final references to the views of the
 * activity_reservation layout, six bindable variables with getters, and static factories. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those call inflateInternal with R.layout.activity_reservation, and bind
 * wraps a view tree that already exists. The setters are abstract, so the subclass decides how
 * storing a variable updates the views. The getters only return the last stored value.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ReservationSubmitBean;
import com.elnenix.tiyu.module.reservation.ReservationActivity;

public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final EditText etTypeName;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llCreateName;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeName;

  @NonNull
  public final LinearLayout llVenueName;

  @NonNull
  public final RecyclerView rvCheckTime;

  @NonNull
  public final RecyclerView rvChoosePlace;

  @NonNull
  public final TextView tvChoosePlace;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvNoRunningApplyType;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final BGASortableNinePhotoLayout viewApplyPhotos;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Adapter that the concrete binding applies to rvChoosePlace. It is null until setAdapter runs.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Reservation form model. The concrete binding fills the text views from it and writes text
   * typed into etPhone, etTip and etTypeName back into it.
   */
  @Bindable
  public ReservationSubmitBean mBean;

  /**
   * Item decoration that the concrete binding applies to rvChoosePlace.
   */
  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  /**
   * Target of the click actions. It is read at click time, so a click does nothing while this is
   * null.
   */
  @Bindable
  public ReservationActivity.Presenter mPresenter;

  /**
   * Boxed flag that may be null. The concrete binding treats null as false, and false hides
   * rvChoosePlace and tvChoosePlace (View.GONE).
   */
  @Bindable
  public Boolean mShow;

  /**
   * Adapter that the concrete binding applies to rvCheckTime.
   */
  @Bindable
  public RecyclerView.Adapter mTimeadapter;

  /**
   * Stores each view argument unchanged in its final field. _localFieldCount tells the base class
   * how many observable objects the subclass may register; the concrete binding passes 2, one slot
   * for the bean and one for its venue.
   */
  public ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etTip, EditText etTypeName, ImageView ivCalendar, ImageView ivLeft,
      LinearLayout llCreateName, LinearLayout llType, LinearLayout llTypeName,
      LinearLayout llVenueName, RecyclerView rvCheckTime, RecyclerView rvChoosePlace,
      TextView tvChoosePlace, TextView tvCreateName, TextView tvNoRunningApplyType,
      TextView tvReservation, TextView tvReservationTime, TextView tvTitle, TextView tvVenueName,
      BGASortableNinePhotoLayout viewApplyPhotos, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etTip = etTip;
    this.etTypeName = etTypeName;
    this.ivCalendar = ivCalendar;
    this.ivLeft = ivLeft;
    this.llCreateName = llCreateName;
    this.llType = llType;
    this.llTypeName = llTypeName;
    this.llVenueName = llVenueName;
    this.rvCheckTime = rvCheckTime;
    this.rvChoosePlace = rvChoosePlace;
    this.tvChoosePlace = tvChoosePlace;
    this.tvCreateName = tvCreateName;
    this.tvNoRunningApplyType = tvNoRunningApplyType;
    this.tvReservation = tvReservation;
    this.tvReservationTime = tvReservationTime;
    this.tvTitle = tvTitle;
    this.tvVenueName = tvVenueName;
    this.viewApplyPhotos = viewApplyPhotos;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Each setter is abstract so the concrete binding can store the value, mark it dirty and
   * schedule a rebind. The getters below only read the stored field.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setBean(@Nullable ReservationSubmitBean bean);

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  public abstract void setPresenter(@Nullable ReservationActivity.Presenter presenter);

  public abstract void setShow(@Nullable Boolean show);

  public abstract void setTimeadapter(@Nullable RecyclerView.Adapter timeadapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ReservationSubmitBean getBean() {
    return mBean;
  }

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public ReservationActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @Nullable
  public RecyclerView.Adapter getTimeadapter() {
    return mTimeadapter;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component and no parent, so the caller must attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot arguments work as in LayoutInflater.inflate. With attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, bindingComponent);
  }

  public static ActivityReservationBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_reservation, because the lookup
    // in bind is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityReservationBinding)bind(bindingComponent, view, R.layout.activity_reservation);
  }
}
