/*
 * Binds a list item made of a LinearLayout container and one TextView, and sends clicks on that
 * TextView to an AddStuAdapter.ItemClick presenter with the action "input" and the item's
 * position. setPresenter and setPosition store their value, set a dirty bit, notify the property
 * change and request a rebind. executeBindings consumes the dirty bits but only acts on the
 * rebind-all bit 0x4, which invalidateAll sets from the constructor, so the click listener is
 * attached once. The click callback reads mPresenter and mPosition when the click happens, so
 * later setter calls take effect without touching the views again.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the generated Listener lets each generated OnClickListener call
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ItemVenueAddStuBindingImpl extends ItemVenueAddStuBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no id-only views, so
        // mapBindings locates views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.TextView textView;
    // listeners
    @Nullable
    public final View.OnClickListener mTextClickCallback;

    public ItemVenueAddStuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 is the root container and index 1 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ItemVenueAddStuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free for other use.
        this.layoutContainer.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mTextClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which is
                // harmless because the 0x4 bit alone triggers the full binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the presenter and position bits that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 and 64 are the generated variable ids for presenter and position. Any other id
        // returns false so the caller knows nothing was set.
        if (65 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setPresenter((com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick) variable);
        }
        else if (64 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs after this block
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches the view. Presenter or position changes need no view update
        // because the callback reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mTextClickCallback);
        }
    }
    // dirty flags: 0x1L presenter, 0x2L position, 0x4L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs on every click. A null presenter makes the click a no-op, and a null position is passed
     * to onClick unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick presenter = mPresenter;
        // position
        java.lang.Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // For example, with presenter P and position 3, a click calls P.onClick(view, "input", 3).
        if (presenterJavaLangObjectNull) {
            presenter.onClick(view, "input", position);
        }
    }

}
