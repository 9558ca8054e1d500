/*
 * Declares the total score row's bound views, its bean and presenter variables, and static
 * factories that inflate R.layout.item_total_score or bind an existing view of it through
 * ViewDataBinding. The setters are abstract and implemented in ItemTotalScoreBindingImpl. That
 * subclass writes bean text into tvScore and tvStuName, and only locates ivArrow and tvFirstName.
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
import com.elnenix.tiyu.module.courseware.adapter.TotalScoreAdapter;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreBean;

public abstract class ItemTotalScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStuName;

  /**
   * Stored by the subclass setter along with a change registration; getBean returns it as is.
   */
  @Bindable
  public TotalScoreBean mBean;

  @Bindable
  public TotalScoreAdapter.OnClick mPresenter;

  /**
   * The subclass passes 1 for _localFieldCount, the single observable slot the bean uses.
   */
  public ItemTotalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvFirstName, TextView tvScore, TextView tvStuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvFirstName = tvFirstName;
    this.tvScore = tvScore;
    this.tvStuName = tvStuName;
  }

  public abstract void setBean(@Nullable TotalScoreBean Bean);

  @Nullable
  public TotalScoreBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable TotalScoreAdapter.OnClick Presenter);

  @Nullable
  public TotalScoreAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component to the overload that does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalScoreBinding>inflateInternal(inflater, R.layout.item_total_score, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that add the root themselves.
    return ViewDataBinding.<ItemTotalScoreBinding>inflateInternal(inflater, R.layout.item_total_score, null, false, component);
  }

  public static ItemTotalScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against item_total_score and casts it to this type.
    return (ItemTotalScoreBinding)bind(component, view, R.layout.item_total_score);
  }
}
