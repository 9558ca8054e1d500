/*
 * Declares the views and bindable QaDetailBean of the item_qa_star layout: a question title, a
 * label and a rating bar. Only setBean is left abstract, and getBean returns the stored field.
 * Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_qa_star, and the shorter ones supply DataBindingUtil.getDefaultComponent().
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

import com.willy.ratingbar.ScaleRatingBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.qa.bean.QaDetailBean;

public abstract class ItemQaStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQName;

  @NonNull
  public final TextView tvStarLable;

  @NonNull
  public final ScaleRatingBar viewStar;

  @Bindable
  public QaDetailBean mBean;

  /**
   * The three views arrive from the subclass's slot array; _localFieldCount goes to the base class
   * as is.
   */
  public ItemQaStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQName, TextView tvStarLable, ScaleRatingBar viewStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQName = tvQName;
    this.tvStarLable = tvStarLable;
    this.viewStar = viewStar;
  }

  /**
   * The implementation marks the bean dirty and requests a rebind, so the title follows the new
   * bean.
   */
  public abstract void setBean(@Nullable QaDetailBean bean);

  @Nullable
  public QaDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemQaStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQaStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaStarBinding>inflateInternal(inflater, R.layout.item_qa_star, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQaStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQaStarBinding>inflateInternal(inflater, R.layout.item_qa_star, null, false, component);
  }

  @Deprecated
  public static ItemQaStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_qa_star.
    return (ItemQaStarBinding)bind(component, view, R.layout.item_qa_star);
  }
}
