package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.labor.LaborTotalPointActivity;

/**
 * The view fields are assigned once in the constructor, so code outside may keep and reuse these
 * references safely for the binding's lifetime.
 */
public abstract class ActivityLaborTotalPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final RecyclerView rvLabor;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * These three fields start as null and change only through the subclass setters, which also
   * schedule the rebind that applies them.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public LaborTotalPointActivity.Presenter mPresenter;

  /**
   * The order of view arguments is fixed; a subclass must cast its bindings entries into exactly
   * these positions.
   */
  public ActivityLaborTotalPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRing, RecyclerView rvLabor,
      TextView tvPoint, TextView tvTitle, TextView tvTittle, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRing = ivRing;
    this.rvLabor = rvLabor;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.tvTittle = tvTittle;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Setters only record the value and request a rebind, so views reflect it after the next binding
   * pass rather than right away.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setPresenter(@Nullable LaborTotalPointActivity.Presenter presenter);

  /**
   * Each getter returns the last value given to its setter, or null if none was given.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public LaborTotalPointActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component and no parent, leaving the root unattached for the caller
   * to place.
   */
  @NonNull
  public static ActivityLaborTotalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaborTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads lead to inflateInternal with activity_labor_total_point, which
   * creates the concrete binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityLaborTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborTotalPointBinding>inflateInternal(inflater, R.layout.activity_labor_total_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLaborTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborTotalPointBinding>inflateInternal(inflater, R.layout.activity_labor_total_point, null, false, component);
  }

  /**
   * The view passed in must be this layout's root, because the overload below casts the result to
   * this type.
   */
  public static ActivityLaborTotalPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborTotalPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLaborTotalPointBinding)bind(component, view, R.layout.activity_labor_total_point);
  }
}
