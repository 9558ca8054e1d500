/*
 * Concrete binding for the courseware list screen. Each of six setters stores its variable and
 * sets one dirty bit from 0x1 to 0x20, while invalidateAll sets only 0x40. executeBindings tests
 * each binding against its variable's bit ORed with 0x40, so a full invalidation re-runs every
 * binding and a single change re-runs only its own. The adapter, layout manager and refresh
 * listeners go through AssistantBindingAdapter, isEmpty swaps the list and empty view, and two
 * clicks reach the presenter through a shared callback.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityManageCoursewareBindingImpl extends ActivityManageCoursewareBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 are the tagged views, so the id-only views toolbar,
        // title and tv take slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mBackCallback;
    @Nullable
    public final android.view.View.OnClickListener mTotalScoreCallback;

    public ActivityManageCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 9-slot array, indices 0 to 8, which the other constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityManageCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects. A different view type at
        // a slot would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags used to locate these views, so they do not stay on the views after
        // binding.
        this.ivLeft.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.viewBtn.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mTotalScoreCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x40. Every test in executeBindings includes 0x40, so this one bit
                // re-applies all bindings.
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
        // Variable ids accepted here: 50 load more, 65 presenter, 44 isEmpty, 1 adapter, 47 layout
        // manager, 70 refresh. An unknown id changes nothing and returns false, and a wrong value
        // type throws ClassCastException.
        if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.ManageCoursewareActivity.Presenter) variable);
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
            // Bit 0x1 re-runs only setOnLoadMoreListener, through the 0x41 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.ManageCoursewareActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding tests bit 0x2, because click handlers read mPresenter directly when they
            // fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
            // The mask is copied and zeroed inside the lock, so a setter that runs during this
            // pass causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every binding in this pass uses the same value even if a
        // setter runs at the same time.
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int isEmptyViewGONEViewVISIBLE = 0;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        int isEmptyViewVISIBLERvListGONE = 0;
        java.lang.Boolean isEmpty = mIsEmpty;

        // Runs when isEmpty changed or on full invalidation. safeUnbox turns null into false. For
        // example, isEmpty true gives rvList GONE and viewEmpty VISIBLE, while null or false gives
        // rvList VISIBLE and viewEmpty GONE.
        if ((dirtyFlags & 0x44L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                boolean isEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);

            if((dirtyFlags & 0x44L) != 0) {
                if(isEmptyUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = isEmptyUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                // isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLERvListGONE = isEmptyUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // After only setAdapter the mask is 0x8. This test passes, and the layout manager,
        // listener and visibility tests all fail.
        if ((dirtyFlags & 0x48L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        // Bit 0x10 comes from setLayoutManager, and bit 0x40 from invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        // Load-more and refresh listeners have separate bits, so replacing one does not re-apply
        // the other.
        if ((dirtyFlags & 0x60L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // the list hides and the empty view shows when there is nothing to list
            this.rvList.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLERvListGONE);
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mBackCallback);
            this.viewBtn.setOnClickListener(mTotalScoreCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Each case reads mPresenter once into a local, so the check and the call use the same
        // object. A click with no presenter set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.courseware.ManageCoursewareActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.courseware.ManageCoursewareActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toTotalScore();
                }
                break;
            }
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
        flag 7 (0x80L): !isEmpty
        flag 8 (0x100L): isEmpty
        flag 9 (0x200L): !isEmpty
        flag 10 (0x400L): isEmpty
    flag mapping end*/
}
