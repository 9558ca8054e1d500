/*
 * Declares the view holder for one task-type item, which is a single RadioButton, with three
 * bindable values: the type bean, its position and a click presenter. The setters are abstract and
 * left to a subclass, and the getters return the stored field. Static factories inflate or bind
 * R.layout.item_ai_task_type with the default or a given binding component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.adapter.TaskTypeAdapter;
import com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean;

public abstract class ItemAiTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbType;

  @Bindable
  public AiTaskTypeBean mBean;

  /**
   * Unlike the rank row's boxed position, this is a primitive int: it starts at 0, cannot be null,
   * and setPos takes an int.
   */
  @Bindable
  public int mPos;

  @Bindable
  public TaskTypeAdapter.OnClick mPresenter;

  public ItemAiTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbType) {
    super(_bindingComponent, _root, _localFieldCount);
    // Taken from the inflated layout and fixed for the life of the binding.
    this.rbType = rbType;
  }

  /**
   * Abstract, so only the subclass decides whether storing the bean also schedules a rebind of the
   * radio button.
   */
  public abstract void setBean(@Nullable AiTaskTypeBean bean);

  public abstract void setPos(int pos);

  public abstract void setPresenter(@Nullable TaskTypeAdapter.OnClick presenter);

  @Nullable
  public AiTaskTypeBean getBean() {
    return mBean;
  }

  public int getPos() {
    return mPos;
  }

  @Nullable
  public TaskTypeAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAiTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and attaches the item to no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater builds no parent layout params
    // for the item root.
    return ViewDataBinding.<ItemAiTaskTypeBinding>inflateInternal(inflater, R.layout.item_ai_task_type, null, false, component);
  }

  @NonNull
  public static ItemAiTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the item to root immediately.
    return ViewDataBinding.<ItemAiTaskTypeBinding>inflateInternal(inflater, R.layout.item_ai_task_type, root, attachToRoot, component);
  }

  public static ItemAiTaskTypeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_ai_task_type.
    return (ItemAiTaskTypeBinding)bind(component, view, R.layout.item_ai_task_type);
  }
}
