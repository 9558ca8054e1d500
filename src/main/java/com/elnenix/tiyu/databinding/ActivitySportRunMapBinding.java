/*
 * Declares the typed binding for the activity_sport_run_map layout, the screen that shows a map,
 * run statistics, pause and lock controls, and warning lists. Each public final field holds one
 * view from that layout, stored once by the constructor. Four @Bindable fields carry the adapter,
 * layout manager, model bean and presenter that the layout's binding expressions read; their
 * setters are abstract, so a concrete subclass supplies them. The static inflate methods build the
 * view tree from the layout resource, and the bind methods wrap a view tree that already exists.
 * Both routes go through the ViewDataBinding machinery with the default binding component unless
 * one is passed in.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.running.SportRunMapActivity;
import com.elnenix.tiyu.module.running.model.SportRunMapModel;
import com.elnenix.tiyu.module.running.smartruncount.SmartRunCountView;
import com.elnenix.tiyu.widget.LoadingView;
import com.elnenix.tiyu.widget.ProgressButton;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind factories at the
 * end of the class, never with new.
 */
public abstract class ActivitySportRunMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCountTimer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivContinue;
    @NonNull
    public final ImageView ivFinishTip;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivLockTip;
    /**
     * Typed as ProgressButton, not ImageView, despite the iv prefix, so code treating it as an
     * ImageView would not compile against this field.
     */
    @NonNull
    public final ProgressButton ivPause;
    @NonNull
    public final ImageView ivPauseTip;
    @NonNull
    public final ImageView ivRunner;
    @NonNull
    public final ImageView ivSportRunMapHideGpsType;
    @NonNull
    public final ImageView ivSportRunMapHideLock;
    @NonNull
    public final ImageView ivSportRunMapLocation;
    @NonNull
    public final ProgressBar pbRunInfo;
    @NonNull
    public final ProgressButton pbSportRunMapHideFinish;
    @NonNull
    public final ProgressButton pbUnlock;
    @NonNull
    public final RelativeLayout rlSportRunMapHide;
    @NonNull
    public final RecyclerView rvWarnList;
    @NonNull
    public final SmartRunCountView smartRunView;
    @NonNull
    public final RelativeLayout sportContent;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView tvHideStep;
    @NonNull
    public final TextView tvKmLable;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvNumberAnim;
    @NonNull
    public final TextView tvRuleContent;
    @NonNull
    public final TextView tvRunLimit;
    @NonNull
    public final TextView tvSmartRunCnt;
    @NonNull
    public final TextView tvSportRunMapHideKm;
    @NonNull
    public final TextView tvSportRunMapHidePauseTips;
    @NonNull
    public final TextView tvSportRunMapHideSpeed;
    /**
     * A Chronometer rather than a TextView, so elapsed time is driven by its base and start/stop
     * calls instead of by setting text.
     */
    @NonNull
    public final Chronometer tvSportRunMapHideTime;
    @NonNull
    public final TextView tvSportRunMapHideTitle;
    @NonNull
    public final TextView tvSportRunMapKm;
    @NonNull
    public final TextView tvSportRunMapSpeed;
    @NonNull
    public final TextView tvSportRunMapStepNumber;
    @NonNull
    public final Chronometer tvSportRunMapTime;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTittle;
    @NonNull
    public final TextView tvTotalMetre;
    @NonNull
    public final TextView tvTotalMetreLable;
    @NonNull
    public final LoadingView viewGpsLoading;
    @NonNull
    public final RelativeLayout viewHideTop;
    /**
     * The AMap map widget; the field only holds the reference, and whatever owns the screen must
     * drive the map's lifecycle through it.
     */
    @NonNull
    public final MapView viewMap;
    @NonNull
    public final ConstraintLayout viewProgress;
    @NonNull
    public final LinearLayout viewRunDataHide;
    @NonNull
    public final RelativeLayout viewRunLimitWarn;
    @NonNull
    public final RelativeLayout viewSmartCountBg;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final RelativeLayout viewTip;
    @NonNull
    public final LinearLayout viewTop;
    /**
     * The getters below return these four fields directly. Nothing in this class assigns them, so
     * each stays null until the matching setter on a concrete subclass is called.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;
    /**
     * The model object whose values the layout's expressions display; getBean returns null until
     * setBean has run.
     */
    @Bindable
    public SportRunMapModel mBean;
    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * The activity's Presenter type, through which the layout can route view events back to the
     * activity.
     */
    @Bindable
    public SportRunMapActivity.Presenter mPresenter;

    /**
     * The caller resolves every view from the root first and passes each one in, so the binding
     * holds final references and does no view lookups of its own afterwards.
     */
    public ActivitySportRunMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flCountTimer, ImageView ivClose, ImageView ivContinue, ImageView ivFinishTip, 
            ImageView ivIcon, ImageView ivLock, ImageView ivLockTip, ProgressButton ivPause, 
            ImageView ivPauseTip, ImageView ivRunner, ImageView ivSportRunMapHideGpsType, 
            ImageView ivSportRunMapHideLock, ImageView ivSportRunMapLocation, ProgressBar pbRunInfo, 
            ProgressButton pbSportRunMapHideFinish, ProgressButton pbUnlock, RelativeLayout rlSportRunMapHide, 
            RecyclerView rvWarnList, SmartRunCountView smartRunView, RelativeLayout sportContent, 
            ScrollView svContent, TextView tvHideStep, TextView tvKmLable, TextView tvNotice, 
            TextView tvNumberAnim, TextView tvRuleContent, TextView tvRunLimit, TextView tvSmartRunCnt, 
            TextView tvSportRunMapHideKm, TextView tvSportRunMapHidePauseTips, TextView tvSportRunMapHideSpeed, 
            Chronometer tvSportRunMapHideTime, TextView tvSportRunMapHideTitle, TextView tvSportRunMapKm, 
            TextView tvSportRunMapSpeed, TextView tvSportRunMapStepNumber, Chronometer tvSportRunMapTime, 
            TextView tvStart, TextView tvTittle, TextView tvTotalMetre, TextView tvTotalMetreLable, 
            LoadingView viewGpsLoading, RelativeLayout viewHideTop, MapView viewMap, 
            ConstraintLayout viewProgress, LinearLayout viewRunDataHide, RelativeLayout viewRunLimitWarn, 
            RelativeLayout viewSmartCountBg, View viewStatusBar, RelativeLayout viewTip, 
            LinearLayout viewTop) {
        // Must precede the field assignments as Java requires; it hands the binding component, the
        // root view and the count of observed local fields to ViewDataBinding, which tracks change
        // listeners for that many fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCountTimer = flCountTimer;
        this.ivClose = ivClose;
        this.ivContinue = ivContinue;
        this.ivFinishTip = ivFinishTip;
        this.ivIcon = ivIcon;
        this.ivLock = ivLock;
        this.ivLockTip = ivLockTip;
        this.ivPause = ivPause;
        this.ivPauseTip = ivPauseTip;
        this.ivRunner = ivRunner;
        this.ivSportRunMapHideGpsType = ivSportRunMapHideGpsType;
        this.ivSportRunMapHideLock = ivSportRunMapHideLock;
        this.ivSportRunMapLocation = ivSportRunMapLocation;
        this.pbRunInfo = pbRunInfo;
        this.pbSportRunMapHideFinish = pbSportRunMapHideFinish;
        this.pbUnlock = pbUnlock;
        this.rlSportRunMapHide = rlSportRunMapHide;
        this.rvWarnList = rvWarnList;
        this.smartRunView = smartRunView;
        this.sportContent = sportContent;
        this.svContent = svContent;
        this.tvHideStep = tvHideStep;
        this.tvKmLable = tvKmLable;
        this.tvNotice = tvNotice;
        this.tvNumberAnim = tvNumberAnim;
        this.tvRuleContent = tvRuleContent;
        this.tvRunLimit = tvRunLimit;
        this.tvSmartRunCnt = tvSmartRunCnt;
        this.tvSportRunMapHideKm = tvSportRunMapHideKm;
        this.tvSportRunMapHidePauseTips = tvSportRunMapHidePauseTips;
        this.tvSportRunMapHideSpeed = tvSportRunMapHideSpeed;
        this.tvSportRunMapHideTime = tvSportRunMapHideTime;
        this.tvSportRunMapHideTitle = tvSportRunMapHideTitle;
        this.tvSportRunMapKm = tvSportRunMapKm;
        this.tvSportRunMapSpeed = tvSportRunMapSpeed;
        this.tvSportRunMapStepNumber = tvSportRunMapStepNumber;
        this.tvSportRunMapTime = tvSportRunMapTime;
        this.tvStart = tvStart;
        this.tvTittle = tvTittle;
        this.tvTotalMetre = tvTotalMetre;
        this.tvTotalMetreLable = tvTotalMetreLable;
        this.viewGpsLoading = viewGpsLoading;
        this.viewHideTop = viewHideTop;
        this.viewMap = viewMap;
        this.viewProgress = viewProgress;
        this.viewRunDataHide = viewRunDataHide;
        this.viewRunLimitWarn = viewRunLimitWarn;
        this.viewSmartCountBg = viewSmartCountBg;
        this.viewStatusBar = viewStatusBar;
        this.viewTip = viewTip;
        this.viewTop = viewTop;
    }

    /**
     * Abstract; the concrete subclass stores the value in mAdapter, and the layout reads it from
     * there, presumably to populate the warning RecyclerView.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract like the other setters; passing null is allowed by the annotation, and getBean will
     * then return null.
     */
    public abstract void setBean(@Nullable SportRunMapModel Bean);

    @Nullable
    public SportRunMapModel getBean() {
        return mBean;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setPresenter(@Nullable SportRunMapActivity.Presenter Presenter);

    @Nullable
    public SportRunMapActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Follows LayoutInflater's rules: with attachToRoot true and a non-null root, the new tree is
     * added to root; with false, root only supplies layout params.
     */
    @NonNull
    public static ActivitySportRunMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant for passing an explicit binding component, which is only needed when
     * binding adapters are declared as instance methods.
     */
    @Deprecated
    @NonNull
    public static ActivitySportRunMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource by id and creates the binding for it,
        // returning it already typed as this class.
        return ViewDataBinding.<ActivitySportRunMapBinding>inflateInternal(inflater, R.layout.activity_sport_run_map, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view to a container
     * itself.
     */
    @NonNull
    public static ActivitySportRunMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySportRunMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so no parent layout params are applied to the
        // inflated root view.
        return ViewDataBinding.<ActivitySportRunMapBinding>inflateInternal(inflater, R.layout.activity_sport_run_map, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySportRunMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySportRunMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited three-argument bind looks up the binding by the layout id and returns the
        // general ViewDataBinding type, so this cast narrows it to this class.
        return (ActivitySportRunMapBinding)bind(component, view, R.layout.activity_sport_run_map);
    }
}
