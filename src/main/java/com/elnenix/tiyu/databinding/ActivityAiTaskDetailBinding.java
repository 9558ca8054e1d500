/*
 * Declares the view handles and the six bindable variables for the AI task detail layout, which
 * drive the list contents, the empty state, the click handling and a detail bean. The setters are
 * abstract so the subclass can record each change and schedule a rebind that pushes it into the
 * views. Each static inflate and bind factory uses the same layout resource and returns an
 * instance whose view fields are already filled. Writing the public bindable fields directly does
 * not update any view; only the setters do that.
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
import com.elnenix.tiyu.module.ai.AiTaskDetailActivity;
import com.elnenix.tiyu.module.ai.bean.AiTaskDetailBean;
import com.elnenix.tiyu.module.courseware.player.EmptyControlVideo;

public abstract class ActivityAiTaskDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final EmptyControlVideo player;

  /**
   * Receives the load-more listener when the bindings run.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Gets its adapter and layout manager through shared binding adapter methods, each one updated
   * separately.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout svContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvActionRule;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRankTittle;

  @NonNull
  public final TextView tvReplayTip;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shown in place of rvList when isEmpty is true.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewReplay;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * A null value is treated as false when applied, so the list shows and the empty view hides by
   * default.
   */
  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public AiTaskDetailActivity.Presenter mPresenter;

  /**
   * This and the next two variables stay null until set, and whatever is stored, null included, is
   * handed to the binding adapter methods.
   */
  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Also watched by the subclass as observable field slot 0.
   */
  @Bindable
  public AiTaskDetailBean mBean;

  /**
   * Stores views that the subclass has already looked up from the inflated layout; the local field
   * count tells the base class how many observable fields it will track.
   */
  public ActivityAiTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivReplay, EmptyControlVideo player, SmartRefreshLayout rlRefresh,
      RecyclerView rvList, LinearLayout svContent, TextView tv, TextView tvActionRule,
      TextView tvNotice, TextView tvRankTittle, TextView tvReplayTip, TextView tvRuleContent,
      TextView tvTitle, LinearLayout viewEmpty, ConstraintLayout viewReplay,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivReplay = ivReplay;
    this.player = player;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.svContent = svContent;
    this.tv = tv;
    this.tvActionRule = tvActionRule;
    this.tvNotice = tvNotice;
    this.tvRankTittle = tvRankTittle;
    this.tvReplayTip = tvReplayTip;
    this.tvRuleContent = tvRuleContent;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewReplay = viewReplay;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The subclass marks the flag dirty and schedules a rebind that toggles rvList and viewEmpty.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setPresenter(@Nullable AiTaskDetailActivity.Presenter presenter);

  @Nullable
  public AiTaskDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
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

  public abstract void setBean(@Nullable AiTaskDetailBean bean);

  @Nullable
  public AiTaskDetailBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiTaskDetailBinding>inflateInternal(inflater, R.layout.activity_ai_task_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiTaskDetailBinding>inflateInternal(inflater, R.layout.activity_ai_task_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAiTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiTaskDetailBinding)bind(component, view, R.layout.activity_ai_task_detail);
  }
}
