/*
 * Declares the view fields for the activity_update_stu_course layout and three bindable variables:
 * a student-info flag, a bean and a presenter. It also provides the static inflate and bind entry
 * points. The setters are abstract and left to a concrete subclass, and each getter returns the
 * field the setter stored, which is null until it is set.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.course.UpdateStuCourseActivity;
import com.elnenix.tiyu.module.course.UpdateStuCourseBean;

public abstract class ActivityUpdateStuCourseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStuId;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvStuLesson;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * These public fields hold the current variable values; a subclass's setter writes them and the
   * getters below return them unchanged.
   */
  @Bindable
  public Boolean mShowStuInfo;

  @Bindable
  public UpdateStuCourseBean mBean;

  @Bindable
  public UpdateStuCourseActivity.Presenter mPresenter;

  /**
   * The ten views arrive already cast from the inflated layout and are stored once in final,
   * non-null fields.
   */
  public ActivityUpdateStuCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etStuId, EditText etTip, ImageView ivLeft,
      TextView tvCourseType, TextView tvStuLesson, TextView tvSure, TextView tvTeacher,
      TextView tvTitle, NestedScrollView viewContent, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStuId = etStuId;
    this.etTip = etTip;
    this.ivLeft = ivLeft;
    this.tvCourseType = tvCourseType;
    this.tvStuLesson = tvStuLesson;
    this.tvSure = tvSure;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Abstract, so the concrete binding supplies both the storage of the flag and any rebinding that
   * follows.
   */
  public abstract void setShowStuInfo(@Nullable Boolean showStuInfo);

  @Nullable
  public Boolean getShowStuInfo() {
    return mShowStuInfo;
  }

  public abstract void setBean(@Nullable UpdateStuCourseBean bean);

  @Nullable
  public UpdateStuCourseBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable UpdateStuCourseActivity.Presenter presenter);

  @Nullable
  public UpdateStuCourseActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityUpdateStuCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default one, and all of them inflate
    // activity_update_stu_course.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateStuCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateStuCourseBinding>inflateInternal(inflater, R.layout.activity_update_stu_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateStuCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateStuCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the returned root outside any view group.
    return ViewDataBinding.<ActivityUpdateStuCourseBinding>inflateInternal(inflater, R.layout.activity_update_stu_course, null, false, component);
  }

  public static ActivityUpdateStuCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateStuCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for activity_update_stu_course is produced for an
    // already inflated view, then casts it to this type.
    return (ActivityUpdateStuCourseBinding)bind(component, view, R.layout.activity_update_stu_course);
  }
}
