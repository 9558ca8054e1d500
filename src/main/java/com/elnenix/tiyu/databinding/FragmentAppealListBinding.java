/*
 * Declares the views of the fragment_appeal_list layout: a SmartRefreshLayout, a RecyclerView, an
 * empty-state LinearLayout and a TextView. Alongside them come six bindable values that configure
 * those views: adapter, layout manager, item decoration, refresh and load-more listeners and an
 * isEmpty flag. The setters are abstract; FragmentAppealListBindingImpl stores each value, marks
 * it dirty and applies it on its next bind pass. The static inflate and bind methods resolve
 * R.layout.fragment_appeal_list through ViewDataBinding and return the result typed as this class.
 * The getters return only the last stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;

public abstract class FragmentAppealListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final LinearLayout viewEmpty;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * Views arrive already inflated and go into final fields; FragmentAppealListBindingImpl passes 0
   * for _localFieldCount because none of the six values is observed for property changes.
   */
  public FragmentAppealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tv, LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The decoration, adapter and layout manager are each handed to rvList, and the two listeners to
   * rlRefresh, by the subclass's bind pass.
   */
  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  /**
   * In FragmentAppealListBindingImpl, true shows viewEmpty and hides rvList, while false or null
   * does the reverse.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Raw RecyclerView.Adapter type, so an adapter of any view-holder type is accepted.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @NonNull
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies the parent only, and the view is added to it just
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealListBinding>inflateInternal(inflater, R.layout.fragment_appeal_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealListBinding>inflateInternal(inflater, R.layout.fragment_appeal_list, root, attachToRoot, component);
  }

  public static FragmentAppealListBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_appeal_list, since the overload casts the result to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppealListBinding)bind(component, view, R.layout.fragment_appeal_list);
  }
}
