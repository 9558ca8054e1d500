/*
 * Base type for the courseware list screen's binding. It holds the toolbar, the refresh layout,
 * the list, the text views, the bottom line and the empty view, plus six bindable values: isEmpty,
 * adapter, refreshListener, presenter, loadMoreListener and layoutManager. Each value has a plain
 * getter and an abstract setter, and a concrete subclass implements the setters and pushes the
 * values into the views. The static inflate and bind methods inflate activity_coursewarelist, or
 * attach to an existing view of it, with the non-deprecated overloads filling in the default
 * component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CoursewareListActivity;

public abstract class ActivityCoursewarelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFileCnt;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBomLine;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public OnRefreshListener mRefreshListener;

  @Bindable
  public CoursewareListActivity.Presenter mPresenter;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  /**
   * The views arrive already found from the layout in this parameter order, and any caller must
   * pass them in the same order. _localFieldCount goes to the base class unchanged.
   */
  public ActivityCoursewarelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList,
      TextView tv, TextView tvFileCnt, TextView tvHandle, TextView tvScore, TextView tvTitle,
      View viewBomLine, LinearLayout viewBtn, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tv = tv;
    this.tvFileCnt = tvFileCnt;
    this.tvHandle = tvHandle;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewBomLine = viewBomLine;
    this.viewBtn = viewBtn;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Abstract because the subclass must also mark the value dirty and request a rebind, not just
   * store it.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setPresenter(@Nullable CoursewareListActivity.Presenter presenter);

  @Nullable
  public CoursewareListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Passes the default component to the four-argument overload. With attachToParent false the view
   * is not added to parent.
   */
  @NonNull
  public static ActivityCoursewarelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursewarelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewarelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_coursewarelist and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityCoursewarelistBinding>inflateInternal(inflater, R.layout.activity_coursewarelist, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewarelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewarelistBinding>inflateInternal(inflater, R.layout.activity_coursewarelist, null, false, component);
  }

  /**
   * The view must come from activity_coursewarelist, because the result is cast to this type.
   */
  public static ActivityCoursewarelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewarelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoursewarelistBinding)bind(component, view, R.layout.activity_coursewarelist);
  }
}
