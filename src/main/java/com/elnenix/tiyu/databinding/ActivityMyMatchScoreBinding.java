/*
 * Declares the view references and bindable variables for a layout with a pull-to-refresh list, an
 * empty-state view and a toolbar. It also provides static factories that inflate or bind that
 * layout. The variable setters are abstract: a subclass stores the value and schedules the rebind,
 * while the getters here just return the stored field. Every inflate and bind path uses
 * R.layout.activity_my_match_score and a component, taking DataBindingUtil's default component
 * when the caller gives none.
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
import com.elnenix.tiyu.module.home.game.MyMatchScoreActivity;

public abstract class ActivityMyMatchScoreBinding extends ViewDataBinding {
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
   * Each bindable variable starts null. It is written by the subclass setter and read by the
   * subclass's executeBindings.
   */
  @Bindable
  public MyMatchScoreActivity.Presenter mPresenter;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * Boxed so it can be null; ActivityMyMatchScoreBindingImpl treats null as not empty.
   */
  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * arrive already cast from the bindings array.
   */
  public ActivityMyMatchScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setPresenter(@Nullable MyMatchScoreActivity.Presenter presenter);

  @Nullable
  public MyMatchScoreActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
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

  @NonNull
  public static ActivityMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityMyMatchScoreBinding>inflateInternal(inflater, R.layout.activity_my_match_score, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMyMatchScoreBinding>inflateInternal(inflater, R.layout.activity_my_match_score, null, false, component);
  }

  public static ActivityMyMatchScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMatchScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on an already inflated view and casts it to
    // this type.
    return (ActivityMyMatchScoreBinding)bind(component, view, R.layout.activity_my_match_score);
  }
}
