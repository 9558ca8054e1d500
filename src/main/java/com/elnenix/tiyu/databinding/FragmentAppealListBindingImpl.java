/*
 * Applies six bound values to the views of fragment_appeal_list, each with its own dirty bit, so a
 * change to one value touches only the views that depend on it. Every setter stores its value, ORs
 * its bit and requests a rebind. executeBindings takes and clears the mask and turns isEmpty into
 * opposite visibilities for rvList and viewEmpty. It then hands the adapter, layout manager,
 * decoration and both listeners to AssistantBindingAdapter methods. Nothing is observed for
 * property changes, so values change only through the setters or setVariable.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class FragmentAppealListBindingImpl extends FragmentAppealListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv is the only view looked up by id and takes slot 4; slots 0 to 3 are the root,
        // rlRefresh, rvList and viewEmpty, giving the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAppealListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAppealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit reapplies all
                // six values.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Ids 25, 50, 44, 1, 47 and 70 each route to one setter; any other id changes nothing and
        // returns false.
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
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

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Dirties only the visibility pair; the adapter and the other values are not
            // re-applied by this change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int isEmptyViewGoneViewVISIBLE = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = null;
        boolean isEmptyInt0 = false;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = null;
        java.lang.Boolean isEmpty = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = null;
        int isEmptyViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Fields are copied after the lock is released; a setter that lands after the snapshot
        // sets its bit again, so the next pass applies it.
        decoration = mDecoration;
        loadMoreListener = mLoadMoreListener;
        isEmpty = mIsEmpty;
        adapter = mAdapter;
        layoutManager = mLayoutManager;
        refreshListener = mRefreshListener;


        // 0x44 is isEmpty (0x4) or a full rebind (0x40); for example true gives rvList GONE and
        // viewEmpty VISIBLE, while null skips the unbox and stays false, giving rvList VISIBLE and
        // viewEmpty GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                if (isEmpty != null) {
                    // read isEmpty.int0
                    isEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(isEmptyInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEmpty.int0 ? View.GONE : View.VISIBLE
                isEmptyViewGoneViewVISIBLE = ((isEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty.int0 ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmptyInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each block below tests its own bit together with 0x40: 0x60 refresh listener, 0x42
        // load-more listener, 0x48 adapter, 0x41 decoration, 0x50 layout manager; null values are
        // passed on as they are.
        if ((dirtyFlags & 0x60L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both visibilities come from one isEmptyInt0 value in the same block, so after a pass
            // exactly one of the two views is VISIBLE.
            this.rvList.setVisibility(isEmptyViewGoneViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs last of the list settings, after the adapter and decoration, whenever several
            // of them are dirty in the same pass.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decoration
        flag 1 (0x2L): loadMoreListener
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): adapter
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): null
        flag 7 (0x80L): isEmpty.int0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isEmpty.int0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isEmpty.int0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isEmpty.int0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
