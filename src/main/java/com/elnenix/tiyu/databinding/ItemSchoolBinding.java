/*
 * Defines the binding for a school list row: a check image, a top divider view, and four bindable
 * values, namely the school bean, the row position, a click presenter and a show flag. Position
 * and flag are boxed types, so each may be null until it is set. Static factories inflate or
 * attach the item_school layout, and the non-deprecated overloads supply DataBindingUtil's default
 * component. A subclass provides the four setters.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.module.login.adapter.SchoolAdapter;

public abstract class ItemSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View viewTopLine;

  @Bindable
  public SchoolListBean mBean;

  @Bindable
  public Integer mPos;

  @Bindable
  public SchoolAdapter.OnClick mPresenter;

  @Bindable
  public Boolean mShow;

  public ItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.viewTopLine = viewTopLine;
  }

  public abstract void setBean(@Nullable SchoolListBean Bean);

  @Nullable
  public SchoolListBean getBean() {
    return mBean;
  }

  /**
   * Accepts null, so a row can be bound before its position is known.
   */
  public abstract void setPos(@Nullable Integer Pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setPresenter(@Nullable SchoolAdapter.OnClick Presenter);

  @Nullable
  public SchoolAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  public abstract void setShow(@Nullable Boolean Show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; with a null root there is
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as list adapters typically do before adding
    // the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolBinding>inflateInternal(inflater, R.layout.item_school, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolBinding>inflateInternal(inflater, R.layout.item_school, null, false, component);
  }

  public static ItemSchoolBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_school.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolBinding)bind(component, view, R.layout.item_school);
  }
}
