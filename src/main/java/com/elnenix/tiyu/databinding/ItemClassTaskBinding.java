/*
 * Declares the binding for the item_class_task layout. It holds typed references to that layout's
 * views, plus the bean and click-presenter variables. Its static inflate and bind overloads create
 * or attach a concrete binding for R.layout.item_class_task. The setters are abstract so the
 * subclass can mark what changed and schedule a rebind, while the getters return whatever was last
 * stored, null included. Callers inflate or bind first, then set the bean and presenter, and the
 * views update on the next binding pass.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.adapter.TaskAdapter;
import com.elnenix.tiyu.module.ai.bean.StuTaskBean;

public abstract class ItemClassTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusDone;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Holds the last bean passed to setBean and may be null. The subclass reads it while building
   * the row texts and again when the row is tapped.
   */
  @Bindable
  public StuTaskBean mBean;

  /**
   * Stays null until setPresenter is called, and taps on the row do nothing while it is null.
   */
  @Bindable
  public TaskAdapter.OnClick mPresenter;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base how many
   * observable objects may be registered, and the subclass passes one, for the bean.
   */
  public ItemClassTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, ImageView ivStatusDone, TextView tvEndTime, TextView tvStartTime,
      TextView tvTarget, TextView tvTaskName, TextView tvTaskType, View viewBg,
      ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivStatusDone = ivStatusDone;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTarget = tvTarget;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.viewBg = viewBg;
    this.viewRoot = viewRoot;
  }

  public abstract void setBean(@Nullable StuTaskBean bean);

  @Nullable
  public StuTaskBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable TaskAdapter.OnClick presenter);

  @Nullable
  public TaskAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, the returned
   * root is not added to the parent.
   */
  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassTaskBinding>inflateInternal(inflater, R.layout.item_class_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ItemClassTaskBinding>inflateInternal(inflater, R.layout.item_class_task, null, false, component);
  }

  public static ItemClassTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_class_task.
    return (ItemClassTaskBinding)bind(component, view, R.layout.item_class_task);
  }
}
