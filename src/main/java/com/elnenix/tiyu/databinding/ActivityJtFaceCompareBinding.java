/*
 * Declares the view and presenter fields for the face-compare layout, together with static entry
 * points that inflate or bind that layout into a concrete binding through ViewDataBinding. The
 * subclass supplies setPresenter and the binding logic. Callers normally use inflate(inflater) or
 * bind(view), and both fall back to the default component from DataBindingUtil.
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
import com.elnenix.tiyu.module.face.JTFaceCompareActivity;

public abstract class ActivityJtFaceCompareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageView ivHumanPose;

  @NonNull
  public final TextView tvTakePic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View viewTop;

  /**
   * This field is assigned only through the subclass's setPresenter. It stays null until then, and
   * readers must handle that case.
   */
  @Bindable
  public JTFaceCompareActivity.Presenter mPresenter;

  /**
   * Arguments arrive in the subclass's bindings-array order, and _localFieldCount passes straight
   * to ViewDataBinding. Several neighbouring parameters share a type, such as the three TextViews,
   * so the compiler would not catch a swap.
   */
  public ActivityJtFaceCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContainer, ImageView ivHumanPose, TextView tvTakePic, TextView tvTime,
      TextView tvTip, View viewBottom, PreviewView viewFinder, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.ivHumanPose = ivHumanPose;
    this.tvTakePic = tvTakePic;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewBottom = viewBottom;
    this.viewFinder = viewFinder;
    this.viewTop = viewTop;
  }

  /**
   * The implementation must store the value in mPresenter, because getPresenter and any click
   * handling read that field.
   */
  public abstract void setPresenter(@Nullable JTFaceCompareActivity.Presenter presenter);

  @Nullable
  public JTFaceCompareActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityJtFaceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. attachToRoot follows LayoutInflater rules, so
    // passing true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJtFaceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtFaceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML file is inflated. The result is cast to this type, so the id
    // must stay the one this binding belongs to.
    return ViewDataBinding.<ActivityJtFaceCompareBinding>inflateInternal(inflater, R.layout.activity_jt_face_compare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJtFaceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container layout parameters are not applied and the caller
    // attaches the returned root itself.
    return ViewDataBinding.<ActivityJtFaceCompareBinding>inflateInternal(inflater, R.layout.activity_jt_face_compare, null, false, component);
  }

  public static ActivityJtFaceCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJtFaceCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The view must come
    // from activity_jt_face_compare for the returned binding to match it.
    return (ActivityJtFaceCompareBinding)bind(component, view, R.layout.activity_jt_face_compare);
  }
}
