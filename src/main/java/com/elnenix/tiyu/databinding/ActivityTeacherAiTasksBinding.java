/*
 * Base binding for the teacher AI task list layout, holding its views as final fields and six
 * bindable variables. The setters that store those variables and schedule view updates are left
 * abstract for a subclass. The static inflate and bind methods create a binding for
 * R.layout.activity_teacher_ai_tasks or attach one to a view of that layout. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elnenix.tiyu.R;

/**
 * Being abstract, this class leaves the variable setters and the rebinding logic to the per-layout
 * subclass, while inflate and bind return this type to callers.
 */
public abstract class ActivityTeacherAiTasksBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's bindings array and
     * cannot change afterwards.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivTopImage;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout rlRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClassTask;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tvClassTaskTittle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout viewEmpty;
    @NonNull
    public final android.widget.RelativeLayout viewToolbar;
    // variables
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    /**
     * The variable fields are public, but writing one directly sets no dirty bit, so no view
     * updates until a setter or a full refresh runs.
     */
    @Bindable
    public java.lang.Boolean mIsEmpty;
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    /**
     * The presenter is typed as the task fragment's Presenter, and the subclass calls its
     * createTask when the create-task view is clicked.
     */
    @Bindable
    public com.elnenix.tiyu.module.home.TeacherHomeTaskFragment.Presenter mPresenter;
    /**
     * The refresh listener is forwarded by the subclass to rlRefresh, alongside the load-more
     * listener.
     */
    @Bindable
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener mRefreshListener;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public ActivityTeacherAiTasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivTopImage
        , com.scwang.smart.refresh.layout.SmartRefreshLayout rlRefresh
        , androidx.recyclerview.widget.RecyclerView rvClassTask
        , android.widget.TextView tv
        , android.widget.TextView tvClassTaskTittle
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout viewEmpty
        , android.widget.RelativeLayout viewToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopImage = ivTopImage;
        this.rlRefresh = rlRefresh;
        this.rvClassTask = rvClassTask;
        this.tv = tv;
        this.tvClassTaskTittle = tvClassTaskTittle;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
        this.viewToolbar = viewToolbar;
    }
    /**
     * Each subclass implementation stores its value, marks its own dirty bit, notifies with its
     * property id and requests a rebind.
     */
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter);
    public abstract void setIsEmpty(@Nullable java.lang.Boolean IsEmpty);
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
    public abstract void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener);
    public abstract void setPresenter(@Nullable com.elnenix.tiyu.module.home.TeacherHomeTaskFragment.Presenter Presenter);
    public abstract void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener);
    /**
     * The getters return the last stored value, even when the views have not been rebound yet.
     */
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public java.lang.Boolean getIsEmpty() {
        return mIsEmpty;
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    @Nullable
    public com.elnenix.tiyu.module.home.TeacherHomeTaskFragment.Presenter getPresenter() {
        return mPresenter;
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }
    /**
     * Delegates to the component overload with DataBindingUtil's default component; root and
     * attachToRoot follow LayoutInflater's meaning.
     */
    @NonNull
    public static ActivityTeacherAiTasksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherAiTasksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityTeacherAiTasksBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherAiTasksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout's resource id.
        return androidx.databinding.ViewDataBinding.<ActivityTeacherAiTasksBinding>inflateInternal(inflater, R.layout.activity_teacher_ai_tasks, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherAiTasksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view comes back unattached.
        return androidx.databinding.ViewDataBinding.<ActivityTeacherAiTasksBinding>inflateInternal(inflater, R.layout.activity_teacher_ai_tasks, null, false, component);
    }
    @Deprecated
    public static ActivityTeacherAiTasksBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTeacherAiTasksBinding)bind(component, view, R.layout.activity_teacher_ai_tasks);
    }
}
