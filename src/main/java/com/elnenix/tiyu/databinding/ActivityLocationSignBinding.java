/*
 * Gives typed access to the views of the location sign-in layout and holds one bindable presenter
 * variable. Callers get an instance through inflate or bind, and each of these passes the
 * activity_location_sign layout resource to ViewDataBinding. The concrete subclass fills the view
 * fields and implements setPresenter.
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
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity;

/**
 * Abstract, so the binding machinery can return a subclass that owns the dirty-flag logic. Each
 * view field below is final and is assigned once, in the constructor.
 */
public abstract class ActivityLocationSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llSignInTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrLocation;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MapView viewMap;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Holds the last value given to setPresenter. getPresenter returns it unchanged, and it is null
   * until a presenter is set.
   */
  @Bindable
  public LocationSignActivity.Presenter mPresenter;

  /**
   * Receives views that were already located in the inflated hierarchy and stores each in its
   * field. The subclass passes them by position, so the parameter order must stay in step with its
   * argument list.
   */
  public ActivityLocationSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivLeft, ImageView ivPic, LinearLayout llSignInTop,
      TextView tvAddress, TextView tvCurrLocation, TextView tvDay, TextView tvSign,
      TextView tvTitle, MapView viewMap, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.llSignInTop = llSignInTop;
    this.tvAddress = tvAddress;
    this.tvCurrLocation = tvCurrLocation;
    this.tvDay = tvDay;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewMap = viewMap;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The subclass stores the value, sets its own dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable LocationSignActivity.Presenter presenter);

  @Nullable
  public LocationSignActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityLocationSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSignBinding>inflateInternal(inflater, R.layout.activity_location_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityLocationSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSignBinding>inflateInternal(inflater, R.layout.activity_location_sign, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_location_sign instead of inflating a new one.
   */
  public static ActivityLocationSignBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityLocationSignBinding)bind(component, view, R.layout.activity_location_sign);
  }
}
