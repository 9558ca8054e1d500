/*
 * Gives typed access to the courseware management layout's views and holds six bindable variables:
 * list adapter, layout manager, refresh and load-more listeners, an empty-state flag and a
 * presenter. Callers get an instance through inflate or bind, and each of these resolves to
 * ViewDataBinding with the activity_manage_courseware layout. The concrete subclass implements the
 * setters and pushes each value into the views.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.ManageCoursewareActivity;

/**
 * Abstract, so the binding machinery can return the subclass that tracks dirty bits. Each view
 * field is final and is set once, in the constructor.
 */
public abstract class ActivityManageCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  /**
   * Receives both the refresh and the load-more listener from the subclass's bindings.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass binds nothing to tv, tvTitle or viewToolbar; it locates these views only by id.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Clicks on this view are routed to the presenter's toTotalScore.
   */
  @NonNull
  public final TextView viewBtn;

  /**
   * Shown when isEmpty is true. rvList takes the opposite visibility.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  /**
   * Boxed, so it can be null. The subclass unboxes it with null counting as false.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * A raw Adapter type, so an adapter of any item type can be bound.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnRefreshListener mRefreshListener;

  @Bindable
  public ManageCoursewareActivity.Presenter mPresenter;

  /**
   * Stores views already located in the hierarchy. The subclass passes them by position, so the
   * parameter order is fixed.
   */
  public ActivityManageCoursewareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList,
      TextView tv, TextView tvTitle, TextView viewBtn, LinearLayout viewEmpty,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The subclass stores the value, sets this variable's own dirty bit and requests a rebind, so
   * the next pass applies only that binding.
   */
  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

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

  public abstract void setPresenter(@Nullable ManageCoursewareActivity.Presenter presenter);

  @Nullable
  public ManageCoursewareActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityManageCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageCoursewareBinding>inflateInternal(inflater, R.layout.activity_manage_courseware, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityManageCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageCoursewareBinding>inflateInternal(inflater, R.layout.activity_manage_courseware, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_manage_courseware instead of inflating a new one.
   */
  public static ActivityManageCoursewareBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityManageCoursewareBinding)bind(component, view, R.layout.activity_manage_courseware);
  }
}
