/*
 * Turns variable changes into view updates for the QA list screen through a bitmask, mDirtyFlags,
 * in which each variable owns one bit and 0x40 stands for a full pass. Each setter stores its
 * value, ORs in its bit under the object's lock, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the mask and runs only the update blocks whose bits are
 * set. Every block also tests 0x40, so invalidateAll, which sets only that bit, refreshes
 * everything. Clicks on the back arrow go through mBackClickCallback into
 * _internalCallbackOnClick, which calls the presenter's back only while a presenter is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ActivityQaListBindingImpl extends ActivityQaListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in fixed slots:
        // toolbar 5, title 6, tv 7. Slots 0 to 4 hold the root and the views with bindings, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;

    public ActivityQaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array and must be one more than the highest slot used,
        // which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityQaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the marker tags on the bound views so that later getTag calls by app code see
        // null.
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass and replaces the all-ones starting value of mDirtyFlags
        // with just the full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here because every block in
                // executeBindings also runs on 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the property ids for the layout's variable names. An unknown id returns
        // false so the caller knows nothing was set, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.qa.QaListActivity.Presenter) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object fields are observed, so a change inside a bound object such as the adapter
        // never triggers a rebind here. Only the setters do.
        return false;
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            // For example, setLoadMoreListener on a clean binding leaves the mask at 0x1, so the
            // next pass runs only the 0x41 block.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners registered on it hear about this id
        // before the views are updated.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.qa.QaListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        java.lang.Boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int isEmptyViewGONEViewVISIBLE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // Example: if isEmpty is null, safeUnbox gives false, so the empty view gets GONE and the
        // list gets VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            // read isEmpty ? View.VISIBLE : View.GONE
            isEmptyViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read isEmpty ? View.GONE : View.VISIBLE
            isEmptyViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The back listener is attached only on a full pass, because mBackClickCallback is final
        // and never needs replacing.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLeft.setOnClickListener(mBackClickCallback);
        }
        // setRefreshListener alone sets 0x20, so only this block runs, and the load-more listener
        // is not touched.
        if ((dirtyFlags & 0x60L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        // The two visibilities are always opposite, so exactly one of the list and the empty view
        // is shown.
        if ((dirtyFlags & 0x44L) != 0) {

            this.rvList.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        // On a full pass the adapter is applied before the layout manager, because this block
        // comes first.
        if ((dirtyFlags & 0x48L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.qa.QaListActivity.Presenter presenter = mPresenter;



        // The presenter is read at click time, so a later setPresenter takes effect without a
        // rebind. With no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.back();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMoreListener
        flag 1 (0x2L): presenter
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): adapter
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): isEmpty branches
    flag mapping end*/
}
