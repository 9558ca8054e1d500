/*
 * Binds the AI-task creation screen's layout to its Presenter and to two RecyclerView setups. The
 * constructor maps the layout into a view array, clears the tags used to locate the views, creates
 * eight click listeners numbered 1 to 8 and marks everything dirty. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and pushes only the matching adapter, layout manager or decoration to rvList or rvTaskType.
 * Each click is routed by its listener number to a Presenter method, and the Presenter is read at
 * click time, so it can change without rebinding.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

/**
 * Implements the click Listener so that every listener created in the constructor reports back to
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityCreateAiTaskBindingImpl extends ActivityCreateAiTaskBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 11 to 19 of the array built
        // by mapBindings. Slots 0 to 10 hold the root and the tagged views that get click
        // listeners or RecyclerView values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_task_type, 13);
        sViewsWithIds.put(R.id.tv_task_lable, 14);
        sViewsWithIds.put(R.id.tv_task_request, 15);
        sViewsWithIds.put(R.id.tv_sex, 16);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.view_class, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCreate;
    @NonNull
    public final android.widget.LinearLayout llTaskRequest;
    @NonNull
    public final android.widget.LinearLayout llSex;
    @NonNull
    public final android.widget.LinearLayout llStartTime;
    @NonNull
    public final android.widget.LinearLayout llEndTime;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    /**
     * The listeners are made once in the constructor and kept in fields, so every full rebind
     * attaches the same instances. The number in each name is the source id that the listener
     * reports.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

        public ActivityCreateAiTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks for 20 slots, indices 0 to 19, which covers the highest slot used here, 19
            // (view_class).
            this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        }
        public ActivityCreateAiTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes 0 local observable fields, so no observable fields are tracked. Each cast
            // throws ClassCastException if a layout slot holds a different view type.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                );
            // Clearing the tags removes the markers mapBindings used to find these views, which
            // leaves each view's tag free.
            this.ivLeft.setTag(null);
            this.ivSelectAll.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.tvCreate = (android.widget.TextView) bindings[10];
            this.tvCreate.setTag(null);
            this.tvSelectAll = (android.widget.TextView) bindings[8];
            this.tvSelectAll.setTag(null);
            this.rvList.setTag(null);
            this.rvTaskType.setTag(null);
            this.llEndTime = (android.widget.LinearLayout) bindings[6];
            this.llEndTime.setTag(null);
            this.llSex = (android.widget.LinearLayout) bindings[4];
            this.llSex.setTag(null);
            this.llStartTime = (android.widget.LinearLayout) bindings[5];
            this.llStartTime.setTag(null);
            this.llTaskRequest = (android.widget.LinearLayout) bindings[3];
            this.llTaskRequest.setTag(null);
            // Marks the root view so that later binding lookups from the root find this instance.
            setRootTag(root);
            // listeners
            mCallback8 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 8);
            mCallback5 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 5);
            mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
            mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
            mCallback6 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 6);
            mCallback4 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
            mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
            mCallback7 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 7);
            // Sets only the all-views bit 0x80. As a result, the first executeBindings attaches
            // all eight listeners and applies all six RecyclerView values, including any that are
            // still null.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of OR-ing, which drops every other pending bit. Nothing is
                    // lost, because every mask tested in executeBindings includes 0x80.
                    mDirtyFlags = 0x80L;
            }
            // Schedules executeBindings; the lock above guards only the flag word.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Returns true from construction until the first executeBindings, and again after
                // any setter until the next pass.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Ids 1 and 2 both take an Adapter: 1 goes to rvList through setAdapter and 2 goes to
            // rvTaskType through setAdapter1. Layout managers (47 and 48) and decorations (25 and
            // 26) pair up the same way.
            if (25 == variableId) {
                setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
            }
            else if (2 == variableId) {
                setAdapter1((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            }
            else if (65 == variableId) {
                setPresenter((com.elnenix.tiyu.module.ai.CreateAiTaskActivity.Presenter) variable);
            }
            else if (47 == variableId) {
                setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
            }
            else if (26 == variableId) {
                setDecoration1((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
            }
            else if (1 == variableId) {
                setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            }
            else if (48 == variableId) {
                setLayoutManager1((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
            }
            else {
                // An unknown id leaves the binding unchanged and returns false. A value of the
                // wrong type for a known id throws ClassCastException from its cast.
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // Bit 0x1 matches only the mask 0x81 in executeBindings, so only rvList's decoration
            // is reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id, 25, that setVariable accepts for this
        // value.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAdapter1(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.CreateAiTaskActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, because the presenter is read when a click
            // arrives. This rebind therefore changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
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
    public void setDecoration1(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration1) {
        this.mDecoration1 = Decoration1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: after setAdapter alone the flags are 0x20. Since 0x20 & 0xa0 is nonzero,
            // executeBindings sets rvList's adapter and skips the other five calls.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager1(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager1) {
        this.mLayoutManager1 = LayoutManager1;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks zero local observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are taken. A setter that lands between the two steps
        // may be applied now and again on the next pass, which only repeats the same call.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = mAdapter1;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration1 = mDecoration1;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;

        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivLeft.setOnClickListener(mCallback1);
            this.ivSelectAll.setOnClickListener(mCallback6);
            this.tvCreate.setOnClickListener(mCallback8);
            this.tvSelectAll.setOnClickListener(mCallback7);
            this.llEndTime.setOnClickListener(mCallback5);
            this.llSex.setOnClickListener(mCallback3);
            this.llStartTime.setOnClickListener(mCallback4);
            this.llTaskRequest.setOnClickListener(mCallback2);
        }
        // Each mask is the value's own bit plus 0x80, so a value is pushed when it changed or when
        // everything is invalidated. rvList takes adapter (0x20), layoutManager (0x8) and
        // decoration (0x1).
        if ((dirtyFlags & 0xa0L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
        // rvTaskType takes the values ending in 1: adapter1 (0x2), layoutManager1 (0x40) and
        // decoration1 (0x10).
        if ((dirtyFlags & 0x82L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvTaskType, adapter1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvTaskType, layoutManager1);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvTaskType, decoration1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.ai.CreateAiTaskActivity.Presenter presenter = mPresenter;



        // The presenter is read at click time; if none is set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Source ids match the listener numbers: 1 ivLeft, 2 llTaskRequest, 3 llSex, 4
            // llStartTime, 5 llEndTime, 6 ivSelectAll, 7 tvSelectAll, 8 tvCreate.
            switch(sourceId) {
                case 1: {
                    presenter.back();
                    break;
                }
                case 2: {
                    presenter.showTaskRequestDialog();
                    break;
                }
                case 3: {
                    presenter.showSexDialog();
                    break;
                }
                case 4: {
                    presenter.showStartTimeDialog();
                    break;
                }
                case 5: {
                    presenter.showEndTimeDialog();
                    break;
                }
                // Ids 6 and 7 call the same method, so ivSelectAll and tvSelectAll act the same.
                case 6: {
                    presenter.selectAllClass();
                    break;
                }
                case 7: {
                    presenter.selectAllClass();
                    break;
                }
                case 8: {
                    presenter.createTask();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decoration
        flag 1 (0x2L): adapter1
        flag 2 (0x4L): presenter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): decoration1
        flag 5 (0x20L): adapter
        flag 6 (0x40L): layoutManager1
        flag 7 (0x80L): null
    flag mapping end*/
}
