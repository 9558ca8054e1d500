/*
 * Declares the typed view holder for the score-term row of item_rcv_my_score_hf: a nested
 * RecyclerView, seven text views and five bindable variables. The ScoreTermModel bean and the
 * presenter drive the row's text and clicks. The adapter, layout manager and decoration configure
 * the nested list. Getters read the fields directly, and the setters are left to a subclass that
 * records which views need refreshing. All inflate and bind overloads resolve to ViewDataBinding
 * with this one layout id, and the shorter ones substitute DataBindingUtil.getDefaultComponent().
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.score.model.ScoreTermModel;
import com.elnenix.tiyu.module.home.score.student.HfScoreAdapter;

public abstract class ItemRcvMyScoreHfBinding extends ViewDataBinding {
  /**
   * Nested list, configured from mAdapter, mLayoutManager and mDecoration when the subclass binds.
   */
  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvRcvMyScoreHfCourseName;

  @NonNull
  public final TextView tvRcvMyScoreHfJlbjf;

  @NonNull
  public final TextView tvRcvMyScoreHfKscjf;

  @NonNull
  public final TextView tvRcvMyScoreHfTcf;

  @NonNull
  public final TextView tvRcvMyScoreHfTotalScore;

  @NonNull
  public final TextView tvRcvMyScoreHfXq;

  @NonNull
  public final TextView tvRcvMyScoreHfZxksf;

  /**
   * Each variable field is written by its subclass setter; assigning a field directly marks
   * nothing dirty, so neither rvScore nor the text would update.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Source of the term, class-name and score-status strings; the subclass also observes it for
   * property changes.
   */
  @Bindable
  public ScoreTermModel mBean;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * Gets the row view and the bean current at click time whenever the row root is clicked.
   */
  @Bindable
  public HfScoreAdapter.OnClick mPresenter;

  /**
   * Views arrive in this parameter order from the subclass's bindings array; _localFieldCount
   * counts the observable slots, here one for the bean.
   */
  public ItemRcvMyScoreHfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScore, TextView tvRcvMyScoreHfCourseName, TextView tvRcvMyScoreHfJlbjf,
      TextView tvRcvMyScoreHfKscjf, TextView tvRcvMyScoreHfTcf, TextView tvRcvMyScoreHfTotalScore,
      TextView tvRcvMyScoreHfXq, TextView tvRcvMyScoreHfZxksf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScore = rvScore;
    this.tvRcvMyScoreHfCourseName = tvRcvMyScoreHfCourseName;
    this.tvRcvMyScoreHfJlbjf = tvRcvMyScoreHfJlbjf;
    this.tvRcvMyScoreHfKscjf = tvRcvMyScoreHfKscjf;
    this.tvRcvMyScoreHfTcf = tvRcvMyScoreHfTcf;
    this.tvRcvMyScoreHfTotalScore = tvRcvMyScoreHfTotalScore;
    this.tvRcvMyScoreHfXq = tvRcvMyScoreHfXq;
    this.tvRcvMyScoreHfZxksf = tvRcvMyScoreHfZxksf;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable ScoreTermModel bean);

  @Nullable
  public ScoreTermModel getBean() {
    return mBean;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setPresenter(@Nullable HfScoreAdapter.OnClick presenter);

  @Nullable
  public HfScoreAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRcvMyScoreHfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvMyScoreHfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root only borrows the parent's layout parameters and does
    // not attach the view.
    return ViewDataBinding.<ItemRcvMyScoreHfBinding>inflateInternal(inflater, R.layout.item_rcv_my_score_hf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvMyScoreHfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvMyScoreHfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<ItemRcvMyScoreHfBinding>inflateInternal(inflater, R.layout.item_rcv_my_score_hf, null, false, component);
  }

  @NonNull
  public static ItemRcvMyScoreHfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvMyScoreHfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemRcvMyScoreHfBinding)bind(component, view, R.layout.item_rcv_my_score_hf);
  }
}
