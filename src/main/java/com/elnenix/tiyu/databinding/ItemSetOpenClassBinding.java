/*
 * Declares the row binding for the item_set_open_class layout. It holds the status ImageView, the
 * bound ClassBean and a SetOpenClassAdapter.OnClick, and leaves the setters to a subclass that
 * also refreshes the views. The static inflate and bind helpers either take an explicit component
 * or fill in DataBindingUtil's default. All of them end in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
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
import com.elnenix.tiyu.module.courseware.adapter.SetOpenClassAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;

public abstract class ItemSetOpenClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * The getters return these fields directly, and the subclass setters assign them, so clicks and
   * bindings see the latest values.
   */
  @Bindable
  public ClassBean mBean;

  @Bindable
  public SetOpenClassAdapter.OnClick mPresenter;

  public ItemSetOpenClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
  }

  public abstract void setBean(@Nullable ClassBean bean);

  @Nullable
  public ClassBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable SetOpenClassAdapter.OnClick presenter);

  @Nullable
  public SetOpenClassAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSetOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only supply DataBindingUtil's default component and delegate to the
    // component-taking versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSetOpenClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetOpenClassBinding>inflateInternal(inflater, R.layout.item_set_open_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemSetOpenClassBinding>inflateInternal(inflater, R.layout.item_set_open_class, null, false, component);
  }

  @Deprecated
  public static ItemSetOpenClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up with the item_set_open_class layout id, so the view must come from
    // that layout.
    return (ItemSetOpenClassBinding)bind(component, view, R.layout.item_set_open_class);
  }
}
