/*
 * Declares the views of a task-creation layout as final fields and holds seven bindable variables:
 * a presenter plus two separate sets of layout manager, item decoration and adapter, one set
 * suffixed 1. The setters are abstract, so the concrete binding decides how a change is stored and
 * applied; the getters return the stored field, which is null until set. Static inflate and bind
 * methods create an instance for R.layout.activity_create_ai_task, and the shorter forms fill in
 * DataBindingUtil's default component.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.ai.CreateAiTaskActivity;

public abstract class ActivityCreateAiTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvTaskType;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTaskLable;
    @NonNull
    public final TextView tvTaskRequest;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout viewClass;
    @NonNull
    public final ConstraintLayout viewTaskType;
    @NonNull
    public final RelativeLayout viewToolbar;

    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    public RecyclerView.ItemDecoration mDecoration;

    @Bindable
    public RecyclerView.Adapter mAdapter;

    /**
     * Held apart from mLayoutManager, with its own setter and getter, so setting one never changes
     * the other; mDecoration1 and mAdapter1 pair with their unsuffixed fields the same way.
     */
    @Bindable
    public RecyclerView.LayoutManager mLayoutManager1;

    @Bindable
    public RecyclerView.ItemDecoration mDecoration1;

    @Bindable
    public RecyclerView.Adapter mAdapter1;

    @Bindable
    public CreateAiTaskActivity.Presenter mPresenter;

    /**
     * Stores each view it is passed exactly once; the fields are final, so these references stay
     * fixed for the life of the binding. _localFieldCount goes to the superclass as the number of
     * watched observable fields.
     */
    public ActivityCreateAiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLeft, ImageView ivSelectAll, RecyclerView rvList, RecyclerView rvTaskType,
        TextView tvEndTime, TextView tvSex, TextView tvStartTime, TextView tvTaskLable,
        TextView tvTaskRequest, TextView tvTitle, LinearLayout viewClass,
        ConstraintLayout viewTaskType, RelativeLayout viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivSelectAll = ivSelectAll;
        this.rvList = rvList;
        this.rvTaskType = rvTaskType;
        this.tvEndTime = tvEndTime;
        this.tvSex = tvSex;
        this.tvStartTime = tvStartTime;
        this.tvTaskLable = tvTaskLable;
        this.tvTaskRequest = tvTaskRequest;
        this.tvTitle = tvTitle;
        this.viewClass = viewClass;
        this.viewTaskType = viewTaskType;
        this.viewToolbar = viewToolbar;
    }

    /**
     * Abstract, so assigning mLayoutManager and applying it to views depends on the subclass;
     * getLayoutManager only reads the field.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

    @Nullable
    public RecyclerView.ItemDecoration getDecoration() {
        return mDecoration;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager1(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager1() {
        return mLayoutManager1;
    }

    public abstract void setDecoration1(@Nullable RecyclerView.ItemDecoration decoration);

    @Nullable
    public RecyclerView.ItemDecoration getDecoration1() {
        return mDecoration1;
    }

    public abstract void setAdapter1(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter1() {
        return mAdapter1;
    }

    public abstract void setPresenter(@Nullable CreateAiTaskActivity.Presenter presenter);

    @Nullable
    public CreateAiTaskActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates against an explicit parent; as with LayoutInflater, attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ActivityCreateAiTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the component form, which inflates with no parent and no attaching.
     */
    @NonNull
    public static ActivityCreateAiTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAiTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the returned binding's root view has no parent.
        return ViewDataBinding.<ActivityCreateAiTaskBinding>inflateInternal(
          inflater, R.layout.activity_create_ai_task, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAiTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated forms pass the same layout id, so every inflate overload produces the
        // same view tree.
        return ViewDataBinding.<ActivityCreateAiTaskBinding>inflateInternal(
          inflater, R.layout.activity_create_ai_task, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated, using the default component.
     */
    public static ActivityCreateAiTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAiTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from R.layout.activity_create_ai_task, the id
        // passed here.
        return (ActivityCreateAiTaskBinding)bind(component, view, R.layout.activity_create_ai_task);
    }
}
