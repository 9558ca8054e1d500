/*
 * Declares the view fields and presenter variable for the courseware rule screen. It also provides
 * static inflate and bind factories, all of which resolve to R.layout.activity_courseware_rule
 * through ViewDataBinding. The generated subclass supplies the views through the constructor and
 * implements setPresenter.
 */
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CoursewareRuleActivity;

public abstract class ActivityCoursewareRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Assigned by the subclass's setPresenter and returned unchanged by getPresenter; it may be
   * null.
   */
  @Bindable
  public CoursewareRuleActivity.Presenter mPresenter;

  /**
   * Stores each located view in its final field. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public ActivityCoursewareRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, TextView tvContent, TextView tvTitle,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable CoursewareRuleActivity.Presenter presenter);

  @Nullable
  public CoursewareRuleActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCoursewareRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursewareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursewareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking overloads inflate the same layout; the two-argument one passes a null
    // parent and no attachment.
    return ViewDataBinding.<ActivityCoursewareRuleBinding>inflateInternal(inflater, R.layout.activity_courseware_rule, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoursewareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewareRuleBinding>inflateInternal(inflater, R.layout.activity_courseware_rule, null, false, component);
  }

  public static ActivityCoursewareRuleBinding bind(@NonNull View view) {
    // Binds an existing root view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewareRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of the rule layout, because bind chooses the binding
    // class from the layout id.
    return (ActivityCoursewareRuleBinding)bind(component, view, R.layout.activity_courseware_rule);
  }
}
