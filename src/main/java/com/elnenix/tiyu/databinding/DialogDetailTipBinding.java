/*
 * Declares the binding base for the dialog_detail_tip layout. It holds the three views passed in
 * by a subclass constructor and the content and presenter values, whose setters subclasses must
 * implement to schedule a rebind. The static inflate and bind methods either inflate that layout
 * or attach to a view tree already built from it.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.DetailTipDialog;

public abstract class DialogDetailTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTipTittle;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTittle;

  @Bindable
  public String mContent;

  @Bindable
  public DetailTipDialog.Presenter mPresenter;

  public DialogDetailTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTipTittle, TextView tvTipContent, TextView tvTipTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipTittle = ivTipTittle;
    this.tvTipContent = tvTipContent;
    this.tvTipTittle = tvTipTittle;
  }

  /**
   * Implementations store the value and request a rebind; getContent only returns the stored
   * field, which is null until set.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setPresenter(@Nullable DetailTipDialog.Presenter presenter);

  @Nullable
  public DetailTipDialog.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailTipBinding>inflateInternal(inflater, R.layout.dialog_detail_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailTipBinding>inflateInternal(inflater, R.layout.dialog_detail_tip, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_detail_tip, using the default component.
   */
  public static DialogDetailTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDetailTipBinding)bind(component, view, R.layout.dialog_detail_tip);
  }
}
