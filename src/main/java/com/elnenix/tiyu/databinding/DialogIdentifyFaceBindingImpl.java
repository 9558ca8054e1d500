/*
 * Connects the identify-face dialog layout to a presenter. The constructor maps the inflated
 * views, builds two click listeners and schedules a full rebind. Clicks on the close frame or the
 * agree text reach _internalCallbackOnClick as source id 1 or 2, which forwards to the presenter's
 * close or onConfirm. mDirtyFlags is guarded by synchronized(this) and records what changed;
 * executeBindings takes and clears it, and only the bit set by invalidateAll attaches the
 * listeners.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class DialogIdentifyFaceBindingImpl extends DialogIdentifyFaceBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and content views carry no binding tag, so they are found by id and placed in
        // slots 3 and 4 of the bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.identify_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout closeLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    public DialogIdentifyFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 covers slots 0 through 4, the highest index the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogIdentifyFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so they are reset to null once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.closeLayout = (android.widget.FrameLayout) bindings[1];
        this.closeLayout.setTag(null);
        this.tvAgree.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        this.closeClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are built, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value so that only the
                // listener bit is pending; the presenter bit is not needed because the listeners
                // read mPresenter at click time.
                mDirtyFlags = 0x2L;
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
        // Any other id changes nothing and returns false, telling the caller the variable does not
        // belong to this layout.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.widget.IdentifyFaceDialog.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.widget.IdentifyFaceDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests this bit, so a new presenter takes effect only on
            // the next click, when the callbacks read mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
        // 0x2 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation and not on each presenter change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeLayout.setOnClickListener(this.closeClickListener);
            this.tvAgree.setOnClickListener(this.confirmClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.elnenix.tiyu.widget.IdentifyFaceDialog.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean presenterNotNull = false;

                presenterNotNull = (Presenter) != (null);
                // With no presenter set, the click does nothing.
                if (presenterNotNull) {
                    Presenter.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final com.elnenix.tiyu.widget.IdentifyFaceDialog.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean presenterNotNull = false;

                presenterNotNull = (Presenter) != (null);
                if (presenterNotNull) {
                    Presenter.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
