/*
 * Holds typed references to the twenty-two views of the activity_ai_task_result layout and five
 * bindable variables, among them a nullable Boolean isEmpty. Static methods either inflate that
 * layout or bind a view already inflated from it. The inflate and bind overloads chain the same
 * way as in the person list binding, ending in library calls keyed to
 * R.layout.activity_ai_task_result. The setters are abstract, so storing a value and scheduling
 * the rebind belong to a concrete subclass, and the getters only return the stored fields. Unlike
 * the person list binding there is no refresh listener variable, only a load-more listener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.AiTaskResultActivity;

public abstract class ActivityAiTaskResultBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so these references stay the same
   * for the binding's whole life and can be cached.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout svContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvActionRule;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankTittle;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewScore;

  @NonNull
  public final ConstraintLayout viewSportBg;

  @NonNull
  public final RelativeLayout viewToolbar;

  @NonNull
  public final LinearLayout viewUnpass;

  /**
   * Like every bindable field here, it is null until its setter runs. Writing the public field
   * directly skips whatever the setter does.
   */
  @Bindable
  public AiTaskResultActivity.Presenter mPresenter;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * A boxed Boolean has three states: true, false, and null, which it holds before setIsEmpty is
   * called or after setIsEmpty(null). Code reading it must handle null before unboxing, or it will
   * throw NullPointerException.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * The views must arrive in exactly this order. Several parameters share a type, twelve TextViews
   * and four LinearLayouts, so swapping two of them would still compile but bind the wrong views.
   */
  public ActivityAiTaskResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivStatus, SmartRefreshLayout rlRefresh, RecyclerView rvList,
      LinearLayout svContent, TextView tv, TextView tvActionRule, TextView tvCnt, TextView tvNotice,
      TextView tvPass, TextView tvPercentage, TextView tvRank, TextView tvRankTittle,
      TextView tvRuleContent, TextView tvTime, TextView tvTitle, TextView tvTittle,
      LinearLayout viewEmpty, LinearLayout viewScore, ConstraintLayout viewSportBg,
      RelativeLayout viewToolbar, LinearLayout viewUnpass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivStatus = ivStatus;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.svContent = svContent;
    this.tv = tv;
    this.tvActionRule = tvActionRule;
    this.tvCnt = tvCnt;
    this.tvNotice = tvNotice;
    this.tvPass = tvPass;
    this.tvPercentage = tvPercentage;
    this.tvRank = tvRank;
    this.tvRankTittle = tvRankTittle;
    this.tvRuleContent = tvRuleContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTittle = tvTittle;
    this.viewEmpty = viewEmpty;
    this.viewScore = viewScore;
    this.viewSportBg = viewSportBg;
    this.viewToolbar = viewToolbar;
    this.viewUnpass = viewUnpass;
  }

  /**
   * The concrete binding decides how the new value reaches the views; this class only declares the
   * contract.
   */
  public abstract void setPresenter(@Nullable AiTaskResultActivity.Presenter presenter);

  @Nullable
  public AiTaskResultActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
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
   * Accepts null as a value distinct from false, matching the boxed field.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * These two forms just fill in DataBindingUtil's default component and forward. As with
   * LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityAiTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides what is inflated, and the generic call returns it as this type, so the
   * id must stay activity_ai_task_result.
   */
  @Deprecated
  @NonNull
  public static ActivityAiTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiTaskResultBinding>inflateInternal(inflater, R.layout.activity_ai_task_result, root, attachToRoot, component);
  }

  /**
   * Same as the previous overload with no parent and attachToRoot false, so the inflated view is
   * detached.
   */
  @Deprecated
  @NonNull
  public static ActivityAiTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiTaskResultBinding>inflateInternal(inflater, R.layout.activity_ai_task_result, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the next overload fails if the view's layout yields a
   * different binding type.
   */
  public static ActivityAiTaskResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiTaskResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiTaskResultBinding)bind(component, view, R.layout.activity_ai_task_result);
  }
}
