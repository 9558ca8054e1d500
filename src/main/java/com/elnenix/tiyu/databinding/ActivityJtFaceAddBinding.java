/*
 * Declares typed handles for the face-adding camera layout: container, preview, debug frame image,
 * pose image, tip and take-picture text, back area, and the top and bottom views. It also declares
 * a presenter slot and static factories for R.layout.activity_jt_face_add through the androidx
 * data binding runtime. The constructor fills the nine view fields once, and they never change.
 * The concrete subclass writes the presenter, and getPresenter returns it. The inflate overloads
 * that take no component use the default binding component.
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
import com.elnenix.tiyu.module.face.JTFaceAddActivity;

public abstract class ActivityJtFaceAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageView ivDebugFrame;

  @NonNull
  public final ImageView ivHumanPose;

  @NonNull
  public final TextView tvTakePic;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View viewTop;

  @Bindable
  public JTFaceAddActivity.Presenter mPresenter;

  /**
   * The nine view arguments arrive already cast from the mapped bindings array, in the same order
   * as the fields they fill.
   */
  public ActivityJtFaceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContainer, ImageView ivDebugFrame, ImageView ivHumanPose,
      TextView tvTakePic, TextView tvTip, FrameLayout viewBack, View viewBottom,
      PreviewView viewFinder, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.ivDebugFrame = ivDebugFrame;
    this.ivHumanPose = ivHumanPose;
    this.tvTakePic = tvTakePic;
    this.tvTip = tvTip;
    this.viewBack = viewBack;
    this.viewBottom = viewBottom;
    this.viewFinder = viewFinder;
    this.viewTop = viewTop;
  }

  public abstract void setPresenter(@Nullable JTFaceAddActivity.Presenter presenter);

  @Nullable
  public JTFaceAddActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters from root.
   */
  @NonNull
  public static ActivityJtFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJtFaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the next method, so this layout id is fixed for all of
    // them.
    return ViewDataBinding.<ActivityJtFaceAddBinding>inflateInternal(inflater, R.layout.activity_jt_face_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJtFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJtFaceAddBinding>inflateInternal(inflater, R.layout.activity_jt_face_add, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, using the default binding
   * component.
   */
  public static ActivityJtFaceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJtFaceAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJtFaceAddBinding)bind(component, view, R.layout.activity_jt_face_add);
  }
}
