/*
 * Declares the typed view handles and bindable variables for the activity_aisport_rank layout,
 * along with static factories that either inflate that layout or bind a view already inflated from
 * it. Callers get an instance through inflate or bind. They then pass in the presenter, empty
 * flag, adapter, layout manager and refresh listener through the abstract setters. The concrete
 * subclass implements each setter by storing the value and scheduling a rebind. The getters only
 * return the last stored value, so reading one never starts any binding work.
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
import com.elnenix.tiyu.module.home.aisport.AISportRankActivity;

public abstract class ActivityAisportRankBinding extends ViewDataBinding {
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
   * Holds whatever setPresenter last stored. The subclass reads it at the moment the back icon is
   * clicked, not when bindings run.
   */
  @Bindable
  public AISportRankActivity.Presenter mPresenter;

  /**
   * Boxed so that it can be null. When visibility is computed, a null value counts as false, so
   * the list shows and the empty view hides.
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
   * The views arrive already located and cast by the subclass. _localFieldCount is the number of
   * observable variables the base class tracks, and the subclass passes zero for this layout.
   */
  public ActivityAisportRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setPresenter(@Nullable AISportRankActivity.Presenter presenter);

  @Nullable
  public AISportRankActivity.Presenter getPresenter() {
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

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to root
   * as well as returned.
   */
  @NonNull
  public static ActivityAisportRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAisportRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_aisport_rank, for example the content view of
   * the activity.
   */
  @NonNull
  public static ActivityAisportRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAisportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAisportRankBinding>inflateInternal(inflater, R.layout.activity_aisport_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAisportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAisportRankBinding>inflateInternal(inflater, R.layout.activity_aisport_rank, null, false, component);
  }

  /**
   * The cast holds only when the view came from activity_aisport_rank, because bind looks up the
   * binding by that layout id.
   */
  @Deprecated
  public static ActivityAisportRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAisportRankBinding)bind(component, view, R.layout.activity_aisport_rank);
  }
}
