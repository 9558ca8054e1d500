/*
 * Holds the views and variables of the item_labor row: a rounded picture, a status tag image and
 * four text views, all captured at construction. It also holds a bindable labor bean and a click
 * presenter. The static factories either inflate the layout or bind an existing view, and the
 * plain overloads fill in the default binding component. The setters are abstract and left to the
 * concrete subclass, and the getters return the stored fields unchanged.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.labor.adapter.LaborListAdapter;
import com.elnenix.tiyu.module.labor.bean.LaborBean;

public abstract class ItemLaborBinding extends ViewDataBinding {
  /**
   * Rounded picture view from the makeramen RoundedImageView library. Its cast in the subclass
   * fails if the layout uses a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivStatusTag;

  @NonNull
  public final TextView tvJoinCnt;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Field name follows the view id tv_tittle as spelled in the layout.
   */
  @NonNull
  public final TextView tvTittle;

  /**
   * Writing this field directly bypasses setBean, so no observer is registered and no rebind is
   * requested.
   */
  @Bindable
  public LaborBean mBean;

  @Bindable
  public LaborListAdapter.OnClick mPresenter;

  /**
   * Views are passed in slot order chosen by the subclass, and they are not looked up again later.
   * _localFieldCount is 1 in the concrete subclass, for the bean.
   */
  public ItemLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPic, ImageView ivStatusTag, TextView tvJoinCnt, TextView tvPoint,
      TextView tvTime, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivStatusTag = ivStatusTag;
    this.tvJoinCnt = tvJoinCnt;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTittle = tvTittle;
  }

  public abstract void setBean(@Nullable LaborBean bean);

  public abstract void setPresenter(@Nullable LaborListAdapter.OnClick presenter);

  @Nullable
  public LaborBean getBean() {
    return mBean;
  }

  @Nullable
  public LaborListAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and hands off to the four-argument overload. attachToRoot
    // should be false for adapter rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_labor and maps its views. A null root means layout params from
    // the parent are not applied.
    return ViewDataBinding.<ItemLaborBinding>inflateInternal(inflater, R.layout.item_labor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLaborBinding>inflateInternal(inflater, R.layout.item_labor, null, false, component);
  }

  public static ItemLaborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_labor.
    return (ItemLaborBinding)bind(component, view, R.layout.item_labor);
  }
}
