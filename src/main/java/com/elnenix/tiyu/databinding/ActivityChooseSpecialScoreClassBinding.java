/*
 * Holds the views of R.layout.activity_choose_special_score_class, among them a
 * SmartRefreshLayout, a RecyclerView and an empty-state LinearLayout. It also holds five bindable
 * variables: adapter, empty flag, layout manager, presenter and refresh listener. inflate and bind
 * delegate to ViewDataBinding for that layout and return the subclass it selects. The constructor
 * fixes the views; each variable changes through an abstract setter that the subclass implements,
 * while the matching getter returns the field as stored.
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
import com.elnenix.tiyu.module.scoremange.ChooseSpecialScoreClassActivity;

public abstract class ActivityChooseSpecialScoreClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvLabor;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClassCnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXnXq;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Adapter for the list; null until setAdapter is called.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value before
   * setIsEmpty is first called; callers that unbox getIsEmpty must handle that case.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * The layout manager is supplied from outside rather than created here, and is null until set.
   */
  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * Presenter for this screen; null until setPresenter runs, and getPresenter returns it
   * unchanged.
   */
  @Bindable
  public ChooseSpecialScoreClassActivity.Presenter mPresenter;

  /**
   * Listener type from the SmartRefreshLayout library; null until setRefreshListener runs.
   */
  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * Stores the nine views the subclass hands over, in parameter order, and passes _localFieldCount
   * on to ViewDataBinding.
   */
  public ActivityChooseSpecialScoreClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvLabor,
      TextView tv, TextView tvClassCnt, TextView tvTitle, TextView tvXnXq, LinearLayout viewEmpty,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvLabor = rvLabor;
    this.tv = tv;
    this.tvClassCnt = tvClassCnt;
    this.tvTitle = tvTitle;
    this.tvXnXq = tvXnXq;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The setters for all five variables are abstract, so storing the value and scheduling a rebind
   * are left to the subclass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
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

  public abstract void setPresenter(@Nullable ChooseSpecialScoreClassActivity.Presenter presenter);

  @Nullable
  public ChooseSpecialScoreClassActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @NonNull
  public static ActivityChooseSpecialScoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that use no custom component need only
    // the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseSpecialScoreClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseSpecialScoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied and the root comes back
    // unattached.
    return ViewDataBinding.<ActivityChooseSpecialScoreClassBinding>inflateInternal(inflater, R.layout.activity_choose_special_score_class, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseSpecialScoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSpecialScoreClassBinding>inflateInternal(inflater, R.layout.activity_choose_special_score_class, root, attachToRoot, component);
  }

  public static ActivityChooseSpecialScoreClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSpecialScoreClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by layout id, so the cast holds only when view is the root
    // of this layout.
    return (ActivityChooseSpecialScoreClassBinding)bind(component, view, R.layout.activity_choose_special_score_class);
  }
}
