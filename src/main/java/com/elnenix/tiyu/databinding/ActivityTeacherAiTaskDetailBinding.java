/*
 * Declares the binding for the teacher AI task detail layout. It holds final references to the
 * refresh layout, the list, the task text fields, the empty view and the toolbar, plus five
 * bindable variables. Their setters are abstract, and the getters simply return the stored fields.
 * Static inflate and bind methods create an instance tied to
 * R.layout.activity_teacher_ai_task_detail, using either the default binding component or one that
 * is passed in.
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
import com.elnenix.tiyu.module.ai.TeacherAiTaskDetailActivity;

public abstract class ActivityTeacherAiTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCompleteCnt;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStuCnt;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskTarget;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCnt;

  @NonNull
  public final TextView tvUncompleteCnt;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final RelativeLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * These variable fields are read back unchanged by the getters below. Each is null until
   * something assigns it.
   */
  @Bindable
  public TeacherAiTaskDetailActivity.Presenter mPresenter;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * _localFieldCount is the number of observable slots passed on to ViewDataBinding. The view
   * parameters are stored exactly as given, so a caller must pass each view in its declared
   * position.
   */
  public ActivityTeacherAiTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList,
      TextView tv, TextView tvCompleteCnt, TextView tvEndTime, TextView tvScore,
      TextView tvStartTime, TextView tvStatus, TextView tvStuCnt, TextView tvTaskInfo,
      TextView tvTaskTarget, TextView tvTaskType, TextView tvTitle, TextView tvTotalCnt,
      TextView tvUncompleteCnt, LinearLayout viewBtn, RelativeLayout viewEmpty,
      ConstraintLayout viewRoot, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvCompleteCnt = tvCompleteCnt;
    this.tvEndTime = tvEndTime;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvStuCnt = tvStuCnt;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskTarget = tvTaskTarget;
    this.tvTaskType = tvTaskType;
    this.tvTitle = tvTitle;
    this.tvTotalCnt = tvTotalCnt;
    this.tvUncompleteCnt = tvUncompleteCnt;
    this.viewBtn = viewBtn;
    this.viewEmpty = viewEmpty;
    this.viewRoot = viewRoot;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable TeacherAiTaskDetailActivity.Presenter presenter);

  @Nullable
  public TeacherAiTaskDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static ActivityTeacherAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and
    // attachToRoot adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityTeacherAiTaskDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_ai_task_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityTeacherAiTaskDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_ai_task_detail, null, false, component);
  }

  public static ActivityTeacherAiTaskDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherAiTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_teacher_ai_task_detail layout, and the
    // binding returned for it is cast to this type.
    return (ActivityTeacherAiTaskDetailBinding)bind(component, view, R.layout.activity_teacher_ai_task_detail);
  }
}
