/*
 * Defines the binding contract for a run-state list row: two image views, the bindable bean, and
 * static factories that inflate or attach the item_run_state layout. Every factory ends in one
 * ViewDataBinding call with that layout id, and the non-deprecated overloads supply
 * DataBindingUtil's default component. The subclass supplies setBean.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.running.model.RunStateItemBean;

public abstract class ItemRunStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPassState;

  @NonNull
  public final ImageView ivRunItem;

  @Bindable
  public RunStateItemBean mBean;

  public ItemRunStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPassState, ImageView ivRunItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPassState = ivItemPassState;
    this.ivRunItem = ivRunItem;
  }

  /**
   * The subclass stores the bean, registers it for change observation, marks it dirty and requests
   * a rebind.
   */
  public abstract void setBean(@Nullable RunStateItemBean Bean);

  @Nullable
  public RunStateItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; with a null root there is no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRunStateBinding>inflateInternal(inflater, R.layout.item_run_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRunStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRunStateBinding>inflateInternal(inflater, R.layout.item_run_state, null, false, component);
  }

  public static ItemRunStateBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_run_state.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRunStateBinding)bind(component, view, R.layout.item_run_state);
  }
}
