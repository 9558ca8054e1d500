/*
 * Binds a screen's back image, pull-to-refresh layout, list and empty-state view to five values: a
 * presenter, an empty flag, a list adapter, a layout manager and a refresh listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks the base class for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The constructor maps the layout, clears the view tags and calls invalidateAll, so
 * the first pass applies every binding, including the click listener that is set only once. A tap
 * on the back image reaches _internalCallbackOnClick, which calls back() on the presenter if one
 * is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

public class ActivityChooseSpecialScoreClassBindingImpl extends ActivityChooseSpecialScoreClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 9 of the array built by
     * mapBindings, so the constructor can pick the toolbar and text views out of it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_xn_xq, 7);
        sViewsWithIds.put(R.id.tv_class_cnt, 8);
        sViewsWithIds.put(R.id.tv, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * 10 is the slot count of the mapped array: the id table fills slots 5 to 9, and the
     * constructor reads slots 0 to 4 as the root and the bound views.
     */
    public ActivityChooseSpecialScoreClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityChooseSpecialScoreClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed fields, which matches onFieldChange reporting
        // no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag the mapping step used to find each bound view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvLabor.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run last, so the first pass sees every view and mCallback1 already assigned.
        invalidateAll();
    }

    /**
     * Sets only flag 5 (0x20), not the variable bits; every group test in executeBindings includes
     * 0x20 in its mask, so this one bit reapplies all bindings, e.g. 0x20 & 0x22 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each id to its setter; an unknown id changes nothing and returns false, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.scoremange.ChooseSpecialScoreClassActivity.Presenter) variable);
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

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify with the same id setVariable uses, then request a rebind; the views change only on
     * the next executeBindings, not inside the setter.
     */
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.scoremange.ChooseSpecialScoreClassActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the bits in one locked step means a setter running during this pass
     * sets bits for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int rvLaborViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        boolean isEmptyViewGONEViewVISIBLE = false;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        int viewEmptyViewGONEViewVISIBLE = 0;

        // Runs when the isEmpty bit (0x2) or the full-pass bit is set; safeUnbox turns null into
        // false. For example, setIsEmpty(true) marks 0x2, so rvLabor becomes GONE and viewEmpty
        // VISIBLE; with null the list shows and the empty view is hidden.
        if ((dirtyFlags & 0x22L) != 0) {



                // read isEmpty
                isEmptyViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x22L) != 0) {
                if(isEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isEmpty ? View.GONE : View.VISIBLE
                rvLaborViewVISIBLEViewVISIBLEViewGONE = ((isEmptyViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                viewEmptyViewGONEViewVISIBLE = ((isEmptyViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full pass attaches the listener; a later setPresenter does not need to reattach
        // it, because the callback reads mPresenter at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
        }
        // Mask 0x30 covers the refresh listener bit and the full-pass bit; a null listener is
        // passed through unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.rvLabor.setVisibility(rvLaborViewVISIBLEViewVISIBLEViewGONE);
            this.viewEmpty.setVisibility(viewEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x24: the adapter bit or a full pass.
        if ((dirtyFlags & 0x24L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvLabor, adapter);
        }
        // Mask 0x28: the layout manager bit or a full pass.
        if ((dirtyFlags & 0x28L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvLabor, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.elnenix.tiyu.module.scoremange.ChooseSpecialScoreClassActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read when the tap happens, so one set after binding is used; with no
        // presenter the tap does nothing, and sourceId and the view are ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.back();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): null
        flag 6 (0x40L): isEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isEmpty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isEmpty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
