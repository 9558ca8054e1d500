/*
 * Abstract data-binding class for the item_rcv_no_need_body_test_list layout. It holds final
 * references to six TextViews and one BGANinePhotoLayout, each set once by the constructor. Its
 * static bind and inflate overloads all pass the layout's resource id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.elnenix.tiyu.R;

public abstract class ItemRcvNoNeedBodyTestListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final BGANinePhotoLayout viewPhotos;

  /**
   * Called by the concrete subclass with views it has already located. The view arguments must
   * arrive in exactly this parameter order, because all but one share the TextView type and a
   * swapped pair would still compile.
   */
  public ItemRcvNoNeedBodyTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReason, TextView tvResult, TextView tvTime, TextView tvTittle, TextView tvType,
      TextView tvYear, BGANinePhotoLayout viewPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTittle = tvTittle;
    this.tvType = tvType;
    this.tvYear = tvYear;
    this.viewPhotos = viewPhotos;
  }

  /**
   * Wraps an already-inflated view of this layout rather than inflating a new one.
   */
  public static ItemRcvNoNeedBodyTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view to
   * a parent itself, as is usual for list items.
   */
  @NonNull
  public static ItemRcvNoNeedBodyTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvNoNeedBodyTestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRcvNoNeedBodyTestListBinding)bind(component, view, R.layout.item_rcv_no_need_body_test_list);
  }

  @Deprecated
  @NonNull
  public static ItemRcvNoNeedBodyTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout resource id is fixed to this binding's layout.
    return (ItemRcvNoNeedBodyTestListBinding)inflateInternal(inflater, R.layout.item_rcv_no_need_body_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvNoNeedBodyTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcvNoNeedBodyTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated view gets no parent layout
    // parameters.
    return (ItemRcvNoNeedBodyTestListBinding)inflateInternal(inflater, R.layout.item_rcv_no_need_body_test_list, null, false, component);
  }
}
