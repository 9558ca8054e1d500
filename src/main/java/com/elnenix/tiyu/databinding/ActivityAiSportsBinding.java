/*
 * Declares the view handles and bindable variables for the AI sports screen layout, and leaves the
 * setter bodies to a subclass that records each change and applies it to the views. Each inflate
 * and bind factory ends in the library's inflateInternal or bind with the same layout resource, so
 * every instance comes back with its view fields already filled. The presenter and the
 * permission-tip flag must be set through their setters, because writing the public fields
 * directly does not mark anything for rebinding.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.AiSportsActivity;
import com.elnenix.tiyu.poseland.OverlayView;

public abstract class ActivityAiSportsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageView ivHumanPose;

  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFinishSports;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Holds the permission tip flag, which stays null until setShowPermissionTip runs; the getter
   * returns it unchanged, null included.
   */
  @Bindable
  public Boolean mShowPermissionTip;

  /**
   * Holds the presenter that receives taps on the exit and finish views; it is read at tap time,
   * so while it is null those taps do nothing.
   */
  @Bindable
  public AiSportsActivity.Presenter mPresenter;

  /**
   * Stores views that the subclass has already pulled out of the inflated layout; the local field
   * count tells the base class how many observable fields it will watch.
   */
  public ActivityAiSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContainer, ImageView ivHumanPose, OverlayView overlay,
      TextView tvCount, TextView tvCountdown, TextView tvExit, TextView tvFinishSports,
      TextView tvTimer, TextView tvTip, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.ivHumanPose = ivHumanPose;
    this.overlay = overlay;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvExit = tvExit;
    this.tvFinishSports = tvFinishSports;
    this.tvTimer = tvTimer;
    this.tvTip = tvTip;
    this.viewFinder = viewFinder;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, which assigning
   * mShowPermissionTip directly would skip.
   */
  public abstract void setShowPermissionTip(@Nullable Boolean showPermissionTip);

  @Nullable
  public Boolean getShowPermissionTip() {
    return mShowPermissionTip;
  }

  public abstract void setPresenter(@Nullable AiSportsActivity.Presenter presenter);

  @Nullable
  public AiSportsActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityAiSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiSportsBinding>inflateInternal(inflater, R.layout.activity_ai_sports, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityAiSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiSportsBinding>inflateInternal(inflater, R.layout.activity_ai_sports, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAiSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiSportsBinding)bind(component, view, R.layout.activity_ai_sports);
  }
}
