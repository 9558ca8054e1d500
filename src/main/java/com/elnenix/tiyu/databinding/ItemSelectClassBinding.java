/*
 * Base type for the class selection row. It holds the status image view, the bound ClassBean and a
 * ClassAdapter.OnClick presenter, and provides static inflate and bind helpers for the
 * item_select_class layout. The subclass implements the two setters and decides how the values
 * reach the views.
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
import com.elnenix.tiyu.module.courseware.adapter.ClassAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;

public abstract class ItemSelectClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * These fields and mPresenter hold the last values passed to setBean and setPresenter; the
   * getters return them as stored, possibly null.
   */
  @Bindable
  public ClassBean mBean;

  @Bindable
  public ClassAdapter.OnClick mPresenter;

  public ItemSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
  }

  public abstract void setBean(@Nullable ClassBean Bean);

  @Nullable
  public ClassBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable ClassAdapter.OnClick Presenter);

  @Nullable
  public ClassAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and adds the row to root when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemSelectClassBinding>inflateInternal(inflater, R.layout.item_select_class, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClassBinding>inflateInternal(inflater, R.layout.item_select_class, root, attachToRoot, component);
  }

  public static ItemSelectClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_class.
    return (ItemSelectClassBinding)bind(component, view, R.layout.item_select_class);
  }
}
