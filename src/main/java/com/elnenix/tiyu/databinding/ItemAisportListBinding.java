/*
 * Declares the typed binding for the item_aisport_list layout: it holds the four views the layout
 * exposes to code and a bindable bean, and leaves setBean to the generated implementation. Each
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The shorter overloads fill in DataBindingUtil's default component.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AISportListBean;

public abstract class ItemAisportListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAisportScore;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Written by the implementation's setBean; getBean returns the last value set, or null until
   * then.
   */
  @Bindable
  public AISportListBean mBean;

  /**
   * The views arrive already resolved by the subclass from its binding array; the local field
   * count goes to ViewDataBinding, which uses it to size its observed-field slots.
   */
  public ItemAisportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAisportScore, TextView tvQx, TextView tvTittle, LinearLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAisportScore = tvAisportScore;
    this.tvQx = tvQx;
    this.tvTittle = tvTittle;
    this.viewInfo = viewInfo;
  }

  public abstract void setBean(@Nullable AISportListBean bean);

  @Nullable
  public AISportListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAisportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAisportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAisportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAisportListBinding>inflateInternal(inflater, R.layout.item_aisport_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAisportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAisportListBinding>inflateInternal(inflater, R.layout.item_aisport_list, null, false, component);
  }

  public static ItemAisportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAisportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_aisport_list layout.
    return (ItemAisportListBinding)bind(component, view, R.layout.item_aisport_list);
  }
}
