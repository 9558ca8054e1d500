/*
 * Binds the run-start tip dialog layout by holding the four views the binding uses, the two values
 * it reads (a presenter and a tip string), and static factories that inflate or attach the layout.
 * The setters are abstract so the implementing subclass can mark dirty bits and schedule a rebind,
 * while the getters return the last stored value.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.RunStartTipDialog;

public abstract class DialogRunStartTipBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTittle;

  /**
   * Holds the last values given to the subclass setters; writing these fields directly skips the
   * rebind the setters schedule.
   */
  @Bindable
  public RunStartTipDialog.Presenter mPresenter;

  @Bindable
  public String mTip;

  /**
   * The subclass passes 0 for the local field count because neither value is observed for property
   * changes.
   */
  public DialogRunStartTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView svContent, TextView tvContent, TextView tvStart, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTittle = tvTittle;
  }

  public abstract void setPresenter(@Nullable RunStartTipDialog.Presenter presenter);

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public RunStartTipDialog.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public String getTip() {
    return mTip;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogRunStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRunStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRunStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRunStartTipBinding>inflateInternal(inflater, R.layout.dialog_run_start_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRunStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRunStartTipBinding>inflateInternal(inflater, R.layout.dialog_run_start_tip, null, false, component);
  }

  /**
   * The view must come from dialog_run_start_tip, since the binding is looked up by that layout
   * id.
   */
  public static DialogRunStartTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRunStartTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRunStartTipBinding)bind(component, view, R.layout.dialog_run_start_tip);
  }
}
