/*
 * Gives typed access to the views of the dialog_select_search layout: a MyEditText search field, a
 * delete icon, cancel and ok texts, a toolbar and an OptionWheelLayout wheel picker. No bindable
 * variables are declared, so callers wire up behaviour directly on the public view fields. They
 * obtain the binding from one of the static inflate or bind methods, each of which resolves
 * through the data binding library against R.layout.dialog_select_search. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class DialogSelectSearchBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout viewToolbar;

  @NonNull
  public final OptionWheelLayout wheelOptionSelect;

  /**
   * Each view field is final and assigned only here. The layout-specific subclass supplies the
   * views it mapped from the inflated layout.
   */
  public DialogSelectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etSearch, ImageView ivDelete, TextView tvCancle, TextView tvOk,
      LinearLayout viewToolbar, OptionWheelLayout wheelOptionSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.viewToolbar = viewToolbar;
    this.wheelOptionSelect = wheelOptionSelect;
  }

  @NonNull
  public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root. Its layout_ attributes are
    // not converted to LayoutParams, so the caller that adds it decides its size.
    return ViewDataBinding.<DialogSelectSearchBinding>inflateInternal(inflater, R.layout.dialog_select_search, null, false, component);
  }

  @NonNull
  public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<DialogSelectSearchBinding>inflateInternal(inflater, R.layout.dialog_select_search, root, attachToRoot, component);
  }

  public static DialogSelectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_select_search inflation, because the lookup is keyed
    // on that layout id.
    return (DialogSelectSearchBinding)bind(component, view, R.layout.dialog_select_search);
  }
}
