/*
 * Base binding for the item_qa_list layout. It exposes seven of its views as final fields and
 * carries two bindable variables, a QaListAdapter.OnClick presenter and a QaListBean. The subclass
 * resolves the views, feeds them to the constructor, implements both setters and wires the click
 * handling. This class provides read access plus the inflate and bind factories, each of which
 * ends in ViewDataBinding with this layout's id.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.qa.QaListAdapter;
import com.elnenix.tiyu.module.qa.bean.QaListBean;

public abstract class ItemQaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWriten;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Written by the subclass with the bean's title; the other view fields are not set from the
   * variables there.
   */
  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final View viewIcon;

  /**
   * The subclass's click callback reads this field when a click happens, so a new presenter takes
   * effect on the next click without rebinding views.
   */
  @Bindable
  public QaListAdapter.OnClick mPresenter;

  @Bindable
  public QaListBean mBean;

  /**
   * The subclass passes 1 for _localFieldCount, the slot its bean registration uses.
   */
  public ItemQaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivArrow, ImageView ivWriten, TextView tvBtn, TextView tvEndTime,
                              TextView tvStartTime, TextView tvTittle, View viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivWriten = ivWriten;
    this.tvBtn = tvBtn;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTittle = tvTittle;
    this.viewIcon = viewIcon;
  }

  public abstract void setPresenter(@Nullable QaListAdapter.OnClick presenter);

  @Nullable
  public QaListAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  public abstract void setBean(@Nullable QaListBean bean);

  @Nullable
  public QaListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaListBinding>inflateInternal(inflater, R.layout.item_qa_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    return ViewDataBinding.<ItemQaListBinding>inflateInternal(inflater, R.layout.item_qa_list, null, false, component);
  }

  public static ItemQaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_qa_list.
    return (ItemQaListBinding)bind(component, view, R.layout.item_qa_list);
  }
}
