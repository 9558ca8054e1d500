/*
 * Holds typed references to the views of the dialog_select_class layout, along with the four
 * bindable values that drive its class list: item decoration, presenter, adapter and layout
 * manager. Every static inflate and bind method hands off to the data binding library with
 * R.layout.dialog_select_class, so the object returned is a layout-specific subclass that
 * implements the abstract setters. Callers supply the four values through those setters, which
 * store the value and schedule a rebind. The getters only read back the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.SelectClassDialog;

public abstract class DialogSelectClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClassCnt;

  @NonNull
  public final LinearLayout viewBottomBar;

  @NonNull
  public final TextView viewBtn;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * The bindable fields are meant to be written through the setters, which also mark the value
   * dirty. Assigning a field directly changes nothing on screen until something else triggers a
   * rebind that covers it.
   */
  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public SelectClassDialog.Presenter mPresenter;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  public DialogSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, RecyclerView rvList, TextView tvClassCnt, LinearLayout viewBottomBar,
      TextView viewBtn, LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.rvList = rvList;
    this.tvClassCnt = tvClassCnt;
    this.viewBottomBar = viewBottomBar;
    this.viewBtn = viewBtn;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has installed one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build the layout params of the inflated
    // root view, but that view is not added to root.
    return ViewDataBinding.<DialogSelectClassBinding>inflateInternal(inflater, R.layout.dialog_select_class, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a dialog or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no container to resolve
    // against, so they are not turned into LayoutParams.
    return ViewDataBinding.<DialogSelectClassBinding>inflateInternal(inflater, R.layout.dialog_select_class, null, false, component);
  }

  public static DialogSelectClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the dialog_select_class layout id. The view passed in must therefore
    // be the root of that layout, or the cast target will not match.
    return (DialogSelectClassBinding)bind(component, view, R.layout.dialog_select_class);
  }

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  /**
   * Implementations store the value, flag it and request a rebind. The decoration reaches rvList
   * on the next executeBindings pass, not right away.
   */
  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public SelectClassDialog.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The presenter is read when a click arrives, so it can be set after the views are shown.
   */
  public abstract void setPresenter(@Nullable SelectClassDialog.Presenter presenter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * As with the decoration, the adapter is applied to rvList during the next binding pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
