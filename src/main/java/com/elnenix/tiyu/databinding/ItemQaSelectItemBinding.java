/*
 * Declares the single view and the bindable QaOptionsBean of the item_qa_select_item layout, an
 * option shown as a RadioButton. The concrete subclass implements setBean and the binding work.
 * Each static inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.item_qa_select_item, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.qa.bean.QaOptionsBean;

public abstract class ItemQaSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbItem;

  @Bindable
  public QaOptionsBean mBean;

  /**
   * rbItem is the RadioButton found in the layout; _localFieldCount is passed unchanged to the
   * base class.
   */
  public ItemQaSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbItem = rbItem;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable QaOptionsBean bean);

  @Nullable
  public QaOptionsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemQaSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQaSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaSelectItemBinding>inflateInternal(inflater, R.layout.item_qa_select_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQaSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaSelectItemBinding>inflateInternal(inflater, R.layout.item_qa_select_item, null, false, component);
  }

  @Deprecated
  public static ItemQaSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_qa_select_item.
    return (ItemQaSelectItemBinding)bind(component, view, R.layout.item_qa_select_item);
  }
}
