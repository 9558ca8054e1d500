/*
 * Binds activity_aisport_rank by recording which bindable values changed as bits in mDirtyFlags,
 * then applying only the affected view updates in executeBindings. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then does four things: it toggles the list and the empty view from isEmpty, passes the refresh
 * listener, adapter and layout manager to AssistantBindingAdapter, and installs the back click
 * listener. That listener calls back() on whichever presenter is current when the click happens.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityAisportRankBindingImpl extends ActivityAisportRankBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * No layout is included, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have an id but no binding expression into slots 5 to 7 of the bindings
        // array. Slots 0 to 4 hold the root, ivLeft, rlRefresh, rvList and viewEmpty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * One listener with source id 1. Every click on ivLeft is routed through
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityAisportRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7 for the bound views plus
        // the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAisportRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The bound views are found by their tags during mapBindings; the tags are cleared
        // afterwards so the views hold no leftover marker.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so setting this bit alone makes
                // each branch run once. It also replaces the all-ones start value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its variable id to the typed setter. An unknown id returns false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.aisport.AISportRankActivity.Presenter) variable);
        }
        else if (44 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (70 == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.aisport.AISportRankActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x1. The click handler reads mPresenter
            // directly, so a new presenter takes effect on the next click without any rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Both visibilities depend on this bit through the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the 0x24 mask includes this bit, so a new adapter touches nothing but rvList's
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Only the 0x30 mask includes this bit, so a new listener rebinds rlRefresh and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so field-change callbacks never ask for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setter that runs during binding
        // therefore sets fresh bits and schedules another pass instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        int isEmpty1View8View0 = 0;
        int isEmptyViewVISIBLEViewGONE = 0;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // 0x22 is the isEmpty bit 0x2 plus the full-invalidate bit 0x20. For example,
        // setIsEmpty(true) sets 0x2, safeUnbox gives true, rvList gets GONE and viewEmpty gets
        // VISIBLE. setIsEmpty(null) unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


                // read isEmpty ? View.GONE : View.VISIBLE
                isEmpty1View8View0 = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Since the listener looks up the presenter on each click, it needs installing only on a
        // full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
                // android:onClick - presenter.back()
                this.ivLeft.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // smart refresh layout - refreshListener
                com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The two values are always opposite, so exactly one of rvList and viewEmpty is
            // visible after a pass.
            this.rvList.setVisibility(isEmpty1View8View0);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // recyclerView - adapter(Adapter)
                com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        // Runs after the adapter step when both bits are set in the same pass.
        if ((dirtyFlags & 0x28L) != 0) {
                // recyclerView - layoutmanager(LayoutManager)
                com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that comes before setPresenter, or after the presenter is set to null, does
        // nothing. sourceId is not checked because only one callback exists.
        com.elnenix.tiyu.module.home.aisport.AISportRankActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.back();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): null
        flag 6 (0x40L): isEmpty false
        flag 7 (0x80L): isEmpty true
        flag 8 (0x100L): isEmpty false
        flag 9 (0x200L): isEmpty true
    flag mapping end*/
}
