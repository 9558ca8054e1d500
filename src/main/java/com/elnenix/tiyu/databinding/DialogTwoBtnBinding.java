/*
 * Declares the four TextViews of the dialog_two_btn layout and three bindable values that feed
 * them: a hideConfirm flag, a DialogBean and a TwoBtnDialog.Presenter. The setters are left
 * abstract, so the subclass decides how each change turns into view updates. The static inflate
 * and bind methods are the entry points. Each resolves R.layout.dialog_two_btn through
 * ViewDataBinding and returns the binding typed as this class. The getters only return the last
 * stored value.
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
import com.elnenix.tiyu.bean.DialogBean;
import com.elnenix.tiyu.widget.TwoBtnDialog;

public abstract class DialogTwoBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTittle;

  @Bindable
  public Boolean mHideConfirm;

  @Bindable
  public DialogBean mBean;

  @Bindable
  public TwoBtnDialog.Presenter mPresenter;

  /**
   * Views arrive already inflated and go into final fields, so they stay fixed for the binding's
   * life; _localFieldCount is 1 in DialogTwoBtnBindingImpl, one slot for the bean.
   */
  public DialogTwoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvCancel, TextView tvContent, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTittle = tvTittle;
  }

  /**
   * In DialogTwoBtnBindingImpl, true sets tvAgree to GONE, while false or null leaves it VISIBLE.
   */
  public abstract void setHideConfirm(@Nullable Boolean hideConfirm);

  @Nullable
  public Boolean getHideConfirm() {
    return mHideConfirm;
  }

  public abstract void setBean(@Nullable DialogBean bean);

  @Nullable
  public DialogBean getBean() {
    return mBean;
  }

  /**
   * The presenter is not applied to any view; the click callbacks read it at click time.
   */
  public abstract void setPresenter(@Nullable TwoBtnDialog.Presenter presenter);

  @Nullable
  public TwoBtnDialog.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoBtnBinding>inflateInternal(inflater, R.layout.dialog_two_btn, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoBtnBinding>inflateInternal(inflater, R.layout.dialog_two_btn, root, attachToRoot, component);
  }

  public static DialogTwoBtnBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_two_btn, since the overload casts the result to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTwoBtnBinding)bind(component, view, R.layout.dialog_two_btn);
  }
}
