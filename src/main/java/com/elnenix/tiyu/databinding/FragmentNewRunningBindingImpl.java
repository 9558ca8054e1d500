/*
 * Binds fragment_new_running: it maps 25 views and turns moringShow and topShow into view
 * visibility. It also routes seven clicks to the presenter through numbered OnClickListener
 * callbacks. Setters raise bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x8. executeBindings takes the bits under the lock and updates only the views
 * whose bit, or 0x8, is set. Click handlers are attached only on the 0x8 pass. Each click reads
 * mPresenter at that moment, so changing the presenter needs no rebind.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

/**
 * Implements the Listener interface so each numbered OnClickListener can call back into
 * _internalCallbackOnClick with its own sourceId.
 */
public class FragmentNewRunningBindingImpl extends FragmentNewRunningBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views without expressions go to slots 13 to 24; slots 0 to 12 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_run_title_one, 13);
        sViewsWithIds.put(R.id.view_top_info, 14);
        sViewsWithIds.put(R.id.tv_top_run_metre, 15);
        sViewsWithIds.put(R.id.tv_top_run_metre_lable, 16);
        sViewsWithIds.put(R.id.iv_runner, 17);
        sViewsWithIds.put(R.id.pb_run_info, 18);
        sViewsWithIds.put(R.id.tv_total_metre, 19);
        sViewsWithIds.put(R.id.tv_total_metre_lable, 20);
        sViewsWithIds.put(R.id.tv_target_num, 21);
        sViewsWithIds.put(R.id.tv_complete_num, 22);
        sViewsWithIds.put(R.id.tv_moring_cnt, 23);
        sViewsWithIds.put(R.id.rcv_record, 24);
    }
    /**
     * These three views are held here rather than in the superclass, because only this class uses
     * them: root, and the two morning views whose visibility moringShow drives.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView moringText;
    @NonNull
    public final android.widget.LinearLayout moringLayout;
    /**
     * Assigned once in the constructor with fixed sourceIds; executeBindings attaches them to
     * views, and the presenter is looked up only when a click arrives.
     */
    @Nullable
    public final android.view.View.OnClickListener runSettingListener;
    @Nullable
    public final android.view.View.OnClickListener checkRankListener;
    @Nullable
    public final android.view.View.OnClickListener selectRunTaskIconListener;
    @Nullable
    public final android.view.View.OnClickListener checkRunRuleListener;
    @Nullable
    public final android.view.View.OnClickListener runStartListener;
    @Nullable
    public final android.view.View.OnClickListener applyNotRunListener;
    @Nullable
    public final android.view.View.OnClickListener selectRunTaskTitleListener;

    public FragmentNewRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array length, slots 0 to 24, filled by mapBindings from the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentNewRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags mapBindings used to locate the expression-bearing views, leaving those
        // tags free.
        this.ivFragmentRunRank.setTag(null);
        this.ivFragmentRunRuler.setTag(null);
        this.ivFragmentRunSetting.setTag(null);
        this.ivRunTitle.setTag(null);
        this.ivStartRun.setTag(null);
        // The root and the two morning views are cast here because the superclass constructor
        // takes no parameter for them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moringText = (android.widget.TextView) bindings[7];
        this.moringText.setTag(null);
        this.moringLayout = (android.widget.LinearLayout) bindings[8];
        this.moringLayout.setTag(null);
        this.tvBottomMetreLable.setTag(null);
        this.tvBottomRunMetre.setTag(null);
        this.tvInpbRunMetre.setTag(null);
        this.tvNoRunApply.setTag(null);
        this.tvRunTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from it.
        setRootTag(root);
        // listeners
        runSettingListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 6);
        // Each listener passes this binding as its Listener together with a sourceId;
        // _internalCallbackOnClick switches on that id.
        checkRankListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 5);
        selectRunTaskIconListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        checkRunRuleListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        runStartListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 7);
        applyNotRunListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        selectRunTaskTitleListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are created, so the first pass, driven by bit 0x8, attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every check in executeBindings includes, so one pass
                // reapplies both visibilities and all click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran since executeBindings last cleared the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes BR ids 57, 111 and 65 to their setters; any other id returns false, and a value
        // of the wrong type fails its cast.
        if (57 == variableId) {
            setMoringShow((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setTopShow((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.running.NewRunningFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoringShow(@Nullable java.lang.Boolean MoringShow) {
        // Bit 0x1 is one half of the 0x9 mask, so the next pass recomputes moringText and
        // moringLayout visibility.
        this.mMoringShow = MoringShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTopShow(@Nullable java.lang.Boolean TopShow) {
        // Bit 0x2 is one half of the 0xa mask, so the next pass recomputes the three metre views'
        // visibility.
        this.mTopShow = TopShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.running.NewRunningFragment.Presenter Presenter) {
        // Bit 0x4 is part of no mask in executeBindings, so the rebind touches no view. The new
        // presenter only takes effect through _internalCallbackOnClick on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock keeps bits raised by a setter during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so the whole pass works from a single snapshot of the
        // fields.
        java.lang.Boolean moringShow = mMoringShow;
        java.lang.Boolean topShow = mTopShow;
        // read ViewDataBinding.safeUnbox(topShow) ? View.VISIBLE : View.GONE
        int lViewTopInfoTvInpbRunMetreAndroidViewVISIBLEAndroidViewGONE = 0;
        // read ViewDataBinding.safeUnbox(topShow) ? View.GONE : View.VISIBLE
        int viewGONEViewVISIBLE = 0;
        // 0xa is the topShow bit 0x2 plus the invalidateAll bit 0x8; safeUnbox turns a null
        // topShow into false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(topShow)
            boolean androidDatabindingViewDataBindingSafeUnboxTopShow = androidx.databinding.ViewDataBinding.safeUnbox(topShow);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxTopShow) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: topShow TRUE makes tvInpbRunMetre VISIBLE while the next line hides
            // tvBottomMetreLable and tvBottomRunMetre; FALSE or null gives the opposite, so
            // exactly one of the two groups shows.
            lViewTopInfoTvInpbRunMetreAndroidViewVISIBLEAndroidViewGONE = ((androidDatabindingViewDataBindingSafeUnboxTopShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxTopShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // read moringShow ? View.VISIBLE : View.GONE
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        // read moringShow ? TextView.VISIBLE : TextView.GONE
        int androidViewVISIBLEAndroidViewGONE = 0;

        // 0x9 is the moringShow bit 0x1 plus 0x8; a null moringShow unboxes to false, so both
        // morning views become GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ViewDataBinding.safeUnbox(moringShow)
                boolean androidDatabindingViewDataBindingSafeUnboxMoringShow = androidx.databinding.ViewDataBinding.safeUnbox(moringShow);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxMoringShow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read moringShow ? View.VISIBLE : View.GONE
                androidViewViewVISIBLEAndroidViewViewGONE = ((androidDatabindingViewDataBindingSafeUnboxMoringShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read moringShow ? TextView.VISIBLE : TextView.GONE
                androidViewVISIBLEAndroidViewGONE = ((androidDatabindingViewDataBindingSafeUnboxMoringShow) ? (TextView.VISIBLE) : (TextView.GONE));
        }
        // Only invalidateAll sets 0x8, so listeners are attached after construction or a full
        // invalidate, not when the presenter changes; they need no re-attaching, since the
        // presenter is read per click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivFragmentRunRank.setOnClickListener(checkRankListener);
            this.ivFragmentRunRuler.setOnClickListener(checkRunRuleListener);
            this.ivFragmentRunSetting.setOnClickListener(runSettingListener);
            this.ivRunTitle.setOnClickListener(selectRunTaskIconListener);
            this.ivStartRun.setOnClickListener(runStartListener);
            this.tvNoRunApply.setOnClickListener(applyNotRunListener);
            this.tvRunTitle.setOnClickListener(selectRunTaskTitleListener);
        }
        // Both morning views get the same visibility; TextView.VISIBLE and GONE are the View
        // constants it inherits.
        if ((dirtyFlags & 0x9L) != 0) {
            this.moringText.setVisibility(androidViewVISIBLEAndroidViewGONE);
            this.moringLayout.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The two bottom views share one value, and tvInpbRunMetre gets the inverse, as computed
        // from topShow above.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvBottomMetreLable.setVisibility(viewGONEViewVISIBLE);
            this.tvBottomRunMetre.setVisibility(viewGONEViewVISIBLE);
            this.tvInpbRunMetre.setVisibility(lViewTopInfoTvInpbRunMetreAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    /**
     * Runs when one of the seven listeners fires. It reads mPresenter once into a local, so every
     * case acts on the same presenter even if the field changes during the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.running.NewRunningFragment.Presenter presenter = mPresenter;



        // sourceIds map to 6 runSetting, 5 checkRank, 4 checkRunRule, 7 runStart, 3 applyNotRun,
        // and both 1 (tvRunTitle) and 2 (ivRunTitle) to selectRunTask. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped without error.
                if (presenterJavaLangObjectNull) {

                    // presenter.runSetting()
                    presenter.runSetting();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.checkRank()
                    presenter.checkRank();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.selectRunTask(v)
                    presenter.selectRunTask(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.checkRunRule()
                    presenter.checkRunRule();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.runStart()
                    presenter.runStart();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.applyNotRun()
                    presenter.applyNotRun();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.selectRunTask(v)
                    presenter.selectRunTask(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moringShow
        flag 1 (0x2L): topShow
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(moringShow) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(moringShow) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(topShow) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(topShow) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(topShow) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ViewDataBinding.safeUnbox(topShow) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
