/*
 * Holds the views of the item_teacher_class_task layout: texts for the start time, end time,
 * status, task info, target and type, plus a container view. It also declares a task record and a
 * click handler as bindable variables. Static factories inflate or attach that layout and return
 * the concrete subclass chosen by the data binding runtime. Callers then pass the record and the
 * handler through setBean and setPresenter, which that subclass implements.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.adapter.TeacherTaskAdapter;
import com.elnenix.tiyu.module.ai.bean.AiTaskBean;

public abstract class ItemTeacherClassTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskTarget;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Reads go through getBean, and writes go through setBean, which the subclass implements.
   */
  @Bindable
  public AiTaskBean mBean;

  /**
   * Supplied through setPresenter, the abstract setter below.
   */
  @Bindable
  public TeacherTaskAdapter.OnClick mPresenter;

  /**
   * The base constructor receives the binding component, the root and the observable-slot count.
   * The seven view references arrive already found in the inflated layout.
   */
  public ItemTeacherClassTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, TextView tvStartTime, TextView tvStatus, TextView tvTaskInfo,
      TextView tvTaskTarget, TextView tvTaskType, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskTarget = tvTaskTarget;
    this.tvTaskType = tvTaskType;
    this.viewRoot = viewRoot;
  }

  public abstract void setBean(@Nullable AiTaskBean bean);

  @Nullable
  public AiTaskBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable TeacherTaskAdapter.OnClick presenter);

  @Nullable
  public TeacherTaskAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component. With attachToRoot false, the parent only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_teacher_class_task and returns it wrapped in its binding
    // class.
    return ViewDataBinding.<ItemTeacherClassTaskBinding>inflateInternal(inflater, R.layout.item_teacher_class_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied to the root.
    return ViewDataBinding.<ItemTeacherClassTaskBinding>inflateInternal(inflater, R.layout.item_teacher_class_task, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_teacher_class_task.
   */
  public static ItemTeacherClassTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherClassTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherClassTaskBinding)bind(component, view, R.layout.item_teacher_class_task);
  }
}
