/*
 * Declares the typed views and the bindable presenter and bean for a one-button dialog layout.
 * Static inflate and bind methods produce an instance for that layout. Subclasses implement the
 * two setters, and the getters return the stored fields.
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
import com.elnenix.tiyu.widget.CountDownTipDialog;

public abstract class DialogOneBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTittle;

  @Bindable
  public CountDownTipDialog.Presenter mPresenter;

  /**
   * The subclass fills the three text views from this bean's title, content and confirm text; the
   * bean may be null.
   */
  @Bindable
  public DialogBean mBean;

  /**
   * The subclass passes a local field count of 1 so it can observe the bean for property changes.
   */
  public DialogOneBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvTittle = tvTittle;
  }

  public abstract void setPresenter(@Nullable CountDownTipDialog.Presenter presenter);

  public abstract void setBean(@Nullable DialogBean bean);

  @Nullable
  public CountDownTipDialog.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public DialogBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOneBtnBinding>inflateInternal(inflater, R.layout.dialog_one_btn, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<DialogOneBtnBinding>inflateInternal(inflater, R.layout.dialog_one_btn, root, attachToRoot, component);
  }

  public static DialogOneBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_one_btn; the cast assumes that layout.
    return (DialogOneBtnBinding)bind(component, view, R.layout.dialog_one_btn);
  }
}
