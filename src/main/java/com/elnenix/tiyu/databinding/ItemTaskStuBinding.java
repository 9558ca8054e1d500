/*
 * Holds the views of the item_task_stu layout along with a click handler and a score record, and
 * offers static factories that inflate or attach that layout. Once inflate or bind returns the
 * concrete subclass, a caller supplies the record through setBean and the handler through
 * setPresenter. The subclass fills the views from the record and passes row clicks to the handler.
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
import com.elnenix.tiyu.module.ai.adapter.TaskStuAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;

public abstract class ItemTaskStuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStuNo;

  /**
   * The subclass reads this when the row is clicked, not when it fills the views.
   */
  @Bindable
  public TaskStuAdapter.OnClick mPresenter;

  /**
   * Set it through setBean so the subclass both observes the record and marks the views for a
   * refresh.
   */
  @Bindable
  public AiScoreBean mBean;

  /**
   * The views are passed in already located in the inflated layout by the subclass. The local
   * field count is the number of observable slots the base class keeps.
   */
  public ItemTaskStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvFirstName, TextView tvName, TextView tvScore, TextView tvStuNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvFirstName = tvFirstName;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStuNo = tvStuNo;
  }

  public abstract void setPresenter(@Nullable TaskStuAdapter.OnClick presenter);

  @Nullable
  public TaskStuAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  public abstract void setBean(@Nullable AiScoreBean bean);

  @Nullable
  public AiScoreBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Pass false for attachToRoot inside a list adapter so the
    // list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskStuBinding>inflateInternal(inflater, R.layout.item_task_stu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemTaskStuBinding>inflateInternal(inflater, R.layout.item_task_stu, null, false, component);
  }

  /**
   * Expects a view whose layout is item_task_stu.
   */
  public static ItemTaskStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskStuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskStuBinding)bind(component, view, R.layout.item_task_stu);
  }
}
