/*
 * Defines the binding for a run-warning row: the close icon, the background layout, and two
 * bindable values, a bean and a click presenter. Static factories inflate or attach the
 * item_run_warn layout, with the non-deprecated overloads supplying DataBindingUtil's default
 * component. The subclass supplies setBean and setPresenter.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.running.adapter.RunWarnAdapter;
import com.elnenix.tiyu.module.running.model.CanRerunBean;

public abstract class ItemRunWarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass passes the row's root view, slot 0, here.
   */
  @NonNull
  public final RelativeLayout viewBg;

  @Bindable
  public CanRerunBean mBean;

  @Bindable
  public RunWarnAdapter.OnWarnClick mPresenter;

  public ItemRunWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.viewBg = viewBg;
  }

  public abstract void setBean(@Nullable CanRerunBean Bean);

  @Nullable
  public CanRerunBean getBean() {
    return mBean;
  }

  /**
   * The subclass stores the presenter without observing it, so changes to the presenter object
   * itself never trigger a rebind.
   */
  public abstract void setPresenter(@Nullable RunWarnAdapter.OnWarnClick OnWarnClick);

  @Nullable
  public RunWarnAdapter.OnWarnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRunWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRunWarnBinding>inflateInternal(inflater, R.layout.item_run_warn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRunWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRunWarnBinding>inflateInternal(inflater, R.layout.item_run_warn, null, false, component);
  }

  public static ItemRunWarnBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_run_warn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunWarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRunWarnBinding)bind(component, view, R.layout.item_run_warn);
  }
}
