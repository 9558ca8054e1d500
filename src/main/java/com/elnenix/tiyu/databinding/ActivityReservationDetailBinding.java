/*
 * Exposes the views of the reservation detail layout as final fields and carries two bindable
 * variables, a ReservationDetailBean and a ReservationDetailActivity.Presenter. Instances come
 * from inflate, which inflates R.layout.activity_reservation_detail, or from bind on a view
 * already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads. The getters only
 * read mBean and mPresenter back. Storing them and refreshing views is done by the abstract
 * setters in a subclass such as ActivityReservationDetailBindingImpl.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ReservationDetailBean;
import com.elnenix.tiyu.module.reservation.ReservationDetailActivity;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvStuCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final BGANinePhotoLayout viewApplyPhotos;

  @NonNull
  public final RelativeLayout viewToolbar;

  // Last bean passed to setBean; read by getBean and by the subclass when it fills the text views.
  @Bindable
  public ReservationDetailBean mBean;

  // Last presenter passed to setPresenter; the subclass reads it when a bound view is clicked.
  @Bindable
  public ReservationDetailActivity.Presenter mPresenter;

  // Stores each view reference as given; the subclass casts them out of its mapped bindings array,
  // and _localFieldCount tells ViewDataBinding how many observable fields it will register.
  public ActivityReservationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivHeader, ImageView ivLeft, ImageView ivState,
      TextView tvCreateTime, TextView tvDetailTitle, TextView tvFieldName, TextView tvMobile,
      TextView tvOk, TextView tvRefuse, TextView tvRemark, TextView tvReservationTime,
      TextView tvStuCode, TextView tvTitle, TextView tvTypeName, TextView tvVenueName,
      BGANinePhotoLayout viewApplyPhotos, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLeft = ivLeft;
    this.ivState = ivState;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFieldName = tvFieldName;
    this.tvMobile = tvMobile;
    this.tvOk = tvOk;
    this.tvRefuse = tvRefuse;
    this.tvRemark = tvRemark;
    this.tvReservationTime = tvReservationTime;
    this.tvStuCode = tvStuCode;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvVenueName = tvVenueName;
    this.viewApplyPhotos = viewApplyPhotos;
    this.viewToolbar = viewToolbar;
  }

  // Abstract because the implementation also registers the bean for change events and schedules a
  // rebind, not just assigns mBean.
  public abstract void setBean(@Nullable ReservationDetailBean bean);

  @Nullable
  public ReservationDetailBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(
      @Nullable ReservationDetailActivity.Presenter presenter);

  @Nullable
  public ReservationDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as an instance of this layout and casts the result to this type.
    return (ActivityReservationDetailBinding)bind(component, view, R.layout.activity_reservation_detail);
  }

  public static ActivityReservationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
