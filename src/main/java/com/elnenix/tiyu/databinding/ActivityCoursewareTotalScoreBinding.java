/*
 * Declares the typed binding for the courseware total-score layout: final references to a search
 * field, a refresh container, a list, an empty-state view and several labels, plus seven bindable
 * variables. The constructor only stores views that a subclass has already looked up. Each
 * abstract setter leaves recording, dirty marking and rebinding to that subclass, and each getter
 * returns the last stored value. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_courseware_total_score and casts the result to this type.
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
import com.elnenix.tiyu.module.courseware.CoursewareTotalScoreActivity;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivityCoursewareTotalScoreBinding extends ViewDataBinding {

    @NonNull
    public final MyEditText etSearch;

    @NonNull
    public final ImageView ivLeft;

    /**
     * SmartRefreshLayout container around the list. mRefreshListener and mLoadMoreListener hold
     * its pull-to-refresh and load-more listener types.
     */
    @NonNull
    public final SmartRefreshLayout rlRefresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvHandle;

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

    @Bindable
    public String mKeyword;

    @Bindable
    public CoursewareTotalScoreActivity.Presenter mPresenter;

    @Bindable
    public OnLoadMoreListener mLoadMoreListener;

    @Bindable
    public OnRefreshListener mRefreshListener;

    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;

    /**
     * Boxed Boolean, so besides true and false it can hold null, which is also its value until
     * setIsEmpty is first called. Unboxing it without a null check throws NullPointerException.
     */
    @Bindable
    public Boolean mIsEmpty;

    @Bindable
    public RecyclerView.Adapter mAdapter;

    /**
     * Views arrive already looked up and are stored unchanged. With several TextView parameters in
     * a row, the argument order alone ties each field to its widget.
     */
    public ActivityCoursewareTotalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyEditText etSearch, ImageView ivLeft, SmartRefreshLayout rlRefresh, RecyclerView rvList,
        TextView tv, TextView tvHandle, TextView tvScore, TextView tvStuCnt, TextView tvTitle,
        LinearLayout viewBtn, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivLeft = ivLeft;
        this.rlRefresh = rlRefresh;
        this.rvList = rvList;
        this.tv = tv;
        this.tvHandle = tvHandle;
        this.tvScore = tvScore;
        this.tvStuCnt = tvStuCnt;
        this.tvTitle = tvTitle;
        this.viewBtn = viewBtn;
        this.viewEmpty = viewEmpty;
        this.viewToolbar = viewToolbar;
    }

    public abstract void setKeyword(@Nullable String Keyword);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    public abstract void setPresenter(@Nullable CoursewareTotalScoreActivity.Presenter Presenter);

    @Nullable
    public CoursewareTotalScoreActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener);

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    public abstract void setRefreshListener(@Nullable OnRefreshListener RefreshListener);

    @Nullable
    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Takes a boxed Boolean so a caller can pass null; getIsEmpty then returns null, not false.
     */
    public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * With attachToRoot true, the inflated view is added to root, and the return value is still
     * this binding rather than the parent.
     */
    @NonNull
    public static ActivityCoursewareTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, going through the deprecated component overload
     * with the default component.
     */
    @NonNull
    public static ActivityCoursewareTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCoursewareTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareTotalScoreBinding>inflateInternal(inflater, R.layout.activity_courseware_total_score, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCoursewareTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareTotalScoreBinding>inflateInternal(inflater, R.layout.activity_courseware_total_score, root, attachToRoot, component);
    }

    /**
     * Binds an existing view tree instead of inflating one, using the default component. The view
     * should be the root of the total-score layout, because the lookup uses that layout id.
     */
    public static ActivityCoursewareTotalScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoursewareTotalScoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCoursewareTotalScoreBinding)bind(component, view, R.layout.activity_courseware_total_score);
    }
}
