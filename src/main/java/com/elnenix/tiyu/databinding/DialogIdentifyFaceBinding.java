/*
 * Declares the binding base for the dialog_identify_face layout. It holds the layout's three
 * TextViews and a presenter value whose setter subclasses implement. The static inflate and bind
 * methods create a binding for that layout, either by inflating it or by attaching to an existing
 * view tree, using the default component unless one is given.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.IdentifyFaceDialog;

public abstract class DialogIdentifyFaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView identifyTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @Bindable
  public IdentifyFaceDialog.Presenter mPresenter;

  public DialogIdentifyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView identifyTitle, TextView tvAgree, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyTitle = identifyTitle;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the presenter and request a rebind; getPresenter returns the stored
   * field, which is null until set.
   */
  public abstract void setPresenter(@Nullable IdentifyFaceDialog.Presenter presenter);

  @Nullable
  public IdentifyFaceDialog.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return ViewDataBinding.<DialogIdentifyFaceBinding>inflateInternal(inflater, R.layout.dialog_identify_face, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogIdentifyFaceBinding>inflateInternal(inflater, R.layout.dialog_identify_face, null, false, component);
  }

  public static DialogIdentifyFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdentifyFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree already inflated from dialog_identify_face.
    return (DialogIdentifyFaceBinding)bind(component, view, R.layout.dialog_identify_face);
  }
}
