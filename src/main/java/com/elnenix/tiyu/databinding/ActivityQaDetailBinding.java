/*
 * Abstract typed binding for the Q&A detail layout: it exposes each view as a final field and
 * holds four bindable variables, an adapter, a layout manager, a QaListBean and a presenter. The
 * setters are abstract so the generated subclass can track changes with dirty flags, while the
 * getters return the fields directly. The static inflate and bind overloads all use the
 * activity_qa_detail layout and the default DataBindingComponent when none is given.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.module.qa.QaDetailActivity;
import com.elnenix.tiyu.module.qa.bean.QaListBean;

public abstract class ActivityQaDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView viewBtn;
    @NonNull
    public final NestedScrollView viewScroll;
    @NonNull
    public final RelativeLayout viewToolbar;

    /**
     * The adapter and layout manager are stored here and applied to rvList only by the subclass's
     * binding pass, not when a getter or setter here is called.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;
    /**
     * The subclass registers an observer on this bean, so its property changes can trigger a
     * rebind, not only a call to setBean.
     */
    @Bindable
    public QaListBean mBean;
    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    public QaDetailActivity.Presenter mPresenter;

    /**
     * Only stores the views; _localFieldCount tells ViewDataBinding how many variables the
     * subclass observes.
     */
    public ActivityQaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , RecyclerView rvList
        , TextView tvEndTime
        , TextView tvName
        , TextView tvStartTime
        , TextView tvTip
        , TextView tvTitle
        , TextView viewBtn
        , NestedScrollView viewScroll
        , RelativeLayout viewToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.rvList = rvList;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvStartTime = tvStartTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewBtn = viewBtn;
        this.viewScroll = viewScroll;
        this.viewToolbar = viewToolbar;
    }

    /**
     * Each abstract setter is implemented to store the value, set a dirty bit, notify its variable
     * id and request a rebind.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * The implementation also moves the property observer to the new bean.
     */
    public abstract void setBean(@Nullable QaListBean Bean);

    @Nullable
    public QaListBean getBean() {
        return mBean;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setPresenter(@Nullable QaDetailActivity.Presenter Presenter);

    @Nullable
    public QaDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent-derived layout parameters.
        return ViewDataBinding.<ActivityQaDetailBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_qa_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root.
        return ViewDataBinding.<ActivityQaDetailBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_qa_detail, root, attachToRoot, component);
    }
    public static ActivityQaDetailBinding bind(@NonNull View view) {
        // Works on an already inflated view, through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQaDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, and the cast assumes it is this
        // type.
        return (ActivityQaDetailBinding)bind(component, view, com.elnenix.tiyu.R.layout.activity_qa_detail);
    }
}
