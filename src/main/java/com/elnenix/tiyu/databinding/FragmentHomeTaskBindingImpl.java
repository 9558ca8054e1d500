/*
 * Binds the home-task fragment's views to five variables: two RecyclerView adapters, two layout
 * managers and a refresh listener. A setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. Later, executeBindings takes and clears the bits under the instance lock. It
 * then passes to AssistantBindingAdapter only the values whose own bit, or the invalidateAll bit
 * 0x20, is set. adapter and layoutManager go to rvClassTask, adapter1 and layoutManager1 go to
 * rvDailyTask, and refreshListener goes to rlRefresh.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

/**
 * The view fields and the m-prefixed variable fields it writes come from FragmentHomeTaskBinding;
 * this class adds the dirty-bit bookkeeping and the push to the views.
 */
public class FragmentHomeTaskBindingImpl extends FragmentHomeTaskBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots 4 to 8 in the
        // bindings array; slots 0 to 3 hold the tagged views that the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_image, 4);
        sViewsWithIds.put(R.id.tv_class_task_tittle, 5);
        sViewsWithIds.put(R.id.tv_class_task_empty, 6);
        sViewsWithIds.put(R.id.tv_daily_tittle, 7);
        sViewsWithIds.put(R.id.tv_daily_task_empty, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentHomeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the bindings array length, slots 0 to 8; mapBindings walks the view tree under
        // root and fills each slot, which the second constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in its argument order.
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the expression-bearing views, leaving those
        // tags free once the views are located.
        this.rlRefresh.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvClassTask.setTag(null);
        this.rvDailyTask.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass finds
        // no unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the bit mapped to no variable, and each check
                // in executeBindings includes it, so the next pass pushes all five values, null
                // ones included.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; several setter calls before it runs collapse into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran since the last executeBindings cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes BR ids 2, 1, 47, 48 and 70 to their setters. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter1((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (48 == variableId) {
            setLayoutManager1((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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
    public void setAdapter1(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter1) {
        // The field is written outside the lock and only the bit is raised inside it.
        // notifyPropertyChanged uses id 2, the same id setVariable maps to this setter.
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
    public void setLayoutManager1(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager1) {
        this.mLayoutManager1 = LayoutManager1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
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
     * Nothing observable is registered (local field count 0), so no field change ever needs a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setter called during this pass raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = mAdapter1;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // 0x30 is the refreshListener bit 0x10 plus the invalidateAll bit 0x20. Example: after
        // only setAdapter, dirtyFlags is 0x2, so 0x2 & 0x30 is 0 and this step is skipped, while
        // 0x2 & 0x22 is 0x2 and only rvClassTask gets its adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, (com.scwang.smart.refresh.layout.listener.OnRefreshListener)refreshListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 pairs the adapter bit 0x2 with 0x20, so rvClassTask is updated only when
            // adapter changed or everything was invalidated.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvClassTask, (androidx.recyclerview.widget.RecyclerView.Adapter)adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvClassTask, (androidx.recyclerview.widget.RecyclerView.LayoutManager)layoutManager);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The daily list uses adapter1 (bit 0x1), so the two lists can be fed separately.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvDailyTask, (androidx.recyclerview.widget.RecyclerView.Adapter)adapter1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 pairs layoutManager1 (bit 0x8) with 0x20, matching rvDailyTask's layout manager
            // just as 0x24 does for rvClassTask.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvDailyTask, (androidx.recyclerview.widget.RecyclerView.LayoutManager)layoutManager1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter1
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): layoutManager1
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): null
    flag mapping end*/
}
