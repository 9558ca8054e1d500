/*
 * Declares the binding for the screen that lists body-test classes. It holds ten views found by
 * id, including a SmartRefreshLayout and a RecyclerView. It also holds six bindable variables: an
 * empty-state flag, the list's adapter and layout manager, the presenter, and load-more and
 * refresh listeners. Each variable has a getter that returns its field and an abstract setter, so
 * a subclass decides how values reach the views. The static inflate and bind factories all resolve
 * to the activity_select_bodytest_class layout, and they use DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.scoremange.SelectBodyTestClassActivity;

public abstract class ActivitySelectBodytestClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvLabor;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClassCnt;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXnXq;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Boxed and nullable; getIsEmpty returns null until setIsEmpty is called.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * A raw Adapter type, so any adapter is accepted without an item-type check.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public SelectBodyTestClassActivity.Presenter mPresenter;

  /**
   * Both listener fields use SmartRefreshLayout's interfaces, matching rlRefresh. Whether they get
   * attached depends on the subclass's setters.
   */
  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public OnRefreshListener mRefreshListener;

  public ActivitySelectBodytestClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, com.scwang.smart.refresh.layout.SmartRefreshLayout rlRefresh,
      RecyclerView rvLabor, TextView tv, TextView tvClassCnt, TextView tvRight, TextView tvTitle,
      TextView tvXnXq, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    // All ten view fields are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvLabor = rvLabor;
    this.tv = tv;
    this.tvClassCnt = tvClassCnt;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvXnXq = tvXnXq;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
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

  public abstract void setPresenter(@Nullable SelectBodyTestClassActivity.Presenter presenter);

  @Nullable
  public SelectBodyTestClassActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @NonNull
  public static ActivitySelectBodytestClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBodytestClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBodytestClassBinding>inflateInternal(inflater, R.layout.activity_select_bodytest_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBodytestClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBodytestClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBodytestClassBinding>inflateInternal(inflater, R.layout.activity_select_bodytest_class, null, false, component);
  }

  public static ActivitySelectBodytestClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBodytestClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_select_bodytest_class.
    return (ActivitySelectBodytestClassBinding)bind(component, view, R.layout.activity_select_bodytest_class);
  }
}
