/*
 * Declares the view fields for the activity_ucrop_my layout and the static entry points that
 * either inflate that layout or wrap a view already inflated from it, each returning a binding
 * with every field filled. It holds only views and no bindable variables.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;
import com.elnenix.tiyu.R;

public abstract class ActivityUcropMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvReCapture;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Called by the concrete binding with views already pulled from the layout; _localFieldCount is
   * the number of observable fields the binding watches, passed straight to the parent.
   */
  public ActivityUcropMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLogo, ImageView ivLeft, TextView tvReCapture, TextView tvTitle,
      TextView tvUpload, UCropView ucrop, FrameLayout ucropFrame, RelativeLayout ucropPhotobox,
      View viewStatusBar, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.ivLeft = ivLeft;
    this.tvReCapture = tvReCapture;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
    this.viewStatusBar = viewStatusBar;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityUcropMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overloads that take a component argument are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUcropMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcropMyBinding>inflateInternal(inflater, R.layout.activity_ucrop_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcropMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUcropMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the returned root belongs to no view
    // group until the caller adds it.
    return ViewDataBinding.<ActivityUcropMyBinding>inflateInternal(inflater, R.layout.activity_ucrop_my, null, false, component);
  }

  public static ActivityUcropMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcropMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_ucrop_my layout id so the matching binding is produced for an already
    // inflated view, then casts the result to this type.
    return (ActivityUcropMyBinding)bind(component, view, R.layout.activity_ucrop_my);
  }
}
