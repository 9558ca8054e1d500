/*
 * Base binding for the item_open_class layout, holding one bindable ClassInfoBean and the
 * factories that create or attach the binding. It declares no view fields, so every view reference
 * lives in the subclass, and the constructor only forwards the component, the root and the
 * observable slot count. All inflate and bind overloads converge on ViewDataBinding with this
 * layout's id.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.bean.ClassInfoBean;

public abstract class ItemOpenClassBinding extends ViewDataBinding {
  @Bindable
  public ClassInfoBean mBean;

  public ItemOpenClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can register the bean for change events and schedule a rebind when it
   * is set.
   */
  public abstract void setBean(@Nullable ClassInfoBean bean);

  @Nullable
  public ClassInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller adds the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenClassBinding>inflateInternal(inflater, R.layout.item_open_class, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenClassBinding>inflateInternal(inflater, R.layout.item_open_class, null, false, component);
  }

  public static ItemOpenClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_open_class.
    return (ItemOpenClassBinding)bind(component, view, R.layout.item_open_class);
  }
}
