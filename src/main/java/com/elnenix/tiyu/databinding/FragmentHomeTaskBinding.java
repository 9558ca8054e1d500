/*
 * Gives typed access to the views of the fragment_home_task layout: two lists, each with an
 * empty-state text and a title, plus a top image and a refresh layout. It declares five bindable
 * values, a refresh listener and two adapter and layout manager pairs. Their setters are abstract
 * and left to a concrete subclass, while the getters return the stored fields. Instances come from
 * the inflate overloads, which all end in inflateInternal with the fragment_home_task layout id,
 * or from bind on an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;

public abstract class FragmentHomeTaskBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivTopImage;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvClassTask;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final TextView tvClassTaskEmpty;

  @NonNull
  public final TextView tvClassTaskTittle;

  @NonNull
  public final TextView tvDailyTaskEmpty;

  @NonNull
  public final TextView tvDailyTittle;

  /**
   * Holds the last value passed to setRefreshListener; it is null until set.
   */
  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * The unsuffixed and the 1-suffixed adapter and layout manager form two separate pairs, and this
   * class does not tie either pair to rvClassTask or rvDailyTask.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.Adapter mAdapter1;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager1;

  /**
   * Parameters follow alphabetical field-name order, so a subclass must pass views in exactly this
   * order; swapping the two RecyclerView arguments would still compile but would bind the wrong
   * list.
   */
  public FragmentHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivTopImage, SmartRefreshLayout rlRefresh, RecyclerView rvClassTask,
      RecyclerView rvDailyTask, TextView tvClassTaskEmpty, TextView tvClassTaskTittle,
      TextView tvDailyTaskEmpty, TextView tvDailyTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopImage = ivTopImage;
    this.rlRefresh = rlRefresh;
    this.rvClassTask = rvClassTask;
    this.rvDailyTask = rvDailyTask;
    this.tvClassTaskEmpty = tvClassTaskEmpty;
    this.tvClassTaskTittle = tvClassTaskTittle;
    this.tvDailyTaskEmpty = tvDailyTaskEmpty;
    this.tvDailyTittle = tvDailyTittle;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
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

  /**
   * Setting adapter1 does not change what getAdapter returns, and the reverse also holds, since
   * each pair has its own field.
   */
  public abstract void setAdapter1(@Nullable RecyclerView.Adapter adapter1);

  @Nullable
  public RecyclerView.Adapter getAdapter1() {
    return mAdapter1;
  }

  public abstract void setLayoutManager1(@Nullable RecyclerView.LayoutManager layoutManager1);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager1() {
    return mLayoutManager1;
  }

  /**
   * Inflates with the default binding component; root supplies layout parameters and also becomes
   * the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTaskBinding>inflateInternal(inflater, R.layout.fragment_home_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes parent to null and attachToRoot to false while taking an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTaskBinding>inflateInternal(inflater, R.layout.fragment_home_task, null, false, component);
  }

  /**
   * Binds to an existing view with the default component instead of inflating; the view must be
   * the root of a fragment_home_task hierarchy.
   */
  public static FragmentHomeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTaskBinding)bind(component, view, R.layout.fragment_home_task);
  }
}
