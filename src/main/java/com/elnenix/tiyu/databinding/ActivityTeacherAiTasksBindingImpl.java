/*
 * Binds the teacher AI task list views to six variables and sends the create-task click to a
 * presenter. Each setter stores its value, sets that variable's bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the flags, then reapplies only what changed: the
 * refresh and load-more listeners on rlRefresh, the adapter and layout manager on rvClassTask, and
 * visibility driven by isEmpty. The single click listener, built in the constructor, calls
 * _internalCallbackOnClick, which reads the presenter at click time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

/**
 * Serves as the Listener for its one click listener, so taps on tvCreateTask arrive in
 * _internalCallbackOnClick.
 */
public class ActivityTeacherAiTasksBindingImpl extends ActivityTeacherAiTasksBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 6 to 9 are views reached only by their id; the bindings array has 10 slots,
        // indices 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_top_image, 8);
        sViewsWithIds.put(R.id.tv, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slot 5 and kept in this subclass because only this subclass attaches its click
     * listener.
     */
    @NonNull
    public final android.widget.TextView tvCreateTask;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback0;
    // state
    // 0x01: loadMoreListener
    // 0x02: presenter
    // 0x04: isEmpty
    // 0x08: adapter
    // 0x10: layoutManager
    // 0x20: refreshListener
    public long mDirtyFlags = -1L;

    /**
     * Resolves the 10-slot bindings array from root, then delegates to the array constructor.
     */
    public ActivityTeacherAiTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor's parameter order fixes the slots: rlRefresh from 1, viewEmpty from 2,
     * tvClassTaskTittle from 3 and rvClassTask from 4.
     */
    public ActivityTeacherAiTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTask = (android.widget.TextView) bindings[5];
        this.tvCreateTask.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvClassTask.setTag(null);
        this.tvClassTaskTittle.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Forces a full first pass that sets every listener, the adapter, the layout manager and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 sits above the six variable bits, and every mask in executeBindings
                // includes it, so this value alone runs every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed; executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state unchanged; a value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.TeacherHomeTaskFragment.Presenter) variable);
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
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.TeacherHomeTaskFragment.Presenter Presenter) {
        // No mask in executeBindings tests bit 0x2, so a new presenter rebinds no view; the click
        // handler reads the presenter fresh on each click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // Marking 0x4 recomputes the visibility of three views on the next pass.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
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
        // Bit 0x20 reattaches only the refresh listener: flags of 0x20 match mask 0x60 and none of
        // the other masks.
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running later sets its bit
        // afresh and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        int isEmptyViewEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;

        // With isEmpty true, rvClassTask and tvClassTaskTittle become GONE and viewEmpty VISIBLE;
        // a null value unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x44L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.GONE : android.view.View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.VISIBLE : android.view.View.GONE
                isEmptyViewEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The refresh and load-more listeners both target rlRefresh, with the refresh listener
        // applied first when both are dirty.
        if ((dirtyFlags & 0x60L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        // mCallback0 is final, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvCreateTask.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        // tvClassTaskTittle shares the list's visibility, so it hides and shows together with
        // rvClassTask.
        if ((dirtyFlags & 0x44L) != 0) {
            this.rvClassTask.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.tvClassTaskTittle.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewEmptyViewVISIBLEViewGONE);
        }
        // The adapter is applied before the layout manager when both are dirty, each through
        // AssistantBindingAdapter.
        if ((dirtyFlags & 0x48L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvClassTask, adapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvClassTask, layoutManager);
        }
    }

    /**
     * Called by mCallback0. Copying the presenter to a local stops a concurrent setPresenter(null)
     * from clearing it between the check and the call, and with no presenter set the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.home.TeacherHomeTaskFragment.Presenter presenter = mPresenter;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.createTask();
        }
    }
}
