/*
 * Declares the typed view fields and the two bindable variables, a LaborDetailBean and a
 * LaborDetailActivity.Presenter, for the labor detail layout. Static factories either inflate that
 * layout or bind a view that already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and left to a subclass. The
 * subclass stores each value and schedules the views to refresh. The getters return whatever value
 * was last stored, which may be null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.labor.LaborDetailActivity;
import com.elnenix.tiyu.module.labor.bean.LaborDetailBean;

/**
 * Each final view field is set once, in the constructor, from the bindings array that a subclass
 * passes in.
 */
public abstract class ActivityLaborDetalBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivPic1;

  @NonNull
  public final RoundedImageView ivPic2;

  @NonNull
  public final RoundedImageView ivPic3;

  @NonNull
  public final ImageView ivStage1;

  @NonNull
  public final ImageView ivStage2;

  @NonNull
  public final ImageView ivStage3;

  @NonNull
  public final ImageView ivStage4;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvApplyEtime;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvApplyStime;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEtime;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStage1Lable;

  @NonNull
  public final TextView tvStage2Lable;

  @NonNull
  public final TextView tvStage3Lable;

  @NonNull
  public final TextView tvStage4Lable;

  @NonNull
  public final TextView tvStime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTag;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayout viewJoinNum;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Written by the subclass's setBean; it is null until a bean is set.
   */
  @Bindable
  public LaborDetailBean mBean;

  /**
   * Written by the subclass's setPresenter and read when a click happens; it may be null.
   */
  @Bindable
  public LaborDetailActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The remaining
   * arguments are the views that the subclass has already pulled from its bindings array.
   */
  public ActivityLaborDetalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivBanner, ImageView ivLeft, RoundedImageView ivPic1,
      RoundedImageView ivPic2, RoundedImageView ivPic3, ImageView ivStage1, ImageView ivStage2,
      ImageView ivStage3, ImageView ivStage4, ImageView ivStatus, TextView tvApplyEtime,
      TextView tvApplyNum, TextView tvApplyStime, TextView tvBtn, TextView tvEtime,
      TextView tvLaborName, TextView tvPoints, TextView tvStage1Lable, TextView tvStage2Lable,
      TextView tvStage3Lable, TextView tvStage4Lable, TextView tvStime, TextView tvTitle,
      TextView tvTypeTag, View view01, View view02, View view03, View viewBg,
      LinearLayout viewJoinNum, View viewLine, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivLeft = ivLeft;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivStage1 = ivStage1;
    this.ivStage2 = ivStage2;
    this.ivStage3 = ivStage3;
    this.ivStage4 = ivStage4;
    this.ivStatus = ivStatus;
    this.tvApplyEtime = tvApplyEtime;
    this.tvApplyNum = tvApplyNum;
    this.tvApplyStime = tvApplyStime;
    this.tvBtn = tvBtn;
    this.tvEtime = tvEtime;
    this.tvLaborName = tvLaborName;
    this.tvPoints = tvPoints;
    this.tvStage1Lable = tvStage1Lable;
    this.tvStage2Lable = tvStage2Lable;
    this.tvStage3Lable = tvStage3Lable;
    this.tvStage4Lable = tvStage4Lable;
    this.tvStime = tvStime;
    this.tvTitle = tvTitle;
    this.tvTypeTag = tvTypeTag;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.viewBg = viewBg;
    this.viewJoinNum = viewJoinNum;
    this.viewLine = viewLine;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityLaborDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers can choose the parent and the attach
    // behaviour without supplying a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaborDetalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaborDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<ActivityLaborDetalBinding>inflateInternal(inflater, R.layout.activity_labor_detal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLaborDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The full overload that the other inflate variants lead to.
    return ViewDataBinding.<ActivityLaborDetalBinding>inflateInternal(inflater, R.layout.activity_labor_detal, root, attachToRoot, component);
  }

  public static ActivityLaborDetalBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_labor_detal, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborDetalBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against the activity_labor_detal layout id and casts the result to this
    // type.
    return (ActivityLaborDetalBinding)bind(component, view, R.layout.activity_labor_detal);
  }

  @Nullable
  public LaborDetailBean getBean() {
    return mBean;
  }

  /**
   * Implementations should store the bean and request a rebind so the bound text updates.
   */
  public abstract void setBean(@Nullable LaborDetailBean bean);

  @Nullable
  public LaborDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations should store the presenter so that later clicks reach it.
   */
  public abstract void setPresenter(@Nullable LaborDetailActivity.Presenter presenter);
}
