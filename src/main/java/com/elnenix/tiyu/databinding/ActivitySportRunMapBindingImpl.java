/*
 * Keeps the run-map screen's views in step with a SportRunMapModel bean, a Presenter and a
 * RecyclerView adapter and layout manager. Each setter, and each bean property change reported
 * through onFieldChange, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock, reads the bean getters those bits cover, and updates
 * only the matching views' visibility, text, enabled state and list wiring. Eight click callbacks
 * carry ids 1 to 8 into _internalCallbackOnClick, which calls the matching Presenter method when a
 * presenter is set.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each callback made in the constructor with `this`
 * and an id reports clicks back to _internalCallbackOnClick with that id.
 */
public class ActivitySportRunMapBindingImpl extends ActivitySportRunMapBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each given a fixed slot in the bindings
     * array; the super call reads those slots by number, so a slot changed here must be changed in
     * the matching cast too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 23 is the one the super call casts to the map's MapView; slots 0 to 22 belong to
        // views that bind expressions or listeners.
        sViewsWithIds.put(R.id.view_map, 23);
        sViewsWithIds.put(R.id.view_status_bar, 24);
        sViewsWithIds.put(R.id.iv_icon, 25);
        sViewsWithIds.put(R.id.tv_sport_run_map_km, 26);
        sViewsWithIds.put(R.id.tv_smart_run_cnt, 27);
        sViewsWithIds.put(R.id.view_progress, 28);
        sViewsWithIds.put(R.id.iv_runner, 29);
        sViewsWithIds.put(R.id.pb_run_info, 30);
        sViewsWithIds.put(R.id.tv_total_metre, 31);
        sViewsWithIds.put(R.id.tv_total_metre_lable, 32);
        sViewsWithIds.put(R.id.tv_sport_run_map_speed, 33);
        sViewsWithIds.put(R.id.tv_sport_run_map_time, 34);
        sViewsWithIds.put(R.id.tv_sport_run_map_step_number, 35);
        sViewsWithIds.put(R.id.view_smart_count_bg, 36);
        sViewsWithIds.put(R.id.smart_run_view, 37);
        sViewsWithIds.put(R.id.view_run_limit_warn, 38);
        sViewsWithIds.put(R.id.tv_run_limit, 39);
        sViewsWithIds.put(R.id.iv_close, 40);
        sViewsWithIds.put(R.id.iv_pause_tip, 41);
        sViewsWithIds.put(R.id.iv_lock_tip, 42);
        sViewsWithIds.put(R.id.tv_tittle, 43);
        sViewsWithIds.put(R.id.sv_content, 44);
        sViewsWithIds.put(R.id.rl_sport_run_map_hide, 45);
        sViewsWithIds.put(R.id.view_hide_top, 46);
        sViewsWithIds.put(R.id.iv_sport_run_map_hide_gps_type, 47);
        sViewsWithIds.put(R.id.tv_sport_run_map_hide_title, 48);
        sViewsWithIds.put(R.id.tv_sport_run_map_hide_km, 49);
        sViewsWithIds.put(R.id.tv_km_lable, 50);
        sViewsWithIds.put(R.id.view_run_data_hide, 51);
        sViewsWithIds.put(R.id.tv_sport_run_map_hide_time, 52);
        sViewsWithIds.put(R.id.tv_sport_run_map_hide_speed, 53);
        sViewsWithIds.put(R.id.tv_hide_step, 54);
        sViewsWithIds.put(R.id.tv_sport_run_map_hide_pause_tips, 55);
        sViewsWithIds.put(R.id.iv_finish_tip, 56);
        sViewsWithIds.put(R.id.pb_sport_run_map_hide_finish, 57);
        sViewsWithIds.put(R.id.fl_count_timer, 58);
        sViewsWithIds.put(R.id.tv_number_anim, 59);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout permissionTipView;
    /**
     * Like permissionTipView above, these views fill tagged slots 1, 3 and 10 to 18; the
     * constructor assigns them itself rather than passing them to the superclass.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.ImageView ivErrorTip;
    @NonNull
    public final android.widget.TextView tvErrorRule;
    @NonNull
    public final android.widget.TextView tvRuleLabel;
    @NonNull
    public final android.widget.TextView tvRuleHint;
    @NonNull
    public final android.widget.TextView tvRuleSub;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStart;
    @NonNull
    public final android.view.View closeTipView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener settingListener;
    /**
     * Each listener is created once in the constructor. It is attached to its view only in a pass
     * where bit 0x400 is set, which happens after invalidateAll.
     */
    @Nullable
    public final android.view.View.OnClickListener locationListener;
    @Nullable
    public final android.view.View.OnClickListener goOnRunListener;
    @Nullable
    public final android.view.View.OnClickListener getRuleListener;
    @Nullable
    public final android.view.View.OnClickListener closeRunLimitListener;
    @Nullable
    public final android.view.View.OnClickListener cancelRunListener;
    @Nullable
    public final android.view.View.OnClickListener startRunListener;
    @Nullable
    public final android.view.View.OnClickListener lockListener;

    /**
     * Bit map of pending work: 0x1 bean, 0x2 presenter, 0x4 adapter, 0x8 layout manager, 0x10 to
     * 0x200 single bean properties, 0x400 everything. Starts with every bit set, and the
     * constructor resets it through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 60 is the size of the bindings array, covering slots 0 to 59 from both the tagged views
     * and sViewsWithIds.
     */
    public ActivitySportRunMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 given to the superclass is the number of observed local fields: only the bean, watched
     * as local field 0.
     */
    public ActivitySportRunMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (com.elnenix.tiyu.widget.ProgressButton) bindings[6]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[30]
            , (com.elnenix.tiyu.widget.ProgressButton) bindings[57]
            , (com.elnenix.tiyu.widget.ProgressButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elnenix.tiyu.module.running.smartruncount.SmartRunCountView) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.Chronometer) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Chronometer) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.elnenix.tiyu.widget.LoadingView) bindings[20]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.amap.api.maps.MapView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find each bound view, so the views no
        // longer carry those tags.
        this.ivContinue.setTag(null);
        this.ivLock.setTag(null);
        this.ivPause.setTag(null);
        this.ivSportRunMapHideLock.setTag(null);
        this.ivSportRunMapLocation.setTag(null);
        // Views kept in this class are read from their slots here, each cast to the exact type the
        // layout gives it.
        this.permissionTipView = (android.widget.RelativeLayout) bindings[1];
        this.permissionTipView.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[10];
        this.tvCancel.setTag(null);
        this.ivErrorTip = (android.widget.ImageView) bindings[11];
        this.ivErrorTip.setTag(null);
        this.tvErrorRule = (android.widget.TextView) bindings[12];
        this.tvErrorRule.setTag(null);
        this.tvRuleLabel = (android.widget.TextView) bindings[13];
        this.tvRuleLabel.setTag(null);
        this.tvRuleHint = (android.widget.TextView) bindings[14];
        this.tvRuleHint.setTag(null);
        this.tvRuleSub = (android.widget.TextView) bindings[16];
        this.tvRuleSub.setTag(null);
        this.layoutStart = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.layoutStart.setTag(null);
        this.closeTipView = (android.view.View) bindings[3];
        this.closeTipView.setTag(null);
        this.pbUnlock.setTag(null);
        this.rvWarnList.setTag(null);
        this.sportContent.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRuleContent.setTag(null);
        this.tvStart.setTag(null);
        this.viewGpsLoading.setTag(null);
        this.viewTip.setTag(null);
        this.viewTop.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        settingListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 7);
        locationListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        goOnRunListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 8);
        getRuleListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 5);
        closeRunLimitListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        cancelRunListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        startRunListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 6);
        lockListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        // Runs last so the first executeBindings pass sees bit 0x400 and therefore attaches the
        // listeners and computes every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bits. This is harmless
                // because every mask tested in executeBindings includes 0x400, so every block
                // runs.
                mDirtyFlags = 1024L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means some view still has to be updated from the variables.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids 65, 1, 47 and 8 to the typed setters. A value of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.running.model.SportRunMapModel) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. A new presenter changes no view, because each
            // click reads mPresenter at the moment it happens.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 65 changed, then asks for a rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 leads only to the adapter block (mask 0x404) in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 leads only to the layout-manager block (mask 0x408).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.running.model.SportRunMapModel Bean) {
        // Registers the new bean as observed local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0. Registration happens before the field is stored.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every bean mask, so a new bean causes all six bean-driven blocks to be
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed. Any other id returns false, and false means
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.running.model.SportRunMapModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into a single dirty bit: _all→0x1, 90→0x10 (permission tip),
     * 43→0x20 (in run task), 51→0x40 (lock), 32→0x80 (error rule tip), 107→0x100 (tip notice),
     * 38→0x200 (GPS). Returning true makes the caller schedule a rebind.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.running.model.SportRunMapModel Bean, int fieldId) {
        // A change to all properties sets the same bit as a new bean, so every bean-driven block
        // reruns.
        if (fieldId == com.elnenix.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed here cause no rebind, so a getter read in executeBindings needs
        // its id handled above.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass work from one set of variables even if a setter runs at
        // the same time.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.elnenix.tiyu.module.running.model.SportRunMapModel bean = mBean;
        // Defaults used when the bean is null: every flag false, every string null, every
        // visibility 0 (VISIBLE) until it is computed.
        android.text.Spanned errorRuleHtml = null;
        java.lang.CharSequence errorRuleText = null;
        boolean isLock = false;
        int pbUnlockVisibility = 0;
        int lockControlsVisibility = 0;
        boolean isShowPermissionTip = false;
        int permissionTipVisibility = 0;
        boolean isGpsEnable = false;
        java.lang.String startText = null;
        int gpsLoadingVisibility = 0;
        boolean isInRunTask = false;
        int viewTopVisibility = 0;
        int viewTipVisibility = 0;
        java.lang.String tipNotice = null;
        java.lang.String errorRuleTip = null;
        boolean isEmptyErrorRuleTip = false;
        int errorRuleVisibility = 0;
        int ruleContentVisibility = 0;

        // 0x7f1 is the union of the bean bit, bit 0x400 and the six property bits, so this skips
        // all bean reads when only the presenter, adapter or layout manager changed.
        if ((dirtyFlags & 0x7f1L) != 0) {


            // Lock state. Example: lock property change 0x40 → isLock re-read → locked gives
            // pbUnlock VISIBLE and the lock, pause and location controls GONE.
            if ((dirtyFlags & 0x441L) != 0) {

                // With a null bean isLock stays false, so the controls are shown and pbUnlock is
                // hidden.
                if (bean != null) {
                    // read bean.isLock()
                    isLock = bean.isLock();
                }
                // Repeats the outer test and then marks bits above 0x400 in the local copy only to
                // record which branch was taken. Of those bits, only 0x2000000 is tested later.
                if((dirtyFlags & 0x441L) != 0) {
                    if(isLock) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read isLock ? View.VISIBLE : View.GONE
                    pbUnlockVisibility = ((isLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isLock ? View.GONE : View.VISIBLE
                    lockControlsVisibility = ((isLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Permission tip panel: shown only while bean.isShowPermissionTip() is true. A null
            // bean hides it.
            if ((dirtyFlags & 0x411L) != 0) {


                if (bean != null) {
                    // read bean.isShowPermissionTip()
                    isShowPermissionTip = bean.isShowPermissionTip();
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(isShowPermissionTip) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read isShowPermissionTip ? View.VISIBLE : View.GONE
                    permissionTipVisibility = ((isShowPermissionTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // GPS state drives three things: the start text (run_start when enabled, gps_get
            // otherwise), the loading view (shown only while disabled) and whether layoutStart
            // accepts clicks.
            if ((dirtyFlags & 0x601L) != 0) {


                if (bean != null) {
                    // read bean.isGpsEnable()
                    isGpsEnable = bean.isGpsEnable();
                }
                // With a null bean isGpsEnable is false, so the start area shows gps_get, stays
                // disabled and shows the loading view.
                if((dirtyFlags & 0x601L) != 0) {
                    if(isGpsEnable) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read isGpsEnable ? @string/run_start : @string/gps_get
                    startText = tvStart.getResources().getString((isGpsEnable) ? (R.string.run_start) : (R.string.gps_get));
                    // read isGpsEnable ? View.GONE : View.VISIBLE
                    gpsLoadingVisibility = ((isGpsEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The two panels are exclusive. In a run task viewTop is VISIBLE and viewTip GONE;
            // otherwise they are reversed.
            if ((dirtyFlags & 0x421L) != 0) {


                if (bean != null) {
                    // read bean.isInRunTask()
                    isInRunTask = bean.isInRunTask();
                }
                if((dirtyFlags & 0x421L) != 0) {
                    if(isInRunTask) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read isInRunTask ? View.VISIBLE : View.GONE
                    viewTopVisibility = ((isInRunTask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isInRunTask ? View.GONE : View.VISIBLE
                    viewTipVisibility = ((isInRunTask) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The tip notice string is passed on as read, and it is null when the bean is null.
            if ((dirtyFlags & 0x501L) != 0) {


                if (bean != null) {
                    // read bean.getTipNotice()
                    tipNotice = bean.getTipNotice();
                }
            }
            // A null or empty error tip shows the rule content views and hides the error row. Any
            // other text does the reverse.
            if ((dirtyFlags & 0x481L) != 0) {


                if (bean != null) {
                    // read bean.getErrorRuleTip()
                    errorRuleTip = bean.getErrorRuleTip();
                }

                    // read TextUtils.isEmpty(bean.getErrorRuleTip())
                    isEmptyErrorRuleTip = android.text.TextUtils.isEmpty(errorRuleTip);
                // Bit 0x2000000, set only for a non-empty tip, limits the HTML parsing below to
                // text that is actually shown.
                if((dirtyFlags & 0x481L) != 0) {
                    if(isEmptyErrorRuleTip) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read TextUtils.isEmpty(bean.getErrorRuleTip()) ? View.VISIBLE : View.GONE
                    ruleContentVisibility = ((isEmptyErrorRuleTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(bean.getErrorRuleTip()) ? View.GONE : View.VISIBLE
                    errorRuleVisibility = ((isEmptyErrorRuleTip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Parses HTML only when the tip is non-empty. Example: tip "a" sets 0x2000000 and a
        // Spanned is built; tip "" skips the parse.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read Html.fromHtml(bean.getErrorRuleTip())
                errorRuleHtml = android.text.Html.fromHtml(errorRuleTip);
        }
        // With a null bean errorRuleTip is null and counts as empty, so tvErrorRule gets null text
        // while it is hidden.
        if ((dirtyFlags & 0x481L) != 0) {

                // an empty tip is shown as it is, any other one is rendered as HTML
                errorRuleText = ((isEmptyErrorRuleTip) ? (errorRuleTip) : (errorRuleHtml));
        }
        // Runs only on full invalidation, so listeners are attached once and then stay in place
        // through later bean-only passes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivContinue.setOnClickListener(goOnRunListener);
            this.ivLock.setOnClickListener(lockListener);
            this.ivSportRunMapHideLock.setOnClickListener(settingListener);
            this.ivSportRunMapLocation.setOnClickListener(locationListener);
            this.tvCancel.setOnClickListener(cancelRunListener);
            this.tvErrorRule.setOnClickListener(getRuleListener);
            this.layoutStart.setOnClickListener(startRunListener);
            this.closeTipView.setOnClickListener(closeRunLimitListener);
        }
        // The same lock-derived value hides or shows the lock, pause and location controls
        // together, while pbUnlock always takes the opposite state.
        if ((dirtyFlags & 0x441L) != 0) {

            this.ivLock.setVisibility(lockControlsVisibility);
            this.ivPause.setVisibility(lockControlsVisibility);
            this.ivSportRunMapLocation.setVisibility(lockControlsVisibility);
            this.pbUnlock.setVisibility(pbUnlockVisibility);
        }
        // Updated only when the permission-tip property, the bean or full invalidation is dirty.
        if ((dirtyFlags & 0x411L) != 0) {

            this.permissionTipView.setVisibility(permissionTipVisibility);
        }
        // The icon and the clickable error text share one visibility. The five rule and notice
        // views share the opposite one.
        if ((dirtyFlags & 0x481L) != 0) {

            this.ivErrorTip.setVisibility(errorRuleVisibility);
            this.tvErrorRule.setVisibility(errorRuleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorRule, errorRuleText);
            this.tvRuleLabel.setVisibility(ruleContentVisibility);
            this.tvRuleHint.setVisibility(ruleContentVisibility);
            this.tvRuleSub.setVisibility(ruleContentVisibility);
            this.tvNotice.setVisibility(ruleContentVisibility);
            this.tvRuleContent.setVisibility(ruleContentVisibility);
        }
        // setEnabled(false) keeps layoutStart from accepting clicks, so startRunListener cannot
        // run before GPS is reported enabled.
        if ((dirtyFlags & 0x601L) != 0) {

            this.layoutStart.setEnabled(isGpsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, startText);
            this.viewGpsLoading.setVisibility(gpsLoadingVisibility);
        }
        // Hands the current adapter, possibly null, to AssistantBindingAdapter for the warning
        // list. It runs only when the adapter changed or on full invalidation.
        if ((dirtyFlags & 0x404L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvWarnList, adapter);
        }
        // The layout manager is applied separately from the adapter, so changing one does not
        // reapply the other.
        if ((dirtyFlags & 0x408L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvWarnList, layoutManager);
        }
        // tvNotice also takes ruleContentVisibility in the error block above, so its text and its
        // visibility come from different bean properties.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, tipNotice);
        }
        // Both panels change in the same pass, so only one is shown at a time.
        if ((dirtyFlags & 0x421L) != 0) {

            this.viewTip.setVisibility(viewTipVisibility);
            this.viewTop.setVisibility(viewTopVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given when the callback was made: 1 close run limit, 2 location, 3
        // lock, 4 cancel, 5 rule, 6 start, 7 setting, 8 go on run.
        switch(sourceId) {
            // Each case reads mPresenter once into a local, so the null check and the call use the
            // same object even if setPresenter runs between them.
            case 1: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                // A click that comes before any presenter is set does nothing.
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.closeRunLimitTip();
                }
                break;
            }
            // The location control is hidden while locked (lockControlsVisibility), so this path
            // comes from a view shown only when unlocked.
            case 2: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.location();
                }
                break;
            }
            // The lock control sits in the same hidden-while-locked group as location and pause.
            case 3: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.lock();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.cancelRun();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.getRule();
                }
                break;
            }
            // layoutStart stays disabled until GPS is enabled, so this case follows a click made
            // while isGpsEnable was true.
            case 6: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.onStartRun();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.setting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.running.SportRunMapActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.goOnRun();
                }
                break;
            }
            // Ids other than 1 to 8 are ignored; every callback made in the constructor uses an id
            // from that range.
            default:
                break;
        }
    }
}
