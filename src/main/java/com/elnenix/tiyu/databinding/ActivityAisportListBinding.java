/*
 * Declares the typed binding for the activity_aisport_list layout. It holds final references to
 * seven views, five bindable variables with plain getters, and abstract setters that the concrete
 * binding implements to record changes and schedule a rebind. The static inflate and bind methods
 * pass this layout id to ViewDataBinding and return this type. The overloads without a component
 * use DataBindingUtil's default component.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.aisport.AISportListActivity;

public abstract class ActivityAisportListBinding extends ViewDataBinding {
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
   * Variables are public fields. Assigning one directly bypasses its setter, so no dirty bit is
   * raised and the views keep the old value until some later rebind.
   */
  @Bindable
  public AISportListActivity.Presenter mPresenter;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * The view arguments arrive already cast from the implementation's bindings array.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public ActivityAisportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList,
      TextView tv, TextView tvTitle, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Each abstract setter is implemented by the concrete binding, which also marks the variable
   * dirty and requests a rebind. Each getter only returns the stored field.
   */
  public abstract void setPresenter(@Nullable AISportListActivity.Presenter presenter);

  @Nullable
  public AISportListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @NonNull
  public static ActivityAisportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAisportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAisportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_aisport_list and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityAisportListBinding>inflateInternal(inflater, R.layout.activity_aisport_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAisportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAisportListBinding>inflateInternal(inflater, R.layout.activity_aisport_list, null, false, component);
  }

  public static ActivityAisportListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAisportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAisportListBinding)bind(component, view, R.layout.activity_aisport_list);
  }
}
