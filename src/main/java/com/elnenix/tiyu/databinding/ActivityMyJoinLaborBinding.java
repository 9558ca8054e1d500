/*
 * Declares a binding for R.layout.activity_my_join_labor. It holds twelve view references: an
 * ImageView, seven TextViews, a LinearLayout, a ConstraintLayout, a plain View and a
 * RelativeLayout. It also holds four bindable variables: a presenter, a RecyclerView adapter, a
 * layout manager and a nullable Boolean. Each variable has an abstract setter for a subclass to
 * implement and a getter that returns the stored field. The static inflate and bind methods
 * produce instances tied to this layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.labor.MyJoinLaborActivity;

public abstract class ActivityMyJoinLaborBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvJiontCnt;

  @NonNull
  public final TextView tvJoinCntLable;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointsLable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Bindable fields are public and written by the subclass setters. Read through the getters, they
   * are null until a value is set.
   */
  @Bindable
  public MyJoinLaborActivity.Presenter mPresenter;

  /**
   * Uses the raw RecyclerView.Adapter type, so an adapter of any view holder type can be stored.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * A boxed Boolean, so null is a possible value distinct from false, and callers of getIsEmpty
   * must allow for it.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * Takes twelve views in a fixed order and keeps each in a final field. The subclass must pass
   * them in exactly this order, since seven share the TextView type and a mix-up would still
   * compile.
   */
  public ActivityMyJoinLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tv, TextView tvJiontCnt, TextView tvJoinCntLable, TextView tvLable,
      TextView tvPoint, TextView tvPointsLable, TextView tvTitle, LinearLayout viewEmpty,
      ConstraintLayout viewInfo, View viewStatusBar, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tv = tv;
    this.tvJiontCnt = tvJiontCnt;
    this.tvJoinCntLable = tvJoinCntLable;
    this.tvLable = tvLable;
    this.tvPoint = tvPoint;
    this.tvPointsLable = tvPointsLable;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewInfo = viewInfo;
    this.viewStatusBar = viewStatusBar;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable MyJoinLaborActivity.Presenter Presenter);

  @Nullable
  public MyJoinLaborActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The setters are abstract, so how a new adapter or layout manager reaches the views is up to
   * the subclass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityMyJoinLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyJoinLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJoinLaborBinding>inflateInternal(inflater, R.layout.activity_my_join_labor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJoinLaborBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null root and attachToRoot false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyJoinLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJoinLaborBinding>inflateInternal(inflater, R.layout.activity_my_join_labor, null, false, component);
  }

  public static ActivityMyJoinLaborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJoinLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id and casts the ViewDataBinding result to this
    // type.
    return (ActivityMyJoinLaborBinding)bind(component, view, R.layout.activity_my_join_labor);
  }
}
