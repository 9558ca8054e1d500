/*
 * Implements the select-class dialog binding. The constructor resolves views into binding slots,
 * creates four click callbacks numbered 1 to 4, and calls invalidateAll so that the first
 * executeBindings pass attaches them. Each setter stores its value, ORs in one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then applies to
 * rvList, through AssistantBindingAdapter, only the adapter, layout manager or decoration whose
 * own bit or the full-refresh bit 0x10 is set. Clicks come back through _internalCallbackOnClick,
 * which reads the current presenter and calls cancel, selectAll or confirm.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.AssistantBindingAdapter;
import com.elnenix.tiyu.module.courseware.SelectClassDialog;

public class DialogSelectClassBindingImpl extends DialogSelectClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 6, 7 and 8 of the bindings array. Slots 0 to 5 hold
        // views located by their binding tags, which is why the constructor clears the tag on each
        // of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.view_bottom_bar, 7);
        sViewsWithIds.put(R.id.tv_class_cnt, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tvSelectAllListener;
    @Nullable
    public final android.view.View.OnClickListener tvConfirmListener;
    @Nullable
    public final android.view.View.OnClickListener tvCancelListener;
    @Nullable
    public final android.view.View.OnClickListener ivSelectAllListener;

    public DialogSelectClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogSelectClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag that was used to locate each view, so the views carry no leftover binding
        // tag.
        this.ivSelectAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvSelectAll = (android.widget.TextView) bindings[4];
        this.tvSelectAll.setTag(null);
        this.rvList.setTag(null);
        this.viewBtn.setTag(null);
        // Attaches this binding to the root view, so a later bind on that same view finds this
        // instance.
        setRootTag(root);
        // listeners
        tvSelectAllListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        tvConfirmListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        tvCancelListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        ivSelectAllListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // The listener fields are assigned before this call, so the full refresh it schedules has
        // non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 appears in every mask that executeBindings
                // tests. One pass therefore re-applies all three list values and also attaches the
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same values each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((SelectClassDialog.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // Bit 0x1 is part of the 0x11 mask that executeBindings uses for the decoration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable SelectClassDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2. The presenter is only read when a click
            // is handled, so a new presenter takes effect without any view being updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls within the 0x14 adapter mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 falls within the 0x18 layout-manager mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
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
            // Taking and resetting the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every branch of this pass applies the same
        // values.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Example: after only setAdapter, dirty is 0x4. Then 0x4 & 0x14 = 0x4 applies the adapter,
        // while 0x4 & 0x18 = 0 and 0x4 & 0x11 = 0 skip the layout manager and the decoration.
        // After invalidateAll, dirty is 0x10 and all three masks match.
        long dirtyFlagsFor0x11L = dirtyFlags & 0x11L;
        long dirtyFlagsFor0x14L = dirtyFlags & 0x14L;
        long dirtyFlagsFor0x18L = dirtyFlags & 0x18L;

        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivSelectAll.setOnClickListener(ivSelectAllListener);
            this.tvCancel.setOnClickListener(tvCancelListener);
            this.tvSelectAll.setOnClickListener(tvSelectAllListener);
            this.viewBtn.setOnClickListener(tvConfirmListener);
        }
        if (dirtyFlagsFor0x14L != 0) {
            AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if (dirtyFlagsFor0x18L != 0) {
            AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if (dirtyFlagsFor0x11L != 0) {
            AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
    }

    // Dispatches the click listeners created in the constructor by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SelectClassDialog.Presenter presenter = mPresenter;
                // A click that arrives before a presenter is set is ignored rather than throwing.
                if (presenter != null) {
                    presenter.cancel();
                }
                break;
            }
            case 2: {
                SelectClassDialog.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.selectAll();
                }
                break;
            }
            case 3: {
                SelectClassDialog.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.selectAll();
                }
                break;
            }
            case 4: {
                SelectClassDialog.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.confirm();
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
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): null
    flag mapping end*/
}
