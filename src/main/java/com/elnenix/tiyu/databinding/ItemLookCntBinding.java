/*
 * Declares the typed binding for the item_look_cnt row. It exposes five text views and one
 * LinearLayout, captured at construction, and a bindable TotalLookCntInfoBean. The static
 * factories inflate the layout or bind an existing view, and the plain overloads fall back to the
 * default binding component. setBean is abstract, so how a new bean refreshes the row is left to
 * the concrete subclass, while getBean only returns the field.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean;

public abstract class ItemLookCntBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStuId;

  @NonNull
  public final TextView tvStuName;

  /**
   * A container, not a text view, so its children are managed by calling code.
   */
  @NonNull
  public final LinearLayout viewScore;

  /**
   * Assigning this directly skips setBean and any refresh it requests.
   */
  @Bindable
  public TotalLookCntInfoBean mBean;

  /**
   * Views are handed in already found, and _localFieldCount sizes the observable slots the
   * subclass may register.
   */
  public ItemLookCntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassName, TextView tvFirstName, TextView tvSchedule, TextView tvStuId,
      TextView tvStuName, LinearLayout viewScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassName = tvClassName;
    this.tvFirstName = tvFirstName;
    this.tvSchedule = tvSchedule;
    this.tvStuId = tvStuId;
    this.tvStuName = tvStuName;
    this.viewScore = viewScore;
  }

  public abstract void setBean(@Nullable TotalLookCntInfoBean bean);

  @Nullable
  public TotalLookCntInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLookCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookCntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_look_cnt and maps its views. A null component means no custom
    // adapters.
    return ViewDataBinding.<ItemLookCntBinding>inflateInternal(inflater, R.layout.item_look_cnt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLookCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLookCntBinding>inflateInternal(inflater, R.layout.item_look_cnt, null, false, component);
  }

  public static ItemLookCntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookCntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_look_cnt.
    return (ItemLookCntBinding)bind(component, view, R.layout.item_look_cnt);
  }
}
