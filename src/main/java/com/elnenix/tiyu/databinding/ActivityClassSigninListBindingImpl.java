/*
 * Implements the setters and view updates for the class sign-in list screen. The constructor picks
 * the nine views out of the root, clears their tags, creates two click callbacks and calls
 * invalidateAll. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose variables changed. Clicks on the back icon and the
 * right-hand toolbar text come back through _internalCallbackOnClick, which forwards them to
 * whatever presenter is set at that moment.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

public class ActivityClassSigninListBindingImpl extends ActivityClassSigninListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reachable only by id are given fixed slots 6 to 8 of the bindings array, and the
     * constructor reads exactly those slots for viewToolbar, tvTitle and tv.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mBackAndroidViewViewOnClickListener;
    /**
     * Both listeners are created once in the constructor and never replaced, so setting a new
     * presenter does not require reattaching them.
     */
    @Nullable
    public final View.OnClickListener mBarRightAndroidViewViewOnClickListener;

    public ActivityClassSigninListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array: one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityClassSigninListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable local fields is zero, which matches onFieldChange always
        // returning false. The casts follow the base constructor's parameter order, not slot
        // order, and slot 0 is kept separately as the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.tvHandle.setTag(null);
        this.viewEmpty.setTag(null);
        // Stores this binding on the root view so the library can find this instance from that
        // view later.
        setRootTag(root);
        // listeners
        mBackAndroidViewViewOnClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mBarRightAndroidViewViewOnClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass applies every binding,
        // including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x80 remains. Every mask tested in
                // executeBindings includes 0x80, so all of its blocks run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before the
            // constructor's invalidateAll replaces it with 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter, using the same ids each setter passes
        // to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
        // fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.signin.ClassSignInListActivity.Presenter) variable);
        }
        else if (44 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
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
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        // Every setter follows this order: store the field, set its bit while holding the lock so
        // executeBindings cannot clear it halfway, notify listeners of that id, then request a
        // rebind.
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.signin.ClassSignInListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so changing the presenter updates no
            // view. The click callback reads mPresenter directly at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every block below works with a single
        // consistent value.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decorationJavaLangObjectNull = mDecoration;
        java.lang.Boolean isEmptyJavaLangBooleanIsEmpty = mIsEmpty;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListenerComScwangSmartRefreshLayoutListenerOnLoadMoreListener = mLoadMoreListener;
        int isEmptyViewGONEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerAndroidxRecyclerviewWidgetRecyclerViewLayoutManager = mLayoutManager;
        boolean isEmptyJavaLangBooleanIsEmptyBoolean = false;
        androidx.recyclerview.widget.RecyclerView.Adapter adapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListenerComScwangSmartRefreshLayoutListenerOnRefreshListener = mRefreshListener;
        int isEmptyViewVISIBLEViewGONE = 0;

        // A null isEmpty is treated as false. With TRUE, the list becomes GONE and viewEmpty
        // VISIBLE; with FALSE or null, the list is VISIBLE and viewEmpty GONE.
        if ((dirtyFlags & 0x84L) != 0) {



                if (isEmptyJavaLangBooleanIsEmpty != null) {
                    // read isEmpty.booleanValue()
                    isEmptyJavaLangBooleanIsEmptyBoolean = isEmptyJavaLangBooleanIsEmpty.booleanValue();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(isEmptyJavaLangBooleanIsEmptyBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isEmpty.booleanValue() ? View.VISIBLE : View.GONE
                isEmptyViewGONEViewGONE = ((isEmptyJavaLangBooleanIsEmptyBoolean) ? (View.VISIBLE) : (View.GONE));
                // read isEmpty.booleanValue() ? View.GONE : View.VISIBLE
                isEmptyViewVISIBLEViewGONE = ((isEmptyJavaLangBooleanIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Click listeners are attached only on a full invalidation, because the listener objects
        // never change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivLeft.setOnClickListener(mBackAndroidViewViewOnClickListener);
            this.tvHandle.setOnClickListener(mBarRightAndroidViewViewOnClickListener);
        }
        // Each mask is the variable's own bit plus 0x80. For example, setRefreshListener sets
        // 0x40; 0x40 & 0xc0 is nonzero while every other mask gives zero, so only this block runs.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListenerComScwangSmartRefreshLayoutListenerOnRefreshListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListenerComScwangSmartRefreshLayoutListenerOnLoadMoreListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The two views always get opposite visibilities, so exactly one of the list and the
            // empty view is shown.
            this.rvList.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.viewEmpty.setVisibility(isEmptyViewGONEViewGONE);
        }
        // On a full rebind, rvList receives the adapter, then the decoration, then the layout
        // manager, in that order.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapterAndroidxRecyclerviewWidgetRecyclerViewAdapter);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decorationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManagerAndroidxRecyclerviewWidgetRecyclerViewLayoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elnenix.tiyu.module.signin.ClassSignInListActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // The presenter is copied to a local before the null check, so the check and the call use
        // the same reference. With no presenter set, either click is ignored, and a sourceId other
        // than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                // ivLeft
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
            case 2: {
                // tvHandle
                if (presenterJavaLangObjectNull) {
                    presenter.barRight();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decoration
        flag 1 (0x2L): presenter
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): loadMoreListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): refreshListener
        flag 7 (0x80L): invalidateAll
        flags 8-11 (0x100L-0x800L): set from the value of isEmpty
    flag mapping end*/
}
