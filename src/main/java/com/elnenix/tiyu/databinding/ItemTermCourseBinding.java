/*
 * Declares the bound views and variables of the term course row and the static ways to obtain one:
 * inflate builds the layout, and bind wraps an existing view of it. Both paths go through
 * ViewDataBinding with R.layout.item_term_course. The setters are abstract and are implemented in
 * ItemTermCourseBindingImpl, while the getters here return the stored fields.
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
import com.elnenix.tiyu.bean.TermCourseBean;
import com.elnenix.tiyu.module.signin.adapter.TermCourseAdapter;

public abstract class ItemTermCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvSignCnt;

  @NonNull
  public final View viewLine;

  /**
   * Set through setBean in the subclass, which also registers for the bean's changes. Read back by
   * getBean and by the click callback.
   */
  @Bindable
  public TermCourseBean mBean;

  @Bindable
  public TermCourseAdapter.OnClick mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the bean.
   */
  public ItemTermCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseName, TextView tvShowDetail, TextView tvSignCnt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseName = tvCourseName;
    this.tvShowDetail = tvShowDetail;
    this.tvSignCnt = tvSignCnt;
    this.viewLine = viewLine;
  }

  public abstract void setBean(@Nullable TermCourseBean Bean);

  @Nullable
  public TermCourseBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable TermCourseAdapter.OnClick Presenter);

  @Nullable
  public TermCourseAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemTermCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and defers to the four-argument overload, which inflates the
    // item_term_course layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTermCourseBinding>inflateInternal(inflater, R.layout.item_term_course, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTermCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<ItemTermCourseBinding>inflateInternal(inflater, R.layout.item_term_course, null, false, component);
  }

  public static ItemTermCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the item_term_course layout and casts it to
    // this type.
    return (ItemTermCourseBinding)bind(component, view, R.layout.item_term_course);
  }
}
