/*
 * Binds the teacher AI task detail screen's views to five variables and forwards their clicks to a
 * presenter. Each setter stores its value, sets that variable's bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags and pushes only the changed values
 * into the views, for example toggling the list and the empty view from isEmpty. The five click
 * listeners are created once in the constructor, each with its own numeric source id. All of them
 * route into _internalCallbackOnClick, which dispatches on that id to whatever presenter is set at
 * click time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built with this instance call
 * back into _internalCallbackOnClick, passing the source id it was created with.
 */
public class ActivityTeacherAiTaskDetailBindingImpl extends ActivityTeacherAiTaskDetailBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps layout view ids to slots 9 to 23 of the bindings array, for views reached only by
        // their id; slots 0 to 8 hold the views this binding drives or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.view_root, 11);
        sViewsWithIds.put(R.id.tv_task_type, 12);
        sViewsWithIds.put(R.id.tv_task_target, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_task_info, 15);
        sViewsWithIds.put(R.id.tv_start_time, 16);
        sViewsWithIds.put(R.id.tv_end_time, 17);
        sViewsWithIds.put(R.id.tv_complete_cnt, 18);
        sViewsWithIds.put(R.id.tv_uncomplete_cnt, 19);
        sViewsWithIds.put(R.id.tv_total_cnt, 20);
        sViewsWithIds.put(R.id.tv, 21);
        sViewsWithIds.put(R.id.view_btn, 22);
        sViewsWithIds.put(R.id.tv_stu_cnt, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llCompleted;
    @NonNull
    public final android.widget.LinearLayout llUncompleted;
    @NonNull
    public final android.widget.ImageView ivSelectClass;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // state
    // 0x01: presenter
    // 0x02: isEmpty
    // 0x04: layoutManager
    // 0x08: loadMoreListener
    // 0x10: adapter
    public long mDirtyFlags = -1L;

    /**
     * Resolves a 24-slot bindings array (indices 0 to 23) from the root view using the id table
     * above, then delegates to the array constructor.
     */
    public ActivityTeacherAiTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the base constructor, whose parameter order decides
     * which slot becomes which field; the 0 declares no observed local fields, which matches
     * onFieldChange always returning false.
     */
    public ActivityTeacherAiTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
        );
        // Clearing the tag on each view this binding drives removes the layout marker the library
        // used to locate it, once the view is resolved.
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llCompleted = (android.widget.LinearLayout) bindings[3];
        this.llCompleted.setTag(null);
        this.llUncompleted = (android.widget.LinearLayout) bindings[4];
        this.llUncompleted.setTag(null);
        this.ivSelectClass = (android.widget.ImageView) bindings[8];
        this.ivSelectClass.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.tvScore.setTag(null);
        this.viewEmpty.setTag(null);
        // Associates the root view with this binding so the library can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 3);
        mCallback0 = new OnClickListener(this, 1);
        // Forces a full first pass, so listeners are attached and every variable is applied even
        // if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full-refresh bit: every mask in executeBindings includes it, so this
                // value alone runs every branch, and replacing the earlier bits instead of ORing
                // loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial 0x20, means a pass is still owed;
            // executeBindings zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.ai.TeacherAiTaskDetailActivity.Presenter) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.TeacherAiTaskDetailActivity.Presenter Presenter) {
        // Bit 0x1 is tested by no mask in executeBindings, so a new presenter rebinds no view; it
        // still takes effect because the click handler reads mPresenter on every click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // Marking 0x2 makes the next pass recompute only the list and empty-view visibility, plus
        // anything else dirty at the time.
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
        // Bit 0x8 reattaches this listener to rlRefresh on the next pass; a null value is passed
        // through to AssistantBindingAdapter in the same way.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never invalidates this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running after this point sets
        // its bit afresh and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values.
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int isEmptyViewEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;

        // Runs when isEmpty changed or on a full refresh. safeUnbox turns null into false, so a
        // null isEmpty shows the list and hides the empty view, while true makes rvList GONE and
        // viewEmpty VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.GONE : android.view.View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.VISIBLE : android.view.View.GONE
                isEmptyViewEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are final fields, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivLeft.setOnClickListener(mCallback0);
            this.llCompleted.setOnClickListener(mCallback1);
            this.llUncompleted.setOnClickListener(mCallback2);
            this.ivSelectClass.setOnClickListener(mCallback4);
            this.tvScore.setOnClickListener(mCallback3);
        }
        // The mask 0x28 is the load-more bit 0x8 plus the full-refresh bit; after
        // setLoadMoreListener alone the flags are 0x8, so only this branch runs.
        if ((dirtyFlags & 0x28L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rvList.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewEmptyViewVISIBLEViewGONE);
        }
        // The adapter and the layout manager go through AssistantBindingAdapter in separate
        // branches, with the adapter applied first when both are dirty.
        if ((dirtyFlags & 0x30L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }

    /**
     * Receives clicks from all five listeners; sourceId is the id each listener was given in the
     * constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.ai.TeacherAiTaskDetailActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        switch(sourceId) {
            // Ids 5 and 4 come from ivSelectClass and tvScore, and both call selectClass.
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.selectClass();
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.selectClass();
                }
                break;
            }
            // Id 3 comes from llUncompleted and id 2 from llCompleted; each passes its own fixed
            // label string to getTypeList.
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.getTypeList("未完成");
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.getTypeList("已完成");
                }
                break;
            }
            // Id 1 comes from ivLeft.
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
        }
    }
}
