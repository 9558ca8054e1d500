/*
 * Holds typed references to the views of the activity_ai_task_person_list layout and five bindable
 * variables, and gives static entry points that either inflate that layout or wrap a view already
 * inflated from it. The views are a back image, a SmartRefreshLayout, a RecyclerView, two text
 * views and a toolbar. The shorter inflate and bind overloads only add DataBindingUtil's default
 * component and forward to the longer ones, which end in a library call keyed to the layout id.
 * The setters are abstract and ActivityAiTaskPersonListBindingImpl supplies them, while the
 * getters here only read back what the last setter stored.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elnenix.tiyu.module.ai.AiTaskPersonListActivity;

public abstract class ActivityAiTaskPersonListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Each bindable field starts null and holds whatever the last setter call stored, null included.
   * Writing the public field directly bypasses whatever the setter does, so callers should go
   * through the setter.
   */
  @Bindable
  public AiTaskPersonListActivity.Presenter mPresenter;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * Only stores the views it is handed and does not look them up.
   * ActivityAiTaskPersonListBindingImpl passes them from its bindings array, where the cast for
   * each slot must match the parameter's type.
   */
  public ActivityAiTaskPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tvCnt,
      TextView tvTitle, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tvCnt = tvCnt;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable AiTaskPersonListActivity.Presenter presenter);

  @Nullable
  public AiTaskPersonListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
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

  /**
   * As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
   * which case the inflated view is also added to root.
   */
  @NonNull
  public static ActivityAiTaskPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityAiTaskPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. The layout id decides which layout is
   * inflated and therefore which binding type inflateInternal returns.
   */
  @Deprecated
  @NonNull
  public static ActivityAiTaskPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiTaskPersonListBinding>inflateInternal(inflater, R.layout.activity_ai_task_person_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiTaskPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiTaskPersonListBinding>inflateInternal(inflater, R.layout.activity_ai_task_person_list, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the next overload assumes the view really was inflated
   * from activity_ai_task_person_list.
   */
  public static ActivityAiTaskPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiTaskPersonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiTaskPersonListBinding)bind(component, view, R.layout.activity_ai_task_person_list);
  }
}
