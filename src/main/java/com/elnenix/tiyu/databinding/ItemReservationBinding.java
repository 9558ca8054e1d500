/*
 * Abstract data-binding class for the item_reservation layout. It holds final references to ten
 * views and three bindable variables: a Boolean controlling the applicant photo row, a
 * ReservationBean and a ReservationAdapter.OnClick handler. The getters here return whatever was
 * last stored. The setters are abstract so that the concrete subclass can record a dirty flag and
 * schedule a rebind each time a value changes. The static bind and inflate overloads pass the
 * item_reservation resource id to ViewDataBinding and cast the result, using the default component
 * when none is given.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ReservationBean;
import com.elnenix.tiyu.module.reservation.ReservationAdapter;

public abstract class ItemReservationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final LinearLayout viewApplyPerson;

  @NonNull
  public final LinearLayout viewTittle;

  /**
   * The value may be null, and the subclass unboxes null as false when computing visibility.
   */
  @Bindable
  public Boolean mShowUserPic;

  /**
   * The current row's data. The subclass registers it as an observable, so changes to it can
   * trigger a rebind without calling setBean again.
   */
  @Bindable
  public ReservationBean mBean;

  /**
   * The click handler that receives the bean when the row root is tapped. If it is null, taps do
   * nothing.
   */
  @Bindable
  public ReservationAdapter.OnClick mPresenter;

  /**
   * The parameter order must match the order in which the subclass casts entries out of its
   * bindings array. Several views share the TextView type, so a mismatch would compile and bind
   * the wrong view.
   */
  public ItemReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, TextView tvApplyName, TextView tvApplyTime,
      TextView tvAppointmentTime, TextView tvPlaceName, TextView tvStatus, TextView tvTittle,
      TextView tvVenueName, LinearLayout viewApplyPerson, LinearLayout viewTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvPlaceName = tvPlaceName;
    this.tvStatus = tvStatus;
    this.tvTittle = tvTittle;
    this.tvVenueName = tvVenueName;
    this.viewApplyPerson = viewApplyPerson;
    this.viewTittle = viewTittle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Assigning mShowUserPic
   * directly would skip all three steps and leave the view stale.
   */
  public abstract void setShowUserPic(@Nullable Boolean showUserPic);

  @Nullable
  public Boolean getShowUserPic() {
    // Returns the stored reference, which stays null until a setter has run.
    return mShowUserPic;
  }

  /**
   * Implementations also register the bean for change notifications, so replacing it through this
   * setter matters for observable updates.
   */
  public abstract void setBean(@Nullable ReservationBean bean);

  @Nullable
  public ReservationBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable ReservationAdapter.OnClick presenter);

  @Nullable
  public ReservationAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  /**
   * Binds to a view already inflated from item_reservation. It does not inflate a new view.
   */
  public static ItemReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservationBinding)bind(component, view, R.layout.item_reservation);
  }

  @Deprecated
  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns null-free only if inflation succeeds; the cast relies on the fixed layout id
    // matching this binding.
    return (ItemReservationBinding)inflateInternal(inflater, R.layout.item_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return (ItemReservationBinding)inflateInternal(inflater, R.layout.item_reservation, null, false, component);
  }
}
