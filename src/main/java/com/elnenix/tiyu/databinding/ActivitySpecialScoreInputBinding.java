/*
 * Declares the view handles and two bindable variables, adapter and presenter, for the
 * activity_special_score_input layout, plus static factories that inflate or bind it through the
 * data binding library. ActivitySpecialScoreInputBindingImpl supplies the setters, which store
 * values in mAdapter and mPresenter for the getters here to return. Callers inflate or bind, then
 * set the adapter for viewStus and a presenter to receive clicks.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.elnenix.tiyu.module.scoremange.SpecialScoreInputActivity;

public abstract class ActivitySpecialScoreInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewStus;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Both bindable fields stay null until their setters run, and the getters only read them.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public SpecialScoreInputActivity.Presenter mPresenter;

  /**
   * The view arguments come in the order the subclass takes them from its mapped array;
   * _localFieldCount is the number of observable slots, which the subclass passes as 0.
   */
  public ActivitySpecialScoreInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivLeft, TextView tvClassName,
      TextView tvSure, TextView tvTitle, RecyclerView viewStus, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.tvClassName = tvClassName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewStus = viewStus;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable SpecialScoreInputActivity.Presenter presenter);

  @Nullable
  public SpecialScoreInputActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ActivitySpecialScoreInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialScoreInputBinding>inflateInternal(inflater, R.layout.activity_special_score_input, null, false, component);
  }

  /**
   * Passes the caller's parent and attach choice through to inflateInternal with the default
   * component.
   */
  @NonNull
  public static ActivitySpecialScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialScoreInputBinding>inflateInternal(inflater, R.layout.activity_special_score_input, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from activity_special_score_input.
   */
  public static ActivitySpecialScoreInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialScoreInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySpecialScoreInputBinding)bind(component, view, R.layout.activity_special_score_input);
  }
}
