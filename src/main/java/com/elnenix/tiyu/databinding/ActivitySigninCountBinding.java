/*
 * Declares typed view handles and bindable variables for the sign-in count layout, along with
 * static factories that inflate or bind that layout through the data binding library.
 * ActivitySigninCountBindingImpl implements the abstract setters. Each setter records its value in
 * the matching m-prefixed field, which the getters here return, and the constructor fills the view
 * fields once. Callers create an instance with inflate or bind, then set the presenter, adapter,
 * layout manager, decoration, bean and empty flag so the next binding pass can push them onto the
 * views.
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
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TermAndYearBean;
import com.elnenix.tiyu.module.signin.SignInCountActivity;

public abstract class ActivitySigninCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTermTittle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Each bindable field holds whatever was last passed to its setter and stays null until then;
   * the getters below only read it.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public TermAndYearBean mBean;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  /**
   * Boxed so it can be null; the binding pass treats null as false when it chooses which of rvList
   * and viewEmpty to show.
   */
  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public SignInCountActivity.Presenter mPresenter;

  /**
   * The view arguments arrive in the order the subclass takes them from its mapped view array, and
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ActivitySigninCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tv,
      TextView tvTermTittle, TextView tvTitle, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvTermTittle = tvTermTittle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable TermAndYearBean bean);

  @Nullable
  public TermAndYearBean getBean() {
    return mBean;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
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

  public abstract void setPresenter(@Nullable SignInCountActivity.Presenter presenter);

  @Nullable
  public SignInCountActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component and inflates with no parent, so layout params from a
   * container are not applied to the root.
   */
  @NonNull
  public static ActivitySigninCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninCountBinding>inflateInternal(inflater, R.layout.activity_signin_count, null, false, component);
  }

  /**
   * Works like the one-argument form but lets the caller supply a parent and choose whether the
   * inflated root is attached to it.
   */
  @NonNull
  public static ActivitySigninCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninCountBinding>inflateInternal(inflater, R.layout.activity_signin_count, root, attachToRoot, component);
  }

  /**
   * Expects a view that was already inflated from activity_signin_count, and uses the default
   * binding component.
   */
  public static ActivitySigninCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySigninCountBinding)bind(component, view, R.layout.activity_signin_count);
  }
}
