/*
 * Declares the view handles and bindable variables for the activity_bodytest_result layout, along
 * with static factories that inflate it or bind a view already inflated from it. The bean,
 * presenter, adapter and layout manager are passed in through abstract setters. The concrete
 * subclass implements each one by storing the value and scheduling a rebind, while the getters
 * return only the stored value. Of the ten view fields, the subclass binds only ivLeft and
 * rcvMyBodyTestInfo. The others are simply handed out as references.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestResultActivity;

public abstract class ActivityBodytestResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRcvQx;

  @NonNull
  public final RecyclerView rcvMyBodyTestInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewGrade;

  @NonNull
  public final LinearLayout viewStuScore;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Read at click time by the subclass's back handler, so changing it does not rebind any view.
   */
  @Bindable
  public BodyTestResultActivity.Presenter mPresenter;

  /**
   * The subclass registers this bean as an observable. Text views then update when one of its
   * properties reports a change, not only when a new bean is set.
   */
  @Bindable
  public MyBodyTestInfoBean mBean;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * The subclass passes 1 for _localFieldCount, which is the one observable slot used for the
   * bean.
   */
  public ActivityBodytestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHeader, ImageView ivLeft, ImageView ivRcvQx, RecyclerView rcvMyBodyTestInfo,
      TextView tvScore, TextView tvScoreLable, TextView tvTitle, LinearLayout viewGrade,
      LinearLayout viewStuScore, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLeft = ivLeft;
    this.ivRcvQx = ivRcvQx;
    this.rcvMyBodyTestInfo = rcvMyBodyTestInfo;
    this.tvScore = tvScore;
    this.tvScoreLable = tvScoreLable;
    this.tvTitle = tvTitle;
    this.viewGrade = viewGrade;
    this.viewStuScore = viewStuScore;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable BodyTestResultActivity.Presenter presenter);

  @Nullable
  public BodyTestResultActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setBean(@Nullable MyBodyTestInfoBean bean);

  @Nullable
  public MyBodyTestInfoBean getBean() {
    return mBean;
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

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is also added to
   * root.
   */
  @NonNull
  public static ActivityBodytestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodytestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodytestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodytestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodytestResultBinding>inflateInternal(inflater, R.layout.activity_bodytest_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBodytestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodytestResultBinding>inflateInternal(inflater, R.layout.activity_bodytest_result, null, false, component);
  }

  @Deprecated
  public static ActivityBodytestResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodytestResultBinding)bind(component, view, R.layout.activity_bodytest_result);
  }
}
