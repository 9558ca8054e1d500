/*
 * Exposes the five text views of the item_labor_point layout, found once at construction. It has
 * no bindable variables, so callers fill the views directly. The static factories inflate the
 * layout or wrap an existing view, and the plain overloads supply the default binding component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public abstract class ItemLaborPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJoinCnt;

  @NonNull
  public final TextView tvLeftLable;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRightLable;

  @NonNull
  public final TextView tvXnXq;

  /**
   * Views arrive already found. The concrete subclass passes 0 for _localFieldCount, because
   * nothing observable is registered.
   */
  public ItemLaborPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJoinCnt, TextView tvLeftLable, TextView tvPoint, TextView tvRightLable,
      TextView tvXnXq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoinCnt = tvJoinCnt;
    this.tvLeftLable = tvLeftLable;
    this.tvPoint = tvPoint;
    this.tvRightLable = tvRightLable;
    this.tvXnXq = tvXnXq;
  }

  @NonNull
  public static ItemLaborPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the default component. attachToRoot true attaches the row to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLaborPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaborPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_labor_point and maps its text views into this binding.
    return ViewDataBinding.<ItemLaborPointBinding>inflateInternal(inflater, R.layout.item_labor_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLaborPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLaborPointBinding>inflateInternal(inflater, R.layout.item_labor_point, null, false, component);
  }

  public static ItemLaborPointBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLaborPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_labor_point.
    return (ItemLaborPointBinding)bind(component, view, R.layout.item_labor_point);
  }
}
