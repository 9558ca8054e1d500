/*
 * Declares the typed binding for the courseware setting layout: a final reference to each view it
 * exposes, plus five bindable variables that feed the screen. The constructor only stores views
 * that a subclass has already looked up. Each abstract setter leaves it to that subclass to record
 * the value, mark it dirty and schedule a rebind. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.activity_courseware_setting and casts the result to this type.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CoursewareSettingActivity;
import com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean;

public abstract class ActivityCoursewareSettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAbove;

    @NonNull
    public final CheckBox cbFastForward;

    @NonNull
    public final CheckBox cbStatus;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivSelectAll;

    /**
     * Receives the values held in mAdapter, mLayoutManager and mDecoration each time the binding
     * applies them.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAboveLable;

    @NonNull
    public final TextView tvFastForwardLable;

    @NonNull
    public final TextView tvFileCnt;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvStatusLable;

    @NonNull
    public final TextView tvStayTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUploadTime;

    @NonNull
    public final TextView viewBtn;

    @NonNull
    public final LinearLayout viewClass;

    @NonNull
    public final LinearLayout viewFastForward;

    @NonNull
    public final LinearLayout viewStayTime;

    @NonNull
    public final RelativeLayout viewToolbar;

    /**
     * Target of the screen's click actions. It stays public and non-final so the subclass setter
     * can assign it, and getPresenter only returns whatever was last stored.
     */
    @Bindable
    public CoursewareSettingActivity.Presenter mPresenter;

    /**
     * Source of the name and upload-time text. It may be null, and then those texts are bound
     * without bean data.
     */
    @Bindable
    public CoursewareSettingBean mBean;

    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    public RecyclerView.Adapter mAdapter;

    @Bindable
    public RecyclerView.ItemDecoration mDecoration;

    /**
     * _localFieldCount is the number of observable objects the binding tracks for change events.
     * Views are stored exactly as passed, and many parameters share the TextView type, so the
     * argument order alone ties each field to its widget.
     */
    public ActivityCoursewareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbAbove, CheckBox cbFastForward, CheckBox cbStatus, ImageView ivLeft,
        ImageView ivSelectAll, RecyclerView rvList, TextView tvAboveLable, TextView tvFastForwardLable,
        TextView tvFileCnt, TextView tvName, TextView tvScore, TextView tvStatusLable,
        TextView tvStayTime, TextView tvTitle, TextView tvType, TextView tvUploadTime,
        TextView viewBtn, LinearLayout viewClass, LinearLayout viewFastForward,
        LinearLayout viewStayTime, RelativeLayout viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAbove = cbAbove;
        this.cbFastForward = cbFastForward;
        this.cbStatus = cbStatus;
        this.ivLeft = ivLeft;
        this.ivSelectAll = ivSelectAll;
        this.rvList = rvList;
        this.tvAboveLable = tvAboveLable;
        this.tvFastForwardLable = tvFastForwardLable;
        this.tvFileCnt = tvFileCnt;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvStatusLable = tvStatusLable;
        this.tvStayTime = tvStayTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvUploadTime = tvUploadTime;
        this.viewBtn = viewBtn;
        this.viewClass = viewClass;
        this.viewFastForward = viewFastForward;
        this.viewStayTime = viewStayTime;
        this.viewToolbar = viewToolbar;
    }

    /**
     * Abstract so that the concrete binding can also flag the value dirty and request a rebind.
     * Assigning mPresenter directly would skip both steps.
     */
    public abstract void setPresenter(@Nullable CoursewareSettingActivity.Presenter Presenter);

    @Nullable
    public CoursewareSettingActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setBean(@Nullable CoursewareSettingBean Bean);

    @Nullable
    public CoursewareSettingBean getBean() {
        return mBean;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration);

    @Nullable
    public RecyclerView.ItemDecoration getDecoration() {
        return mDecoration;
    }

    /**
     * Uses the default binding component, which is null unless one has been installed through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityCoursewareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new view is never added to a
     * container and its root layout params are not resolved against one.
     */
    @NonNull
    public static ActivityCoursewareSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCoursewareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareSettingBinding>inflateInternal(inflater, R.layout.activity_courseware_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCoursewareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareSettingBinding>inflateInternal(inflater, R.layout.activity_courseware_setting, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view tree instead of inflating a new one. The lookup uses the
     * courseware setting layout id, so the view should be the root of that layout.
     */
    public static ActivityCoursewareSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoursewareSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoursewareSettingBinding)bind(component, view, R.layout.activity_courseware_setting);
    }
}
