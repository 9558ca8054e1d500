/*
 * Declares the views and bindable variables of the item_qa_select layout: a RecyclerView of
 * options and a question title TextView, fed by a QaDetailBean, an adapter and a layout manager.
 * The getters return the stored fields, and the setters are left to a concrete subclass that also
 * schedules the rebind. Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_qa_select, and the shorter ones pass DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.qa.bean.QaDetailBean;

public abstract class ItemQaSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final TextView tvQName;

  @Bindable
  public QaDetailBean mBean;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the two views are the
   * ones found in the layout and are kept here as final fields.
   */
  public ItemQaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectList, TextView tvQName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectList = rvSelectList;
    this.tvQName = tvQName;
  }

  /**
   * The implementation below stores the bean, sets a dirty bit and requests a rebind, so the title
   * follows the new bean.
   */
  public abstract void setBean(@Nullable QaDetailBean bean);

  @Nullable
  public QaDetailBean getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static ItemQaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null parent only supplies layout params and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaSelectBinding>inflateInternal(inflater, R.layout.item_qa_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaSelectBinding>inflateInternal(inflater, R.layout.item_qa_select, null, false, component);
  }

  @Deprecated
  public static ItemQaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_qa_select.
    return (ItemQaSelectBinding)bind(component, view, R.layout.item_qa_select);
  }
}
