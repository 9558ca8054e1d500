/*
 * Gives typed access to the views of the activity_class_signin_list layout and declares seven
 * bindable variables that drive them: refresh and load-more listeners, an adapter, a layout
 * manager and an item decoration for the list, an empty flag, and a presenter. Callers get an
 * instance from one of the static inflate or bind methods, each of which passes the same layout id
 * to the data binding library, and then hand values to the abstract setters. A subclass implements
 * those setters so that each stores its value in the matching public field, which the getters here
 * return unchanged.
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
import com.elnenix.tiyu.module.signin.ClassSignInListActivity;

public abstract class ActivityClassSigninListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Holds the last value passed to setDecoration. Like the other bindable fields below, it stays
   * null until its setter runs, and its getter just returns it.
   */
  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public ClassSignInListActivity.Presenter mPresenter;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public OnRefreshListener mRefreshListener;

  /**
   * Receives the views a subclass has already located in the root and stores them once. The fields
   * are final, so these view references never change for the life of the binding.
   */
  public ActivityClassSigninListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tv,
      TextView tvHandle, TextView tvTitle, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvHandle = tvHandle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Abstract so that the subclass decides what a change triggers; the class sign-in list subclass
   * also marks the variable dirty and schedules a rebind.
   */
  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setPresenter(@Nullable ClassSignInListActivity.Presenter presenter);

  @Nullable
  public ClassSignInListActivity.Presenter getPresenter() {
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

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @NonNull
  public static ActivityClassSigninListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and delegates to the deprecated overload below,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassSigninListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSigninListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_class_signin_list layout id, so the
    // library constructs the binding class registered for that layout.
    return ViewDataBinding.<ActivityClassSigninListBinding>inflateInternal(inflater, R.layout.activity_class_signin_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClassSigninListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityClassSigninListBinding>inflateInternal(inflater, R.layout.activity_class_signin_list, null, false, component);
  }

  public static ActivityClassSigninListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSigninListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists. The layout id is passed so the library can match the
    // view to this binding type before the cast.
    return (ActivityClassSigninListBinding)bind(component, view, R.layout.activity_class_signin_list);
  }
}
