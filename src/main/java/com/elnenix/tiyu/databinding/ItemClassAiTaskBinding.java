/*
 * Declares the typed view holder for the item_class_ai_task row: the status ImageView, a bindable
 * ClassBean and a SelectClassAdapter.OnClick presenter whose setters a subclass implements. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call inflateInternal or the base bind with
 * R.layout.item_class_ai_task.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.adapter.SelectClassAdapter;
import com.elnenix.tiyu.module.ai.bean.ClassBean;

public abstract class ItemClassAiTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * Read by getBean, and by the subclass both when binding and when a click happens. It is null
   * until setBean runs.
   */
  @Bindable
  public ClassBean mBean;

  @Bindable
  public SelectClassAdapter.OnClick mPresenter;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The subclass passes 1,
   * which reserves the slot for the model.
   */
  public ItemClassAiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
  }

  /**
   * The implementation must register the model for change notifications as well as store it, so
   * that property changes refresh the row.
   */
  public abstract void setBean(@Nullable ClassBean bean);

  @Nullable
  public ClassBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable SelectClassAdapter.OnClick presenter);

  @Nullable
  public SelectClassAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemClassAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassAiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassAiTaskBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated. It is not marked @NonNull, unlike the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassAiTaskBinding>inflateInternal(inflater, R.layout.item_class_ai_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClassAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassAiTaskBinding>inflateInternal(inflater, R.layout.item_class_ai_task, null, false, component);
  }

  @Deprecated
  public static ItemClassAiTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_class_ai_task.
    return (ItemClassAiTaskBinding)bind(component, view, R.layout.item_class_ai_task);
  }
}
