/*
 * Declares the typed handle for the teacher courseware video screen. It exposes the replay icon,
 * the CoursewarePlayer, the replay tip text and the replay container, plus a @Bindable presenter.
 * The static inflate and bind methods all resolve the same layout. setPresenter is implemented by
 * ActivityTeacherCwVideoBindingImpl, which stores the presenter that replay clicks are sent to.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CoursewareTeacherVideoActivity;
import com.elnenix.tiyu.module.courseware.player.CoursewarePlayer;

public abstract class ActivityTeacherCwVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final CoursewarePlayer player;

  @NonNull
  public final TextView tvReplayTip;

  @NonNull
  public final ConstraintLayout viewReplay;

  @Bindable
  public CoursewareTeacherVideoActivity.Presenter mPresenter;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed. The four view
   * arguments stay fixed for the life of the binding.
   */
  public ActivityTeacherCwVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReplay, CoursewarePlayer player, TextView tvReplayTip,
      ConstraintLayout viewReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplay = ivReplay;
    this.player = player;
    this.tvReplayTip = tvReplayTip;
    this.viewReplay = viewReplay;
  }

  public abstract void setPresenter(@Nullable CoursewareTeacherVideoActivity.Presenter presenter);

  @Nullable
  public CoursewareTeacherVideoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Every inflate variant ends at inflateInternal with activity_teacher_cw_video. The shorter ones
   * supply the default component, and the one without a parent inflates detached.
   */
  @NonNull
  public static ActivityTeacherCwVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherCwVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCwVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCwVideoBinding>inflateInternal(inflater, R.layout.activity_teacher_cw_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCwVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCwVideoBinding>inflateInternal(inflater, R.layout.activity_teacher_cw_video, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast expects the view to come from
   * activity_teacher_cw_video.
   */
  public static ActivityTeacherCwVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherCwVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherCwVideoBinding)bind(component, view, R.layout.activity_teacher_cw_video);
  }
}
