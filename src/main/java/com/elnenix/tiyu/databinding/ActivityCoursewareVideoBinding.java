/*
 * Base type for the courseware video screen's binding. It holds the replay button, the player, the
 * replay tip and the replay panel, plus a bindable presenter. Its static inflate and bind methods
 * inflate activity_courseware_video, or attach to an existing view of it, and return the concrete
 * binding built for that layout. The non-deprecated overloads only fill in the default binding
 * component and then call the deprecated ones.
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
import com.elnenix.tiyu.module.courseware.CoursewareVideoActivity;
import com.elnenix.tiyu.module.courseware.player.CoursewarePlayer;

public abstract class ActivityCoursewareVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final CoursewarePlayer player;

  @NonNull
  public final TextView tvReplayTip;

  @NonNull
  public final ConstraintLayout viewReplay;

  /**
   * The subclass's setPresenter sets this field and schedules a rebind; getPresenter just returns
   * it.
   */
  @Bindable
  public CoursewareVideoActivity.Presenter mPresenter;

  /**
   * The views arrive already found from the layout, and _localFieldCount is passed to the base
   * class unchanged.
   */
  public ActivityCoursewareVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReplay, CoursewarePlayer player, TextView tvReplayTip,
      ConstraintLayout viewReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplay = ivReplay;
    this.player = player;
    this.tvReplayTip = tvReplayTip;
    this.viewReplay = viewReplay;
  }

  public abstract void setPresenter(@Nullable CoursewareVideoActivity.Presenter presenter);

  @Nullable
  public CoursewareVideoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCoursewareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursewareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the view is inflated against parent for layout parameters but not
    // added to it; a null parent is allowed.
    return ViewDataBinding.<ActivityCoursewareVideoBinding>inflateInternal(inflater, R.layout.activity_courseware_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewareVideoBinding>inflateInternal(inflater, R.layout.activity_courseware_video, null, false, component);
  }

  /**
   * The view must come from activity_courseware_video, since the result is cast to this type.
   */
  public static ActivityCoursewareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewareVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCoursewareVideoBinding)bind(component, view, R.layout.activity_courseware_video);
  }
}
