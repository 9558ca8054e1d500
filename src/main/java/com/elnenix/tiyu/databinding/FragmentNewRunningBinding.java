/*
 * Declares the typed view references and the three bindable variables, moringShow, topShow and
 * presenter, for the fragment_new_running layout. It also declares the static bind and inflate
 * entry points that create such a binding. The constructor only stores the views it is handed.
 * FragmentNewRunningBindingImpl supplies the setters, the dirty tracking and the code that turns
 * these variables into visibility and click handling.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.running.NewRunningFragment;

/**
 * Abstract because setVariable, the three setters and executeBindings are supplied by the concrete
 * class; callers obtain instances through bind or inflate.
 */
public abstract class FragmentNewRunningBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFragmentRunRank;
    @NonNull
    public final ImageView ivFragmentRunRuler;
    @NonNull
    public final ImageView ivFragmentRunSetting;
    @NonNull
    public final ImageView ivRunTitle;
    @NonNull
    public final ImageView ivRunner;
    @NonNull
    public final TextView ivStartRun;
    @NonNull
    public final ProgressBar pbRunInfo;
    @NonNull
    public final RecyclerView rcvRecord;
    @NonNull
    public final TextView tvBottomMetreLable;
    @NonNull
    public final TextView tvBottomRunMetre;
    @NonNull
    public final TextView tvCompleteNum;
    @NonNull
    public final TextView tvInpbRunMetre;
    @NonNull
    public final TextView tvMoringCnt;
    @NonNull
    public final TextView tvNoRunApply;
    @NonNull
    public final TextView tvRunTitle;
    @NonNull
    public final TextView tvRunTitleOne;
    @NonNull
    public final TextView tvTargetNum;
    @NonNull
    public final TextView tvTopRunMetre;
    @NonNull
    public final TextView tvTopRunMetreLable;
    @NonNull
    public final TextView tvTotalMetre;
    @NonNull
    public final TextView tvTotalMetreLable;
    @NonNull
    public final ConstraintLayout viewTopInfo;
    /**
     * Boxed Boolean, so it can be null; the concrete class unboxes it with safeUnbox, treating
     * null as false, which hides the morning views.
     */
    @Bindable
    public Boolean mMoringShow;
    /**
     * Also nullable; a null or false value shows the bottom metre views and hides tvInpbRunMetre
     * in the concrete class.
     */
    @Bindable
    public Boolean mTopShow;
    /**
     * Read at click time by the concrete class, so a presenter set after the view is shown still
     * receives later clicks, and a null one makes clicks do nothing.
     */
    @Bindable
    public NewRunningFragment.Presenter mPresenter;
    /**
     * Views arrive already cast from the bindings array; _localFieldCount tells ViewDataBinding
     * how many observable fields to track, and the concrete class passes 0.
     */
    public FragmentNewRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFragmentRunRank, ImageView ivFragmentRunRuler, ImageView ivFragmentRunSetting,
        ImageView ivRunTitle, ImageView ivRunner, TextView ivStartRun, ProgressBar pbRunInfo,
        RecyclerView rcvRecord, TextView tvBottomMetreLable, TextView tvBottomRunMetre,
        TextView tvCompleteNum, TextView tvInpbRunMetre, TextView tvMoringCnt,
        TextView tvNoRunApply, TextView tvRunTitle, TextView tvRunTitleOne, TextView tvTargetNum,
        TextView tvTopRunMetre, TextView tvTopRunMetreLable, TextView tvTotalMetre,
        TextView tvTotalMetreLable, ConstraintLayout viewTopInfo) {
        // The superclass must be set up before the view fields are assigned, as Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentRunRank = ivFragmentRunRank;
        this.ivFragmentRunRuler = ivFragmentRunRuler;
        this.ivFragmentRunSetting = ivFragmentRunSetting;
        this.ivRunTitle = ivRunTitle;
        this.ivRunner = ivRunner;
        this.ivStartRun = ivStartRun;
        this.pbRunInfo = pbRunInfo;
        this.rcvRecord = rcvRecord;
        this.tvBottomMetreLable = tvBottomMetreLable;
        this.tvBottomRunMetre = tvBottomRunMetre;
        this.tvCompleteNum = tvCompleteNum;
        this.tvInpbRunMetre = tvInpbRunMetre;
        this.tvMoringCnt = tvMoringCnt;
        this.tvNoRunApply = tvNoRunApply;
        this.tvRunTitle = tvRunTitle;
        this.tvRunTitleOne = tvRunTitleOne;
        this.tvTargetNum = tvTargetNum;
        this.tvTopRunMetre = tvTopRunMetre;
        this.tvTopRunMetreLable = tvTopRunMetreLable;
        this.tvTotalMetre = tvTotalMetre;
        this.tvTotalMetreLable = tvTotalMetreLable;
        this.viewTopInfo = viewTopInfo;
    }

    public static FragmentNewRunningBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewRunningBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a fragment_new_running
        // layout.
        return (FragmentNewRunningBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_running);
    }

    @NonNull
    public static FragmentNewRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a null root inflates without parent layout params; with attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_new_running and creates the binding for it
        // with the given component.
        return (FragmentNewRunningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_running, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewRunningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentNewRunningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_running, null, false, component);
    }

    @Nullable
    public Boolean getMoringShow() {
        // Returns whatever was last set, without unboxing, so it may be null.
        return mMoringShow;
    }

    /**
     * The concrete version stores the value, flags it dirty, notifies id 57 and requests a rebind.
     */
    public abstract void setMoringShow(@Nullable Boolean moringShow);

    @Nullable
    public Boolean getTopShow() {
        return mTopShow;
    }

    /**
     * The concrete version follows the same steps with dirty bit 0x2 and id 111.
     */
    public abstract void setTopShow(@Nullable Boolean topShow);

    @Nullable
    public NewRunningFragment.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The concrete version sets dirty bit 0x4, which no view update checks; it only changes who
     * receives the next click.
     */
    public abstract void setPresenter(@Nullable NewRunningFragment.Presenter presenter);
}
