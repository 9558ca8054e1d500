/*
 * Declares the binding for the item_courseware layout. It exposes thirteen of that layout's views
 * as typed fields and carries a CoursewareBean and a CoursewareAdapter.OnClick presenter as
 * bindable variables. All the inflate overloads end in inflateInternal with
 * R.layout.item_courseware, and the bind overloads attach to an existing view of that layout. The
 * setters are abstract so the concrete subclass can flag what changed and schedule a rebind, while
 * the getters return whatever was last stored, null included.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.adapter.CoursewareAdapter;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;

public abstract class ItemCoursewareBinding extends ViewDataBinding {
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

  /**
   * The subclass writes the bean's name here. The other text fields in this class are only
   * located, never written, by the binding.
   */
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

  /**
   * Root container of the row, which the subclass gives the click listener.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  @NonNull
  public final View viewStatus;

  /**
   * May be null, in which case the subclass sets the name, schedule and score texts to null and
   * passes null to the presenter on tap.
   */
  @Bindable
  public CoursewareBean mBean;

  @Bindable
  public CoursewareAdapter.OnClick mPresenter;

  /**
   * The subclass passes 1 for _localFieldCount, the single observable slot used by the bean.
   */
  public ItemCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCourseState, TextView tvFileCnt, TextView tvFullMark,
      TextView tvTag, TextView tvTittle, TextView tvType, TextView tvUpTime, View viewBomLine,
      LinearLayout viewCourseInfo, LinearLayout viewCourseInfo2, ConstraintLayout viewItem,
      View viewStatus) {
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
    this.viewItem = viewItem;
    this.viewStatus = viewStatus;
  }

  public abstract void setBean(@Nullable CoursewareBean bean);

  @Nullable
  public CoursewareBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable CoursewareAdapter.OnClick presenter);

  @Nullable
  public CoursewareAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default binding component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursewareBinding>inflateInternal(inflater, R.layout.item_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller gets a detached root view.
    return ViewDataBinding.<ItemCoursewareBinding>inflateInternal(inflater, R.layout.item_courseware, null, false, component);
  }

  public static ItemCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_courseware, since the result is cast to this
    // binding type.
    return (ItemCoursewareBinding)bind(component, view, R.layout.item_courseware);
  }
}
