/*
 * Holds references to the views of the activity_total_look_cnt layout together with seven bindable
 * variables. They cover a presenter, the list's adapter and layout manager, refresh and load-more
 * listeners, a keyword string and a boxed isEmpty flag. Each variable has an abstract setter, left
 * for a concrete subclass to implement, and a getter that returns the stored field. The static
 * inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.activity_total_look_cnt. The view fields are assigned once in the constructor and never
 * change afterwards.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.TotalLookCntActivity;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivityTotalLookCntBinding extends ViewDataBinding {
  /**
   * These public fields mirror the last values given to the setters; assigning them directly
   * bypasses change notification and rebinding.
   */
  @Bindable
  public TotalLookCntActivity.Presenter mPresenter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public OnRefreshListener mRefreshListener;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  /**
   * Nullable, and it stays null until setKeyword is called.
   */
  @Bindable
  public String mKeyword;

  /**
   * A boxed Boolean with three states: true, false, and null before setIsEmpty runs. Unboxing it
   * while null throws NullPointerException.
   */
  @Bindable
  public Boolean mIsEmpty;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDone;

  @NonNull
  public final RadioButton rbNudone;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStuCnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  @NonNull
  public final RadioGroup viewType;

  /**
   * Stores views in the order the caller passes them. Several parameters share the TextView,
   * RadioButton or LinearLayout type, so a mismatched order would silently swap fields.
   */
  public ActivityTotalLookCntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etSearch, ImageView ivLeft, RadioButton rbAll, RadioButton rbDone,
      RadioButton rbNudone, SmartRefreshLayout rlRefresh, RecyclerView rvList, TextView tv,
      TextView tvScore, TextView tvStuCnt, TextView tvTitle, LinearLayout viewBtn,
      LinearLayout viewEmpty, RelativeLayout viewToolbar, RadioGroup viewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.rbAll = rbAll;
    this.rbDone = rbDone;
    this.rbNudone = rbNudone;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvScore = tvScore;
    this.tvStuCnt = tvStuCnt;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
    this.viewType = viewType;
  }

  public abstract void setPresenter(@Nullable TotalLookCntActivity.Presenter presenter);

  @Nullable
  public TotalLookCntActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * The listener setters are abstract; their getters return null until a listener has been set.
   */
  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Uses the default component; root supplies layout parameters and receives the inflated view as
   * a child only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTotalLookCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityTotalLookCntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that accept an explicit component and pass it to inflateInternal along
   * with the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityTotalLookCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTotalLookCntBinding>inflateInternal(
        inflater, R.layout.activity_total_look_cnt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTotalLookCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTotalLookCntBinding>inflateInternal(
        inflater, R.layout.activity_total_look_cnt, null, false, component);
  }

  /**
   * Binds an existing hierarchy whose root was inflated from activity_total_look_cnt, using the
   * default component.
   */
  public static ActivityTotalLookCntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalLookCntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returned this layout's binding class.
    return (ActivityTotalLookCntBinding)bind(component, view, R.layout.activity_total_look_cnt);
  }
}
