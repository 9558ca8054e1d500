/*
 * Base binding for the item_qa_remark layout, exposing a MyEditText and a TextView together with
 * one bindable QaDetailBean. A subclass resolves the two views, passes them to the constructor and
 * implements setBean, while this class adds the getter and the inflate and bind factories. Every
 * factory ends in ViewDataBinding using this layout's id, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.qa.bean.QaDetailBean;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ItemQaRemarkBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etFeedback;

  @NonNull
  public final TextView tvQName;

  /**
   * getBean returns this field directly, and it stays null until something assigns it.
   */
  @Bindable
  public QaDetailBean mBean;

  public ItemQaRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MyEditText etFeedback, TextView tvQName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.tvQName = tvQName;
  }

  /**
   * Abstract, so what a change of bean triggers is left to the subclass.
   */
  public abstract void setBean(@Nullable QaDetailBean bean);

  @Nullable
  public QaDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemQaRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQaRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaRemarkBinding>inflateInternal(inflater, R.layout.item_qa_remark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQaRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    return ViewDataBinding.<ItemQaRemarkBinding>inflateInternal(inflater, R.layout.item_qa_remark, null, false, component);
  }

  public static ItemQaRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_qa_remark.
    return (ItemQaRemarkBinding)bind(component, view, R.layout.item_qa_remark);
  }
}
