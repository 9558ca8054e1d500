/*
 * Declares the views and variables of the appeal detail screen and the static factories that
 * inflate R.layout.activity_jts_appeal_info or bind an existing view of it. Views are stored once
 * by the constructor. The bean and presenter are held in @Bindable fields whose setters are left
 * abstract, so a concrete subclass decides how a new value reaches the views. All overloads
 * without a component argument pass DataBindingUtil's default component.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTSAppealInfoBean;
import com.elnenix.tiyu.module.appeal.JTSAppealInfoActivity;

/**
 * Getters return the stored variables directly; only the abstract setters are meant to change them
 * and schedule view updates.
 */
public abstract class ActivityJtsAppealInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmitEvaluation;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutJudge;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnsatisfied;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final BGANinePhotoLayout viewApplyPhotos;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Holds the detail data; getBean returns it as is and may be null before setBean is called.
   */
  @Bindable
  public JTSAppealInfoBean mBean;

  @Bindable
  public JTSAppealInfoActivity.Presenter mPresenter;

  /**
   * Only stores the given views; _localFieldCount is passed on to ViewDataBinding as the number of
   * observed fields the subclass uses.
   */
  public ActivityJtsAppealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmitEvaluation, ImageView ivLeft, ImageView ivState, LinearLayout layoutJudge,
      TextView tvRemark, TextView tvResult, TextView tvSatisfied, TextView tvTitle,
      TextView tvTypeName, TextView tvUnsatisfied, TextView tvUserName, TextView tvVenueName,
      BGANinePhotoLayout viewApplyPhotos, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitEvaluation = btnSubmitEvaluation;
    this.ivLeft = ivLeft;
    this.ivState = ivState;
    this.layoutJudge = layoutJudge;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvSatisfied = tvSatisfied;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvUnsatisfied = tvUnsatisfied;
    this.tvUserName = tvUserName;
    this.tvVenueName = tvVenueName;
    this.viewApplyPhotos = viewApplyPhotos;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setBean(@Nullable JTSAppealInfoBean bean);

  @Nullable
  public JTSAppealInfoBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable JTSAppealInfoActivity.Presenter presenter);

  @Nullable
  public JTSAppealInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The two non-deprecated inflate overloads differ only in the component they pass, and both end
   * in inflateInternal with this layout id.
   */
  @NonNull
  public static ActivityJtsAppealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJtsAppealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtsAppealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityJtsAppealInfoBinding>inflateInternal(inflater, R.layout.activity_jts_appeal_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJtsAppealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJtsAppealInfoBinding>inflateInternal(inflater, R.layout.activity_jts_appeal_info, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityJtsAppealInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJtsAppealInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJtsAppealInfoBinding)bind(component, view, R.layout.activity_jts_appeal_info);
  }
}
