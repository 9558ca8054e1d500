/*
 * Describes the activity_labor_list layout as one object: final references to its toolbar,
 * refresh, list, index-bar and empty-state views, plus six bindable values (adapter, layout
 * manager, empty flag, refresh and load-more listeners, presenter). A subclass supplies the
 * setters, which apply these values to the views. Callers get an instance from one of the static
 * inflate or bind factories. Each factory ends in the data binding library with this layout's
 * resource id and either the default component or an explicit one.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.elnenix.tiyu.module.labor.LaborListActivity;
import com.elnenix.tiyu.widget.IndexBar;

/**
 * Each view field is set once in the constructor and never reassigned, so it refers to the same
 * view for the binding's whole life.
 */
public abstract class ActivityLaborListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexSelect;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvLabor;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvJoinCnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Each bindable value is null until its setter runs; the implementing subclass reads these
   * fields when it pushes values into the views.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public LaborListActivity.Presenter mPresenter;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * The view arguments come in a fixed order that the subclass must match when it casts entries
   * out of its mapped bindings array.
   */
  public ActivityLaborListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexSelect, ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvLabor,
      TextView tv, TextView tvHandle, TextView tvJoinCnt, TextView tvTitle, LinearLayout viewEmpty,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexSelect = indexSelect;
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvLabor = rvLabor;
    this.tv = tv;
    this.tvHandle = tvHandle;
    this.tvJoinCnt = tvJoinCnt;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Each setter stores its value and schedules a rebind rather than touching views at once, so
   * view changes show up on the next binding pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  public abstract void setPresenter(@Nullable LaborListActivity.Presenter presenter);

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  /**
   * The getters return whatever the matching setter last stored, with no copy and no fallback, so
   * they give null before the first set.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  @Nullable
  public LaborListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  /**
   * Uses the default binding component with no parent view, so the inflated root is not attached
   * anywhere; the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityLaborListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for layout parameters, and attachToRoot decides whether the new root is
   * added to it straight away.
   */
  @NonNull
  public static ActivityLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next overload, handing the layout id to
   * inflateInternal, which builds the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborListBinding>inflateInternal(inflater, R.layout.activity_labor_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborListBinding>inflateInternal(inflater, R.layout.activity_labor_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of activity_labor_list for
   * the cast in the overload below to hold.
   */
  public static ActivityLaborListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLaborListBinding)bind(component, view, R.layout.activity_labor_list);
  }
}
