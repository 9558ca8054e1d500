/*
 * Declares the typed handle for the teacher courseware info screen. Its final fields expose the
 * laid-out views, from the charts and list to the text labels and toolbar. Its @Bindable fields
 * hold the bean, the presenter, and the list's adapter, layout manager and decoration. Instances
 * come from the static inflate or bind methods, and every one of these resolves the same layout
 * resource. ActivityTeacherCoursewareInfoBindingImpl implements the abstract setters: it records
 * what changed and pushes the values to the views on the next rebind, while the getters here
 * return whatever was last given to the matching setter.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity;
import com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean;

public abstract class ActivityTeacherCoursewareInfoBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart barChart2;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFileCnt;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPieChartLable;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView viewBtn;

  @NonNull
  public final LinearLayout viewOpenClass;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * These are the variables bound into the layout. Subclass setters store the value here before
   * requesting a rebind, so a getter returns the last value set. Null is an allowed value
   * throughout.
   */
  @Bindable
  public TeacherCwInfoBean mBean;

  @Bindable
  public TeacherCoursewareInfoActivity.Presenter mPresenter;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches. The
   * view arguments are assigned once, so each field refers to the same inflated view for the life
   * of the binding.
   */
  public ActivityTeacherCoursewareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, BarChart barChart2, PieChart chartPie, ImageView ivArrow, ImageView ivBg,
      ImageView ivLeft, RecyclerView rvList, TextView tvFileCnt, TextView tvHandle, TextView tvName,
      TextView tvPieChartLable, TextView tvScore, TextView tvTitle, TextView tvType,
      TextView tvUploadTime, TextView viewBtn, LinearLayout viewOpenClass, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.barChart2 = barChart2;
    this.chartPie = chartPie;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.rvList = rvList;
    this.tvFileCnt = tvFileCnt;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
    this.tvPieChartLable = tvPieChartLable;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUploadTime = tvUploadTime;
    this.viewBtn = viewBtn;
    this.viewOpenClass = viewOpenClass;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The subclass implements this and also registers the bean for property-change callbacks. Null
   * is accepted, and the bean-driven texts are then rebuilt from null values.
   */
  public abstract void setBean(@Nullable TeacherCwInfoBean bean);

  @Nullable
  public TeacherCwInfoBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable TeacherCoursewareInfoActivity.Presenter presenter);

  @Nullable
  public TeacherCoursewareInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  /**
   * The convenience overloads supply the default component. All four inflate variants end at
   * inflateInternal with the same layout, so they differ only in parent, attach flag and
   * component.
   */
  @NonNull
  public static ActivityTeacherCoursewareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherCoursewareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules: with a non-null root and true, the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherCoursewareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCoursewareInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_courseware_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCoursewareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityTeacherCoursewareInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_courseware_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast expects the
   * view to come from activity_teacher_courseware_info.
   */
  public static ActivityTeacherCoursewareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherCoursewareInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeacherCoursewareInfoBinding)bind(component, view, R.layout.activity_teacher_courseware_info);
  }
}
