package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityLaborListBindingImpl extends ActivityLaborListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no bound expressions, so they go into the high slots of
        // the bindings array, 7 to 10. Slots 0 to 6 hold the root and the views that carry
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.index_select, 9);
        sViewsWithIds.put(R.id.tv, 10);
    }
    // dirty bits: 0x1 presenter, 0x2 isEmpty, 0x4 layoutManager, 0x8 loadMoreListener,
    // 0x10 adapter, 0x20 refreshListener, 0x40 rebind everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback0;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with its own source id, so one
     * method serves all three clickable views.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityLaborListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 that the
        // constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityLaborListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.IndexBar) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // After mapping, the tags on the bound views are reset to null. The views then hold their
        // layout tag values instead of binding markers.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvLabor.setTag(null);
        this.tvHandle.setTag(null);
        this.tvJoinCnt.setTag(null);
        this.viewEmpty.setTag(null);
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // The pairing must match the source ids checked in _internalCallbackOnClick, and
        // executeBindings must attach each listener to its view.
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback0 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to apply everything, including the click listeners, which are set
        // only when bit 0x40 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the mask rather than OR-ing into it, so any single-value bits already
            // pending are replaced. 0x40 alone covers every mask checked in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a bit set on another thread
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.labor.LaborListActivity.Presenter) variable);
        }
        else if (44 == variableId) {
            setIsEmpty((Boolean) variable);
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
    public void setPresenter(@Nullable com.elnenix.tiyu.module.labor.LaborListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so a pass started by that
            // request already sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means setters called during this pass
            // mark a fresh bit and get a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int rvLaborVisibility = 0;
        int viewEmptyVisibility = 0;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // Mask 0x42 matches a change to isEmpty or a full rebind. For example, after
        // setIsEmpty(true) the mask is 0x2, so only this block and the visibility update below
        // run.
        if ((dirtyFlags & 0x42L) != 0) {
                // a null isEmpty counts as false
                boolean isEmptyUnboxed = safeUnbox(isEmpty);
                if((dirtyFlags & 0x42L) != 0) {
                    if(isEmptyUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // The list and the empty view always get opposite visibilities. True gives rvLabor
                // GONE and viewEmpty VISIBLE, while false or null gives the reverse.
                rvLaborVisibility = ((isEmptyUnboxed) ? (View.GONE) : (View.VISIBLE));
                viewEmptyVisibility = ((isEmptyUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind; later presenter changes need no
        // reattaching because the dispatcher reads mPresenter at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mCallback0);
            this.tvHandle.setOnClickListener(mCallback1);
            this.tvJoinCnt.setOnClickListener(mCallback2);
        }
        // Passes the listener even when it is null, so clearing refreshListener reaches the helper
        // on the next pass.
        if ((dirtyFlags & 0x60L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.rvLabor.setVisibility(rvLaborVisibility);
            this.viewEmpty.setVisibility(viewEmptyVisibility);
        }
        // The adapter and the layout manager are checked apart under 0x50 and 0x44, so changing
        // one does not reset the other on rvLabor.
        if ((dirtyFlags & 0x50L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvLabor, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvLabor, layoutManager);
        }
    }

    // source ids: 1 back arrow, 2 tip, 3 my joined list
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // A null presenter makes every click a no-op rather than an error, which covers clicks
        // that arrive before setPresenter.
        com.elnenix.tiyu.module.labor.LaborListActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (sourceId == 1) {
            if (presenterJavaLangObjectNull) {
                presenter.back();
            }
        }
        else if (sourceId == 2) {
            if (presenterJavaLangObjectNull) {
                presenter.seeTip();
            }
        }
        else if (sourceId == 3) {
            if (presenterJavaLangObjectNull) {
                presenter.toMyJoin();
            }
        }
    }
}
