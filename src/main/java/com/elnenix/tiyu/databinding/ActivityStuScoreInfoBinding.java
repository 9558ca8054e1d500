/*
 * Declares the binding for the activity_stu_score_info layout: final references to its views, five
 * bindable variables (an adapter, a layout manager, a CoursewareScoreInfoBean, a Boolean empty
 * flag and a presenter) with getters and abstract setters, and static factories that inflate
 * R.layout.activity_stu_score_info or bind an existing view. Any concrete subclass fills the view
 * fields through the constructor and implements the setters, while the getters only return the
 * stored fields.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.StuScoreInfoActivity;
import com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean;

/**
 * Abstract, so inflate and bind return an instance of a subclass that implements the five setters.
 */
public abstract class ActivityStuScoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCourseCnt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Score record for the screen; null until setBean is called.
   */
  @Bindable
  public CoursewareScoreInfoBean mBean;

  /**
   * A boxed Boolean, so null is a third state besides true and false; anyone reading getIsEmpty
   * must handle null before unboxing.
   */
  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public StuScoreInfoActivity.Presenter mPresenter;

  /**
   * Views arrive already located in the inflated hierarchy and are stored as passed, so the
   * argument order must match what the subclass supplies.
   */
  public ActivityStuScoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, RecyclerView rvList, TextView tv, TextView tvClassName,
      TextView tvCourseCnt, TextView tvName, TextView tvTitle, TextView tvTotalScore,
      LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rvList = rvList;
    this.tv = tv;
    this.tvClassName = tvClassName;
    this.tvCourseCnt = tvCourseCnt;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The subclass implements these setters; the getters below just return whatever was last stored
   * in the m-fields.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setBean(@Nullable CoursewareScoreInfoBean bean);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setPresenter(@Nullable StuScoreInfoActivity.Presenter presenter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CoursewareScoreInfoBean getBean() {
    return mBean;
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public StuScoreInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityStuScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStuScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStuScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters and
    // the views are not added to it.
    return ViewDataBinding.<ActivityStuScoreInfoBinding>inflateInternal(inflater, R.layout.activity_stu_score_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStuScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStuScoreInfoBinding>inflateInternal(inflater, R.layout.activity_stu_score_info, null, false, component);
  }

  public static ActivityStuScoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStuScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_stu_score_info.
    return (ActivityStuScoreInfoBinding)bind(component, view, R.layout.activity_stu_score_info);
  }
}
