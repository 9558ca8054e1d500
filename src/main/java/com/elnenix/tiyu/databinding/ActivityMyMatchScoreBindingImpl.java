/*
 * Binds a layout with a back icon, a SmartRefreshLayout wrapping a RecyclerView, and an
 * empty-state view to five variables: presenter, isEmpty, adapter, layoutManager and
 * refreshListener. Setters store a value, set one bit of mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under a lock and runs only the blocks whose masks they
 * hit. Bit 0x20 means a full refresh and is part of every mask, so the constructor's invalidateAll
 * applies everything once. The back click goes through a callback that reads the presenter only
 * when tapped.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityMyMatchScoreBindingImpl extends ActivityMyMatchScoreBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only indices 5 to 7 are found by view id. Indices 0 to 4 are the views the constructor
        // casts directly and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivityMyMatchScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMyMatchScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Resets the tag on each view taken from indices 0 to 4, then setRootTag registers the
        // binding on the root.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings (0x22, 0x24, 0x28, 0x30,
                // 0x20) contains it, so all blocks run. For example, 0x20 & 0x28 = 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id outside the five handled here returns false and leaves every field unchanged.
        // Each matched value is cast to its setter's type.
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.game.MyMatchScoreActivity.Presenter) variable);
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

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.game.MyMatchScoreActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block tests 0x1; the presenter is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Here adapter is bit 0x4 and layoutManager is bit 0x8, tested by masks 0x24 and 0x28.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Bit 0x10 drives only the refresh-listener block (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding tracks no observable fields (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps any bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        int isEmptyViewGONEViewVISIBLE = 0;
        int isEmptyViewVISIBLEViewGONE = 0;
        boolean androidDatabindingIsEmptyInt0 = false;

        if ((dirtyFlags & 0x22L) != 0) {


                // A null isEmpty stays false, which shows the list and hides the empty view.
                if (isEmpty != null) {
                    // read isEmpty
                    androidDatabindingIsEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(androidDatabindingIsEmptyInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((androidDatabindingIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((androidDatabindingIsEmptyInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs when the adapter bit 0x4 or the full-refresh bit 0x20 is set.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands refreshListener, which may be null, to the helper for rlRefresh whenever bit
            // 0x10 or 0x20 is set.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener is attached only on a full refresh, because mCallback7 is fixed
            // after construction.
            this.ivLeft.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: isEmpty true hides rvList and shows viewEmpty; false or null does the
            // reverse, so one of the two is visible.
            this.rvList.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.home.game.MyMatchScoreActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap made while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Only source id 1 exists, from mCallback7 on ivLeft; it calls back().
            switch(sourceId) {
                case 1: {
                    presenter.back();
                    break;
                }
            }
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
        flag 6 (0x40L): isEmpty.safeUnbox() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isEmpty.safeUnbox() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isEmpty.safeUnbox() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isEmpty.safeUnbox() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
