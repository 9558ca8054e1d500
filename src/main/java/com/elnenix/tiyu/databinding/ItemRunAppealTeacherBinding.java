/*
 * Abstract data-binding class for the item_run_appeal_teacher layout. It holds final references to
 * a RoundedImageView and seven TextViews, plus two bindable variables: a TeacherRunAppealBean and
 * a RunAppealAdapter.OnClick handler. Getters return the last stored values. The setters are
 * abstract so that a concrete subclass can record a change and schedule a rebind. The static bind
 * and inflate overloads pass the item_run_appeal_teacher resource id to ViewDataBinding and cast
 * the result, supplying the default component when the caller gives none.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TeacherRunAppealBean;
import com.elnenix.tiyu.module.home.teacher.sportmanager.adapter.RunAppealAdapter;

public abstract class ItemRunAppealTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvAppealTime;

  @NonNull
  public final TextView tvRefuseReson;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnpassReason;

  /**
   * The row's data. It is null until setBean runs, and only the setter, not a direct assignment,
   * lets the subclass notice the change.
   */
  @Bindable
  public TeacherRunAppealBean mBean;

  /**
   * The handler for this row's taps. It is stored like the bean and may be null.
   */
  @Bindable
  public RunAppealAdapter.OnClick mPresenter;

  /**
   * The concrete subclass must pass the views in exactly this order. Seven of the eight are
   * TextViews, so a swapped pair compiles but binds the wrong view.
   */
  public ItemRunAppealTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, TextView tvAppeal, TextView tvAppealReason, TextView tvAppealTime,
      TextView tvRefuseReson, TextView tvStuName, TextView tvType, TextView tvUnpassReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAppeal = tvAppeal;
    this.tvAppealReason = tvAppealReason;
    this.tvAppealTime = tvAppealTime;
    this.tvRefuseReson = tvRefuseReson;
    this.tvStuName = tvStuName;
    this.tvType = tvType;
    this.tvUnpassReason = tvUnpassReason;
  }

  /**
   * Abstract so the implementation can pair storing mBean with dirty marking and a rebind request.
   */
  public abstract void setBean(@Nullable TeacherRunAppealBean bean);

  @Nullable
  public TeacherRunAppealBean getBean() {
    // Returns the stored reference without any copy or lookup, so it reflects the last setBean
    // call.
    return mBean;
  }

  /**
   * Abstract for the same reason as setBean: storing the handler must go through the subclass's
   * change tracking.
   */
  public abstract void setPresenter(@Nullable RunAppealAdapter.OnClick presenter);

  @Nullable
  public RunAppealAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ItemRunAppealTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunAppealTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunAppealTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being fixed to item_run_appeal_teacher.
    return (ItemRunAppealTeacherBinding)bind(component, view, R.layout.item_run_appeal_teacher);
  }

  @Deprecated
  @NonNull
  public static ItemRunAppealTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with this layout's id, then casts the result to this
    // binding type.
    return (ItemRunAppealTeacherBinding)inflateInternal(inflater, R.layout.item_run_appeal_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunAppealTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same as the overload that takes a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunAppealTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view gets no parent layout
    // parameters.
    return (ItemRunAppealTeacherBinding)inflateInternal(inflater, R.layout.item_run_appeal_teacher, null, false, component);
  }
}
