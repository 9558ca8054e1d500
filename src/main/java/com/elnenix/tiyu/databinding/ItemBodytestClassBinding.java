/*
 * Declares the typed view holder for the item_bodytest_class row: five non-null TextView
 * references fixed at construction, plus a bindable model and click presenter whose setters a
 * subclass must implement. Callers normally use the overloads without a component. Those fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_bodytest_class.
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
import com.elnenix.tiyu.module.scoremange.adapter.BodyTestClassAdapter;
import com.elnenix.tiyu.module.scoremange.model.BodyTestClassModel;

public abstract class ItemBodytestClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCompleteCnt;

  @NonNull
  public final TextView tvNoneedCnt;

  @NonNull
  public final TextView tvStuCnt;

  @NonNull
  public final TextView tvUncompleteCnt;

  /**
   * Holds whatever the subclass setter last stored. getBean returns it directly, so it stays null
   * until setBean runs.
   */
  @Bindable
  public BodyTestClassModel mBean;

  @Bindable
  public BodyTestClassAdapter.OnClick mPresenter;

  /**
   * Each view is stored under the parameter it arrives in, and the subclass supplies them from its
   * mapped view array. Passing them in a different order would silently attach a field to the
   * wrong TextView.
   */
  public ItemBodytestClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassName, TextView tvCompleteCnt, TextView tvNoneedCnt, TextView tvStuCnt,
      TextView tvUncompleteCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassName = tvClassName;
    this.tvCompleteCnt = tvCompleteCnt;
    this.tvNoneedCnt = tvNoneedCnt;
    this.tvStuCnt = tvStuCnt;
    this.tvUncompleteCnt = tvUncompleteCnt;
  }

  /**
   * Abstract so the concrete class can both store the model and mark it dirty for the next rebind.
   */
  public abstract void setBean(@Nullable BodyTestClassModel bean);

  @Nullable
  public BodyTestClassModel getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable BodyTestClassAdapter.OnClick presenter);

  @Nullable
  public BodyTestClassAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemBodytestClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through to LayoutInflater. With a null root the row
    // comes back unattached, which is what a list adapter creating rows needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBodytestClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBodytestClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodytestClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBodytestClassBinding>inflateInternal(inflater, R.layout.item_bodytest_class, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBodytestClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBodytestClassBinding>inflateInternal(inflater, R.layout.item_bodytest_class, null, false, component);
  }

  @Deprecated
  public static ItemBodytestClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bodytest_class, because the base bind is asked for
    // that layout id.
    return (ItemBodytestClassBinding)bind(component, view, R.layout.item_bodytest_class);
  }
}
