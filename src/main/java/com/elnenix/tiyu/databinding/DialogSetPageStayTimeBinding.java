/*
 * Exposes the cancel text, the confirm text and the OptionWheelLayout wheel of the
 * dialog_set_page_stay_time layout as final fields, with no bindable variables. All static inflate
 * overloads and bind resolve against R.layout.dialog_set_page_stay_time through the data binding
 * library. The overloads without a component argument pass DataBindingUtil's default component on
 * to the overloads that take one. Callers read the wheel's selection and attach click handlers
 * directly on these fields.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;

public abstract class DialogSetPageStayTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView viewBtn;

  @NonNull
  public final OptionWheelLayout wheelOptionSelect;

  /**
   * The views are assigned once from the subclass, which locates them in the inflated layout.
   */
  public DialogSetPageStayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView viewBtn, OptionWheelLayout wheelOptionSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.viewBtn = viewBtn;
    this.wheelOptionSelect = wheelOptionSelect;
  }

  @NonNull
  public static DialogSetPageStayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetPageStayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, and its layout_ attributes are not applied because there is
    // no parent. The caller adds it to the dialog.
    return ViewDataBinding.<DialogSetPageStayTimeBinding>inflateInternal(inflater, R.layout.dialog_set_page_stay_time, null, false, component);
  }

  @NonNull
  public static DialogSetPageStayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetPageStayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root before this method returns.
    return ViewDataBinding.<DialogSetPageStayTimeBinding>inflateInternal(inflater, R.layout.dialog_set_page_stay_time, root, attachToRoot, component);
  }

  public static DialogSetPageStayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetPageStayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the dialog_set_page_stay_time layout id, so the view must be the root
    // of that layout.
    return (DialogSetPageStayTimeBinding)bind(component, view, R.layout.dialog_set_page_stay_time);
  }
}
