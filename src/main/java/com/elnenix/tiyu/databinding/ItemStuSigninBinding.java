/*
 * Declares the typed view handle for item_stu_signin: seven view fields, a bindable StuSigninBean
 * and StuSignInAdapter.OnClick, and inflate/bind factories. ViewDataBinding builds the concrete
 * subclass for the layout id and passes the views to this constructor. Callers assign both
 * variables through the abstract setters. The subclass overrides these to observe the bean, flag
 * rebinds and route row clicks to the presenter.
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
import com.elnenix.tiyu.bean.StuSigninBean;
import com.elnenix.tiyu.module.signin.adapter.StuSignInAdapter;

public abstract class ItemStuSigninBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShouldSigninCnt;

  @NonNull
  public final TextView tvSigninCnt;

  @NonNull
  public final TextView tvStuId;

  /**
   * The subclass also reads this field when a click fires. Set it through setBean so observation,
   * the displayed text and the click payload stay in step.
   */
  @Bindable
  public StuSigninBean mBean;

  /**
   * Null is allowed; the subclass then ignores clicks.
   */
  @Bindable
  public StuSignInAdapter.OnClick mPresenter;

  public ItemStuSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, ImageView ivNext, ImageView ivSex, TextView tvName,
      TextView tvShouldSigninCnt, TextView tvSigninCnt, TextView tvStuId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivNext = ivNext;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvShouldSigninCnt = tvShouldSigninCnt;
    this.tvSigninCnt = tvSigninCnt;
    this.tvStuId = tvStuId;
  }

  public abstract void setBean(@Nullable StuSigninBean bean);

  @Nullable
  public StuSigninBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable StuSignInAdapter.OnClick presenter);

  @Nullable
  public StuSignInAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemStuSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStuSigninBinding>inflateInternal(inflater, R.layout.item_stu_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStuSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so add getRoot() to a container yourself.
    return ViewDataBinding.<ItemStuSigninBinding>inflateInternal(inflater, R.layout.item_stu_signin, null, false, component);
  }

  public static ItemStuSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStuSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_stu_signin layout for the cast to hold.
    return (ItemStuSigninBinding)bind(component, view, R.layout.item_stu_signin);
  }
}
