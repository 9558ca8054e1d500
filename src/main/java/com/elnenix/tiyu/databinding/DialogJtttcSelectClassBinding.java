/*
 * Declares the typed views and bindable variables for the class-selection dialog layout: a list, a
 * confirm button, a toolbar and two text lines. Static inflate and bind methods create an instance
 * for that layout or attach one to an existing view. Subclasses supply the setters, which store
 * the four variables and schedule a rebind; the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCSelectClassDialog;

public abstract class DialogJtttcSelectClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView viewBtn;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Null until setDecoration runs; the subclass applies it to rvList during a rebind.
   */
  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public JTTTCSelectClassDialog.Presenter mPresenter;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount is the
   * number of observable objects the binding can register.
   */
  public DialogJtttcSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line1, TextView line2, RecyclerView rvList, TextView viewBtn,
      LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.rvList = rvList;
    this.viewBtn = viewBtn;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the getter reflects it
   * at once while the views update later.
   */
  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  public abstract void setPresenter(@Nullable JTTTCSelectClassDialog.Presenter presenter);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public JTTTCSelectClassDialog.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static DialogJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates dialog_jtttc_select_class and returns the binding created for it.
    return ViewDataBinding.<DialogJtttcSelectClassBinding>inflateInternal(inflater, R.layout.dialog_jtttc_select_class, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJtttcSelectClassBinding>inflateInternal(inflater, R.layout.dialog_jtttc_select_class, root, attachToRoot, component);
  }

  public static DialogJtttcSelectClassBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJtttcSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really comes from dialog_jtttc_select_class.
    return (DialogJtttcSelectClassBinding)bind(component, view, R.layout.dialog_jtttc_select_class);
  }
}
