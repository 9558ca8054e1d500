/*
 * Wraps the views of R.layout.activity_bodytest_score and two bindable variables, an adapter and a
 * presenter, for a body-test score screen. Callers get an instance through inflate or bind, which
 * hand off to ViewDataBinding and return the subclass it picks for this layout. The views are
 * fixed at construction, while the variables change later through the setters. The setters are
 * abstract, so storing a value and scheduling a rebind are left to the subclass; the getters only
 * read the fields back.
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
import com.elnenix.tiyu.module.scoremange.BodyTestScoreActivity;

public abstract class ActivityBodytestScoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewStus;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Holds the last adapter passed to setAdapter; it stays null until one is set, and getAdapter
   * returns it unchanged.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Presenter whose methods this screen's click handlers call; null until setPresenter runs.
   */
  @Bindable
  public BodyTestScoreActivity.Presenter mPresenter;

  /**
   * Only stores views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public ActivityBodytestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivLeft, TextView tvClassName, TextView tvRight, TextView tvTitle,
      RecyclerView viewStus, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.tvClassName = tvClassName;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewStus = viewStus;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable BodyTestScoreActivity.Presenter presenter);

  @Nullable
  public BodyTestScoreActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityBodytestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodytestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodytestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityBodytestScoreBinding>inflateInternal(inflater, R.layout.activity_bodytest_score, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBodytestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodytestScoreBinding>inflateInternal(inflater, R.layout.activity_bodytest_score, root, attachToRoot, component);
  }

  public static ActivityBodytestScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodytestScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so the cast holds only when
    // view is the root of activity_bodytest_score.
    return (ActivityBodytestScoreBinding)bind(component, view, R.layout.activity_bodytest_score);
  }
}
