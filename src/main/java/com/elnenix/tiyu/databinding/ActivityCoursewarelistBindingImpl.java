/*
 * Binds a list screen's toolbar icon, handle text, refresh layout, list and empty view to six
 * settable variables, each tracked by one bit in mDirtyFlags. A setter stores its value, sets its
 * bit and asks for a rebind. executeBindings later takes and clears the flags under the object's
 * lock and pushes into the views only the values whose bits are set, using AssistantBindingAdapter
 * for the refresh layout and the list. Clicks on the back icon and the handle text return through
 * _internalCallbackOnClick, which forwards them to whichever presenter is set at that moment.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

/**
 * Receives clicks from both OnClickListener instances through _internalCallbackOnClick, told apart
 * by the number each was built with.
 */
public class ActivityCoursewarelistBindingImpl extends ActivityCoursewarelistBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 6 to 12 of the array the second constructor reads; those views are
     * only handed to the superclass and never receive bound values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor and attached to views whenever bit 0x40 is set, which only
     * invalidateAll does.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.view_btn, 9);
        sViewsWithIds.put(R.id.tv_file_cnt, 10);
        sViewsWithIds.put(R.id.view_bom_line, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
    }

    public ActivityCoursewarelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 13-slot array, one slot per view index 0 to 12, then delegates to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityCoursewarelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false. The casts fix which slot feeds each superclass field, so these slot
        // numbers and those in sViewsWithIds must stay in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags on the bound views once their slots are filled; mboundView0 is the
        // ConstraintLayout in slot 0.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.tvHandle.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the listeners exist, because the first rebind attaches mCallback1 and
        // mCallback2 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Every mask in executeBindings includes 0x40, so this
            // single bit makes every block run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.CoursewareListActivity.Presenter) variable);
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
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CoursewareListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1. A new presenter still takes effect on the
            // next click, because the click handler reads mPresenter at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 triggers the visibility block, whose mask is 0x42.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        int rvListVisibility = 0;
        boolean isEmptyBoolean = false;
        int viewEmptyVisibility = 0;

        // A null isEmpty unboxes to false through safeUnbox, so the list shows and the empty view
        // hides. Example: setIsEmpty(true) leaves the flags at 0x2, mask 0x42 matches, rvList
        // becomes GONE and viewEmpty becomes VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {

                // read isEmpty
                isEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x42L) != 0) {
                if(isEmptyBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read isEmpty ? View.GONE : View.VISIBLE
                rvListVisibility = ((isEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                viewEmptyVisibility = ((isEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Because only invalidateAll sets 0x40, the click listeners are attached on the first pass
        // and after later full invalidations, but not on ordinary setter changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
            this.tvHandle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs on a refresh listener change (0x20) or a full pass, and passes the current
            // value through even when it is null.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Mask 0x48 means a load-more listener change or a full pass.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The two visibilities are always opposite, so exactly one of the list and the empty
            // view shows.
            this.rvList.setVisibility(rvListVisibility);
            this.viewEmpty.setVisibility(viewEmptyVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 covers an adapter change; in a full pass the adapter is applied before the
            // layout manager below.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mPresenter into a local once, so the null check and the call use the same
        // reference; with no presenter set, the click does nothing.
        if (sourceId == 1) {
            com.elnenix.tiyu.module.courseware.CoursewareListActivity.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.back();
            }
        }
        else if (sourceId == 2) {
            // Source id 2 belongs to the handle text's listener and goes to showRule.
            com.elnenix.tiyu.module.courseware.CoursewareListActivity.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.showRule();
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: isEmpty
        0x4L: layoutManager
        0x8L: loadMoreListener
        0x10L: adapter
        0x20L: refreshListener
        0x40L: null
        0x80L / 0x200L: isEmpty is false
        0x100L / 0x400L: isEmpty is true
    */
}
