/*
 * Declares the typed view holder for the item_class_sign_in row: the arrow and header ImageViews,
 * a bindable ClassSignInBean and a ClassSignInAdapter.OnClick presenter whose setters a subclass
 * implements. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call inflateInternal or the base bind with
 * R.layout.item_class_sign_in.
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
import com.elnenix.tiyu.bean.ClassSignInBean;
import com.elnenix.tiyu.module.signin.adapter.ClassSignInAdapter;

public abstract class ItemClassSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Returned unchanged by getBean and read by the subclass when it binds the row text. It is null
   * until setBean runs.
   */
  @Bindable
  public ClassSignInBean mBean;

  @Bindable
  public ClassSignInAdapter.OnClick mPresenter;

  /**
   * Parameter order is arrow then header. The subclass must pass its mapped views in that order,
   * or the two fields get swapped.
   */
  public ItemClassSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
  }

  /**
   * The implementation registers the model for property notifications as well as storing it, so
   * edits to remake or scheduleTime refresh the row.
   */
  public abstract void setBean(@Nullable ClassSignInBean bean);

  @Nullable
  public ClassSignInBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable ClassSignInAdapter.OnClick presenter);

  @Nullable
  public ClassSignInAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemClassSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the row is returned unattached, and attachToRoot passes through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassSignInBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one. It has no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassSignInBinding>inflateInternal(inflater, R.layout.item_class_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClassSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassSignInBinding>inflateInternal(inflater, R.layout.item_class_sign_in, null, false, component);
  }

  @Deprecated
  public static ItemClassSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_sign_in.
    return (ItemClassSignInBinding)bind(component, view, R.layout.item_class_sign_in);
  }
}
