/*
 * Base type for the courseware score row. It exposes five views of the item_score_courseware
 * layout and the bound CoursewareBean, with static inflate and bind helpers that create the
 * binding from that layout. The subclass decides which views are filled from the bean; the rest
 * are left to calling code.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;

public abstract class ItemScoreCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTaskDuration;

  @NonNull
  public final TextView tvTaskDurationLable;

  @NonNull
  public final TextView tvTaskLength;

  /**
   * Holds the last bean given to setBean and is readable through getBean; it may be null.
   */
  @Bindable
  public CoursewareBean mBean;

  /**
   * Each view is stored as passed. The subclass supplies them in a fixed order from the mapped
   * view array, so swapping two arguments would bind the wrong views.
   */
  public ItemScoreCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseType, TextView tvScore, TextView tvTaskDuration,
      TextView tvTaskDurationLable, TextView tvTaskLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseType = ivCourseType;
    this.tvScore = tvScore;
    this.tvTaskDuration = tvTaskDuration;
    this.tvTaskDurationLable = tvTaskDurationLable;
    this.tvTaskLength = tvTaskLength;
  }

  public abstract void setBean(@Nullable CoursewareBean Bean);

  @Nullable
  public CoursewareBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemScoreCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads pass DataBindingUtil's default component to the overloads
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemScoreCoursewareBinding>inflateInternal(inflater, R.layout.item_score_courseware, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemScoreCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreCoursewareBinding>inflateInternal(inflater, R.layout.item_score_courseware, root, attachToRoot, component);
  }

  public static ItemScoreCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_score_courseware.
    return (ItemScoreCoursewareBinding)bind(component, view, R.layout.item_score_courseware);
  }
}
