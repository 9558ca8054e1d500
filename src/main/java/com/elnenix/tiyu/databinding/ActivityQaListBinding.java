/*
 * Holds typed references to the views of the activity_qa_list layout and six bindable variables:
 * the load-more and refresh listeners, the presenter, the empty flag, the adapter and the layout
 * manager. The view fields are final and set once in the constructor. The variable setters are
 * abstract, so a subclass decides how a change reaches the views, while the getters only return
 * the stored field. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and uses the default binding component when none is
 * passed.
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
import com.elnenix.tiyu.module.qa.QaListActivity;

public abstract class ActivityQaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * These variable fields are public and are also written by the subclass setters. Assigning one
   * directly skips the dirty bit and rebind request that the setters add, so the views only pick
   * up the value on a later binding pass that covers it.
   */
  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public QaListActivity.Presenter mPresenter;

  /**
   * Nullable. The binding unboxes it with safeUnbox, which reads null as false, so null shows the
   * list and hides the empty view just as false does.
   */
  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * The view arguments are the views already located in the inflated layout. _localFieldCount is
   * the number of observable fields the subclass watches, and ActivityQaListBindingImpl passes 0.
   */
  public ActivityQaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tv,
      TextView tvTitle, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setPresenter(@Nullable QaListActivity.Presenter presenter);

  @Nullable
  public QaListActivity.Presenter getPresenter() {
    return mPresenter;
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

  @NonNull
  public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQaListBinding>inflateInternal(inflater, R.layout.activity_qa_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQaListBinding>inflateInternal(inflater, R.layout.activity_qa_list, null, false, component);
  }

  public static ActivityQaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_qa_list, because bind resolves the
    // binding class for that layout id.
    return (ActivityQaListBinding)bind(component, view, R.layout.activity_qa_list);
  }
}
