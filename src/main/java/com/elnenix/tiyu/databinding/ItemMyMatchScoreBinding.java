/*
 * Base type for a match score list item. It stores four laid-out views passed in by a subclass,
 * the bindable MyMatchScoreBean, and static factories that inflate R.layout.item_my_match_score or
 * bind a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the component-taking ones.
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
import com.elnenix.tiyu.bean.MyMatchScoreBean;

public abstract class ItemMyMatchScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final LinearLayout viewRank;

  /**
   * Written by the subclass's setBean and returned unchanged by getBean.
   */
  @Bindable
  public MyMatchScoreBean mBean;

  /**
   * Stores the views in the order given; _localFieldCount is the number of observed objects the
   * subclass registers.
   */
  public ItemMyMatchScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTittle, LinearLayout viewInfo, LinearLayout viewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTittle = tvTittle;
    this.viewInfo = viewInfo;
    this.viewRank = viewRank;
  }

  /**
   * Abstract so the subclass can observe the bean and mark views for rebinding.
   */
  public abstract void setBean(@Nullable MyMatchScoreBean Bean);

  @Nullable
  public MyMatchScoreBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the root view is returned standing alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyMatchScoreBinding>inflateInternal(inflater, R.layout.item_my_match_score, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMatchScoreBinding>inflateInternal(inflater, R.layout.item_my_match_score, root, attachToRoot, component);
  }

  public static ItemMyMatchScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMatchScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the view was inflated from that layout.
    return (ItemMyMatchScoreBinding)bind(component, view, R.layout.item_my_match_score);
  }
}
