/*
 * Declares typed handles for the face identification layout: camera preview, overlay, pose image,
 * tip and take-picture text, and back area. It also declares a presenter slot and static factories
 * that inflate or bind R.layout.activity_identify_face through the androidx data binding runtime.
 * The constructor fills the view fields once. The concrete subclass sets the presenter, and
 * getPresenter reads it back. The inflate overloads that take no component use the default binding
 * component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elnenix.tiyu.facelandmarker.FaceOverlayView;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;

public abstract class ActivityIdentifyFaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageView ivHumanPose;

  @NonNull
  public final FaceOverlayView overlay;

  @NonNull
  public final TextView tvTakePic;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final PreviewView viewFinder;

  @Bindable
  public IdentifyFaceActivity.Presenter mPresenter;

  /**
   * cameraContainer is also the layout root in this binding; the views arrive already cast from
   * the mapped bindings array.
   */
  public ActivityIdentifyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContainer, ImageView ivHumanPose, FaceOverlayView overlay,
      TextView tvTakePic, TextView tvTip, FrameLayout viewBack, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.ivHumanPose = ivHumanPose;
    this.overlay = overlay;
    this.tvTakePic = tvTakePic;
    this.tvTip = tvTip;
    this.viewBack = viewBack;
    this.viewFinder = viewFinder;
  }

  public abstract void setPresenter(@Nullable IdentifyFaceActivity.Presenter presenter);

  @Nullable
  public IdentifyFaceActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters from root.
   */
  @NonNull
  public static ActivityIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, with this layout id fixed.
    return ViewDataBinding.<ActivityIdentifyFaceBinding>inflateInternal(inflater, R.layout.activity_identify_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyFaceBinding>inflateInternal(inflater, R.layout.activity_identify_face, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, using the default binding
   * component.
   */
  public static ActivityIdentifyFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentifyFaceBinding)bind(component, view, R.layout.activity_identify_face);
  }
}
