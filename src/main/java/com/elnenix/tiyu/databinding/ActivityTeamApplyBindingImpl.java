/*
 * Implements the team-apply binding: it locates the layout's views, records which variables
 * changed as bit flags in mDirtyFlags, and applies only the affected bindings in executeBindings.
 * Each setter stores its value, sets its flag under the object's lock and requests a rebind.
 * executeBindings later snapshots and clears the flags. On a full refresh it attaches the two
 * click callbacks and the HTML label, and it pushes the adapter and layout manager into rvTeam
 * through AssistantBindingAdapter. Clicks on ivLeft and tvSubmit come back through
 * _internalCallbackOnClick, which dispatches by source id to the presenter's back or apply.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityTeamApplyBindingImpl extends ActivityTeamApplyBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes is null; sViewsWithIds maps the ids of views
     * without binding expressions to their slots 5 to 21 in the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.view_match_info, 8);
        sViewsWithIds.put(R.id.iv_sports_logo, 9);
        sViewsWithIds.put(R.id.tv_sports_tittle, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_sport_time, 12);
        sViewsWithIds.put(R.id.tv_sport_name, 13);
        sViewsWithIds.put(R.id.tv_apply_type, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.tv_apply_cnt, 16);
        sViewsWithIds.put(R.id.tv_team_tip, 17);
        sViewsWithIds.put(R.id.tv_stu_no, 18);
        sViewsWithIds.put(R.id.tv_nick_name, 19);
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.et_tip, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public ActivityTeamApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array: slots 0 to 4 hold the views that carry binding
        // expressions, and slots 5 to 21 are placed according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityTeamApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (com.elnenix.tiyu.widget.MyEditText) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Slots 0 to 4 are ivLeft, the root layout, mboundView2, rvTeam and tvSubmit, and their
        // tags are cleared once they have been found. setRootTag then ties the root view back to
        // this binding.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvTeam.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Forces the first pass through the 0x8 branch, so the listeners and the label are
        // attached before anything else runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every binding block:
                // both masks in executeBindings, 0xa and 0xc, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setPresenter, even though no view
            // block reads that flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its typed setter. Unknown ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.game.TeamApplyActivity.Presenter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.game.TeamApplyActivity.Presenter Presenter) {
        // The presenter feeds no view attribute, and executeBindings has no block for flag 0x1.
        // The click handlers read mPresenter at click time, so a new presenter takes effect on the
        // next click without a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for this variable, then schedules the
        // rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields (its local field count is 0), so there
     * is nothing whose change could invalidate it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit set for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Each mask is the variable's own flag plus the full-refresh bit 0x8. For example, after
        // only setAdapter, dirtyFlags is 0x4: 0x4 & 0xc = 0x4 rebinds the adapter, while 0x4 & 0xa
        // = 0 leaves the layout manager alone. After invalidateAll, 0x8 makes both blocks run.
        long dirtyFlagsFor10 = dirtyFlags & 0xaL;
        long dirtyFlagsFor12 = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivLeft.setOnClickListener(mCallback19);
            // The string resource is parsed as HTML before it is set, so any markup in it is
            // rendered as styling rather than shown as raw text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.mobile_lable)));
            this.tvSubmit.setOnClickListener(mCallback20);
        }
        if (dirtyFlagsFor12 != 0) {
            // Both blocks use the locals captured after the snapshot, so any value changed later
            // waits for the next pass; the adapter is applied before the layout manager.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvTeam, adapter);
        }
        if (dirtyFlagsFor10 != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvTeam, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 and 2 come from mCallback19 and mCallback20; if mPresenter is null, the
        // click is silently ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.home.game.TeamApplyActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.home.game.TeamApplyActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.apply();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
