/*
 * Declares the binding for the score-management layout: the four views the layout exposes by id,
 * plus the presenter variable. Static factories either inflate the layout or attach to an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_score_mange, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setting the presenter is abstract, so a subclass decides
 * how a new value reaches the views.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.scoremange.ScoreMangeActivity;

public abstract class ActivityScoreMangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBodytest;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Written by the subclass's setPresenter. getPresenter returns it, and it is null until one is
   * set.
   */
  @Bindable
  public ScoreMangeActivity.Presenter mPresenter;

  public ActivityScoreMangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvTitle, LinearLayout viewBodytest, RelativeLayout viewToolbar) {
    // The view references are assigned once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
    this.viewBodytest = viewBodytest;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable ScoreMangeActivity.Presenter presenter);

  @Nullable
  public ScoreMangeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityScoreMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreMangeBinding>inflateInternal(inflater, R.layout.activity_score_mange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<ActivityScoreMangeBinding>inflateInternal(inflater, R.layout.activity_score_mange, null, false, component);
  }

  public static ActivityScoreMangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreMangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_score_mange, because the inner bind returns
    // the base ViewDataBinding type.
    return (ActivityScoreMangeBinding)bind(component, view, R.layout.activity_score_mange);
  }
}
