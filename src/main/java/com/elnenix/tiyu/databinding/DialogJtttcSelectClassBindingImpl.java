/*
 * Connects the class-selection dialog layout to four variables: an item decoration, an adapter, a
 * layout manager and a presenter. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and passes only the changed list settings
 * to AssistantBindingAdapter for rvList. Cancel and confirm clicks come back through
 * _internalCallbackOnClick as source ids 1 and 2 and go to whichever presenter is set at that
 * moment. Bit 0x10, set only by invalidateAll, forces every step, including attaching both click
 * listeners.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class DialogJtttcSelectClassBindingImpl extends DialogJtttcSelectClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and stored in slots 4, 5 and 6 of the bindings array.
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView cancelView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;

    public DialogJtttcSelectClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 covers slots 0 through 6, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogJtttcSelectClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the parent: line1 from 5, line2 from 6, rvList from 2, viewBtn from
        // 3, toolbar from 4. A local field count of 0 fits the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.rvList.setTag(null);
        this.viewBtn.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the cancel and confirm branches of _internalCallbackOnClick.
        this.confirmClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Called last so that both listeners exist when the scheduled rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x10, which every mask in
                // executeBindings includes, so the next pass applies all three list settings and
                // the listeners.
                mDirtyFlags = 0x10L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCSelectClassDialog.Presenter) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCSelectClassDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new presenter only changes what later
            // clicks call.
            mDirtyFlags |= 0x2L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every step below uses a single value per
        // variable even if a setter runs during the pass.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelView.setOnClickListener(this.cancelClickListener);
            this.viewBtn.setOnClickListener(this.confirmClickListener);
        }
        // 0x14 is the adapter bit plus the full-refresh bit. After setAdapter alone the flags are
        // 0x4; since 0x4 & 0x18 and 0x4 & 0x11 are both 0, only this step runs.
        if ((dirtyFlags & 0x14L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        // 0x18 combines the layout-manager bit 0x8 with 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        // 0x11 combines the decoration bit 0x1 with 0x10; on a full refresh the steps run in
        // order: adapter, then layout manager, then decoration.
        if ((dirtyFlags & 0x11L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCSelectClassDialog.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean presenterNotNull = false;

                presenterNotNull = (Presenter) != (null);
                // With no presenter set, the click does nothing.
                if (presenterNotNull) {
                    Presenter.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCSelectClassDialog.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean presenterNotNull = false;

                presenterNotNull = (Presenter) != (null);
                if (presenterNotNull) {
                    Presenter.confirm();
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
