/*
 * Declares the view holder for one row of the AI task ranking list. It has seven view references
 * fixed at construction and four bindable values: the score bean, the row position, a click
 * presenter and a show flag. A subclass implements the setters. Static inflate and bind factories
 * tie the holder to R.layout.item_ai_task_rank, and the getters return the stored field directly.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;

public abstract class ItemAiTaskRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStuNo;

  /**
   * The subclass registers only this value as observed, so property changes inside the same bean
   * can refresh the row, not only a new bean.
   */
  @Bindable
  public AiScoreBean mBean;

  /**
   * Boxed and may be null; it is handed unchanged to the presenter when the row is clicked.
   */
  @Bindable
  public Integer mPos;

  /**
   * Receives row clicks together with the current bean and position; while it is null, clicks do
   * nothing.
   */
  @Bindable
  public AiTaskRankAdapter.OnClick mPresenter;

  /**
   * Boxed; a null value unboxes to false, which hides the arrow.
   */
  @Bindable
  public Boolean mShow;

  /**
   * The view arguments must arrive in this order, which the subclass follows when reading its
   * mapped slots.
   */
  public ItemAiTaskRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RoundedImageView ivHeader, ImageView ivRank, TextView tvName,
      TextView tvRank, TextView tvScore, TextView tvStuNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvStuNo = tvStuNo;
  }

  /**
   * Abstract so that the subclass can also move the bean observation and mark the row dirty;
   * writing mBean directly would skip both.
   */
  public abstract void setBean(@Nullable AiScoreBean bean);

  public abstract void setPos(@Nullable Integer pos);

  public abstract void setPresenter(@Nullable AiTaskRankAdapter.OnClick presenter);

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public AiScoreBean getBean() {
    return mBean;
  }

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @Nullable
  public AiTaskRankAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static ItemAiTaskRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTaskRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as an adapter does before it hands the row to
    // the list.
    return ViewDataBinding.<ItemAiTaskRankBinding>inflateInternal(inflater, R.layout.item_ai_task_rank, null, false, component);
  }

  @NonNull
  public static ItemAiTaskRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTaskRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the row to root right away.
    return ViewDataBinding.<ItemAiTaskRankBinding>inflateInternal(inflater, R.layout.item_ai_task_rank, root, attachToRoot, component);
  }

  public static ItemAiTaskRankBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTaskRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_ai_task_rank.
    return (ItemAiTaskRankBinding)bind(component, view, R.layout.item_ai_task_rank);
  }
}
