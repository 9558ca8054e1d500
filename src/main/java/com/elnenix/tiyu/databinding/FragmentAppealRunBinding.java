/*
 * Gives typed access to the views of the fragment_appeal_run layout and holds five bindable
 * values: an adapter and layout manager for the list, refresh and load-more listeners for the
 * refresh layout, and an empty flag. Callers get an instance from inflate or bind, then set values
 * through the abstract setters, which the concrete subclass implements to store the value and
 * schedule a rebind. The getters only read back the stored fields.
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

public abstract class FragmentAppealRunBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvRecordCnt;

  @NonNull
  public final LinearLayout viewEmpty;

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
   * Receives views already found in the inflated hierarchy, so the final view fields are fixed for
   * the life of the binding.
   */
  public FragmentAppealRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tv, TextView tvClassName,
      TextView tvRecordCnt, LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvClassName = tvClassName;
    this.tvRecordCnt = tvRecordCnt;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind, so the views do not change
   * until pending bindings run.
   */
  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  /**
   * When bindings run, a null value is treated the same as false.
   */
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

  /**
   * Inflates with the default binding component; with attachToRoot false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static FragmentAppealRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppealRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealRunBinding>inflateInternal(inflater, R.layout.fragment_appeal_run, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAppealRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppealRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealRunBinding>inflateInternal(inflater, R.layout.fragment_appeal_run, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_appeal_run instead of inflating a new one.
   */
  public static FragmentAppealRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppealRunBinding)bind(component, view, R.layout.fragment_appeal_run);
  }
}
