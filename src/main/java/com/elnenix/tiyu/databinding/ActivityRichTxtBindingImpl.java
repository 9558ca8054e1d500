/*
 * Binds the rich-text screen's layout to a presenter and a title string, keeping pending work as
 * bits in mDirtyFlags and applying it in executeBindings. Setters set a bit under the object lock
 * and ask for a rebind. executeBindings takes and clears the bits, then attaches the back-button
 * listener on a full invalidate and writes the title text when the title changed or on a full
 * invalidate. Taps go through backClickListener into _internalCallbackOnClick, which reads the
 * presenter only when the tap arrives.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityRichTxtBindingImpl extends ActivityRichTxtBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id go into fixed slots of the bindings array: the toolbar at 3 and the
        // content text at 4. Slots 0 to 2 hold the root, ivLeft and tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityRichTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, which the other constructor reads; mapBindings fills
        // the array before delegation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRichTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (ivLeft, tvContent, tvTitle,
        // viewToolbar), not the slot order. Zero local observable fields matches onFieldChange,
        // which handles none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidate bit, so the first executeBindings attaches the click
        // listener and writes the title, which is still null until setTittle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 already makes executeBindings redo all of
                // its work.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.bodytest.student.RichTxtActivity.Presenter) variable);
        }
        else if (110 == variableId) {
            setTittle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.bodytest.student.RichTxtActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTittle(@Nullable String Tittle) {
        this.mTittle = Tittle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because backClickListener, created with id 1, is the only listener
     * this class wires here. A null presenter makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.home.bodytest.student.RichTxtActivity.Presenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.back();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point sets fresh
            // bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tittle = mTittle;

        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLeft.setOnClickListener(backClickListener);
        }
        // 0x6 is the title bit plus the invalidate-all bit. After setTittle the flags are 0x2: 0x2
        // & 0x6 is nonzero, so the text updates, while 0x2 & 0x4 is zero, so the listener is left
        // as is. A presenter-only change (0x1) passes neither test, since taps read mPresenter
        // directly.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tittle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): tittle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
