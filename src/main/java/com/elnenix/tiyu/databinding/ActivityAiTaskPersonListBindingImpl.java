/*
 * Maps the person list layout's views, keeps a bitmask of which variables changed, and on each
 * rebind pushes only the changed values into the views through AssistantBindingAdapter. Every
 * setter stores its value, ORs in its own bit under the object's lock, notifies property observers
 * and requests a rebind. executeBindings then snapshots and clears the mask and tests it bit by
 * bit. Clicks on the back image go through mCallback1 to _internalCallbackOnClick, which calls the
 * presenter's back. Bit 0x20 means "refresh everything"; it is set by invalidateAll, which the
 * constructor calls, so the first pass wires every view.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityAiTaskPersonListBindingImpl extends ActivityAiTaskPersonListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression are found by id, and the value is their slot
     * in the bindings array. For example, tv_title lands in bindings[5], which the constructor
     * passes as tvTitle.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_cnt, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The one click listener, used by the back image; its id 1 is the sourceId that later reaches
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityAiTaskPersonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: slots 0 to 3 hold the root LinearLayout, the image, the
        // refresh layout and the list, and slots 4 to 6 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAiTaskPersonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Tags are cleared only on the views in slots 0 to 3; the id-only views in slots 4 to 6
        // are left as they are.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        // Stores this binding on the root view so an existing binding can be found from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the back image would never get its click listener,
        // because only the 0x20 bit sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because every mask tested in executeBindings
                // includes 0x20, so the single bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings zeroes the mask,
            // including the presenter bit that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 50, 65, 1, 47 and 70 are accepted. Any other id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException in its cast.
        if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.ai.AiTaskPersonListActivity.Presenter) variable);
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
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        // The field is written before the bit is set under the lock, so an executeBindings that
        // sees the bit also sees the new value.
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.AiTaskPersonListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The presenter bit drives no view update, since the click handler reads mPresenter at
        // click time instead.
        notifyPropertyChanged(65);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a setter running during this pass sets
        // a fresh bit and causes another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivLeft.setOnClickListener(mCallback1);
        }
        // Example: after only setRefreshListener the mask is 0x10. 0x10 & 0x30 is nonzero, so the
        // refresh listener is rebound, while 0x21, 0x24 and 0x28 each give zero and those views
        // are skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once into a local, so a concurrent setPresenter(null) cannot clear
        // it between the check and the call. With no presenter the click does nothing, and
        // sourceId goes unchecked because 1 is the only callback id.
        com.elnenix.tiyu.module.ai.AiTaskPersonListActivity.Presenter presenter = mPresenter;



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
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): null
    flag mapping end*/
}
