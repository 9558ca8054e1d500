/*
 * Base type for the courseware list item. It holds the laid-out views handed in by a subclass
 * constructor, the bean and presenter that the subclass binds, and static factories that inflate
 * R.layout.item_manage_courseware or attach to a view that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking overloads, which
 * call into ViewDataBinding. Whatever ViewDataBinding builds for that layout is returned, cast to
 * this type.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.adapter.ManageCoursewareAdapter;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;

public abstract class ItemManageCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCourseState;

  @NonNull
  public final TextView tvFileCnt;

  @NonNull
  public final TextView tvFullMark;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpTime;

  @NonNull
  public final View viewBomLine;

  @NonNull
  public final LinearLayout viewCourseInfo;

  @NonNull
  public final LinearLayout viewCourseInfo2;

  @NonNull
  public final View viewStatus;

  /**
   * Written by the subclass's setBean and handed back unchanged by getBean.
   */
  @Bindable
  public CoursewareInfoBean mBean;

  /**
   * The subclass's click handler reads this when a click happens, not during a binding pass.
   */
  @Bindable
  public ManageCoursewareAdapter.OnClick mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass will register.
   * The views must arrive in this parameter order, since each is stored in the field of the same
   * name.
   */
  public ItemManageCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCourseState, TextView tvFileCnt, TextView tvFullMark,
      TextView tvTag, TextView tvTittle, TextView tvType, TextView tvUpTime, View viewBomLine,
      LinearLayout viewCourseInfo, LinearLayout viewCourseInfo2, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCourseState = ivCourseState;
    this.tvFileCnt = tvFileCnt;
    this.tvFullMark = tvFullMark;
    this.tvTag = tvTag;
    this.tvTittle = tvTittle;
    this.tvType = tvType;
    this.tvUpTime = tvUpTime;
    this.viewBomLine = viewBomLine;
    this.viewCourseInfo = viewCourseInfo;
    this.viewCourseInfo2 = viewCourseInfo2;
    this.viewStatus = viewStatus;
  }

  /**
   * Abstract so the subclass can register the bean for change tracking and mark its views for
   * rebinding.
   */
  public abstract void setBean(@Nullable CoursewareInfoBean Bean);

  @Nullable
  public CoursewareInfoBean getBean() {
    return mBean;
  }

  /**
   * Abstract for the same reason as setBean; the subclass decides whether setting a presenter
   * triggers any view update.
   */
  public abstract void setPresenter(@Nullable ManageCoursewareAdapter.OnClick Presenter);

  @Nullable
  public ManageCoursewareAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemManageCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManageCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManageCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManageCoursewareBinding>inflateInternal(inflater, R.layout.item_manage_courseware, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemManageCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManageCoursewareBinding>inflateInternal(inflater, R.layout.item_manage_courseware, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemManageCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the view
    // came from item_manage_courseware.
    return (ItemManageCoursewareBinding)bind(component, view, R.layout.item_manage_courseware);
  }
}
