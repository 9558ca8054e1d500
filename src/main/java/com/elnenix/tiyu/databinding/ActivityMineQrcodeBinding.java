/*
 * Declares a binding for R.layout.activity_mine_qrcode, with eight view references, including a
 * RoundedImageView from the roundedimageview library, and one bindable presenter. Instances come
 * from the static inflate or bind methods. setPresenter is abstract, and the getter returns
 * whatever the subclass last stored.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.mine.MineQrcodeActivity;

public abstract class ActivityMineQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final TextView tvMineId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public MineQrcodeActivity.Presenter mPresenter;

  /**
   * Takes the views in a fixed parameter order, as located by the subclass, and keeps them in
   * final fields. Four share the TextView type, so passing them in the wrong order would still
   * compile.
   */
  public ActivityMineQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ImageView ivLeft, RoundedImageView ivUser, TextView tvMineId,
      TextView tvName, TextView tvTip, TextView tvTitle, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivLeft = ivLeft;
    this.ivUser = ivUser;
    this.tvMineId = tvMineId;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable MineQrcodeActivity.Presenter Presenter);

  /**
   * Returns null until a presenter has been set.
   */
  @Nullable
  public MineQrcodeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The deprecated overload below accepts an
    // explicit component and calls inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineQrcodeBinding>inflateInternal(inflater, R.layout.activity_mine_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false. Layout params from
    // a parent are therefore not applied, and the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineQrcodeBinding>inflateInternal(inflater, R.layout.activity_mine_qrcode, null, false, component);
  }

  public static ActivityMineQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for a binding of view against activity_mine_qrcode and narrows the
    // result to this type.
    return (ActivityMineQrcodeBinding)bind(component, view, R.layout.activity_mine_qrcode);
  }
}
