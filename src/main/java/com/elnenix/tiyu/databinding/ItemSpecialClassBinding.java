/*
 * Declares the row binding for the item_special_class layout. It exposes six views passed in by
 * the subclass, plus the bound SpecialCourseModel and a SpecialClassAdapter.OnClick. The
 * constructor only stores the views it is handed, and the abstract setters are left to a subclass
 * that also refreshes the views. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the item_special_class layout id, and the short forms supply
 * DataBindingUtil's default component.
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
import com.elnenix.tiyu.module.scoremange.adapter.SpecialClassAdapter;
import com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel;

public abstract class ItemSpecialClassBinding extends ViewDataBinding {

  public ItemSpecialClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RoundedImageView ivClass,
      ImageView ivRcvClubTeam, TextView tvClassTime,
      TextView tvInputedCnt, TextView tvSelectStuNum) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivClass = ivClass;
    this.ivRcvClubTeam = ivRcvClubTeam;
    this.tvClassTime = tvClassTime;
    this.tvInputedCnt = tvInputedCnt;
    this.tvSelectStuNum = tvSelectStuNum;
  }

  /**
   * Concrete setters must also store mBean and mPresenter, because the getters read those fields
   * directly.
   */
  public abstract void setBean(@Nullable SpecialCourseModel bean);

  @Nullable
  public SpecialCourseModel getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable SpecialClassAdapter.OnClick presenter);

  @Nullable
  public SpecialClassAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the @Deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpecialClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialClassBinding>inflateInternal(inflater, R.layout.item_special_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ItemSpecialClassBinding>inflateInternal(inflater, R.layout.item_special_class, null, false, component);
  }

  @Deprecated
  public static ItemSpecialClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the item_special_class layout id, so the view must come from that layout.
    return (ItemSpecialClassBinding)bind(component, view, R.layout.item_special_class);
  }

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivClass;

  @NonNull
  public final ImageView ivRcvClubTeam;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvInputedCnt;

  @NonNull
  public final TextView tvSelectStuNum;

  @Bindable
  public SpecialCourseModel mBean;

  @Bindable
  public SpecialClassAdapter.OnClick mPresenter;
}
