/*
 * Implements the check-user binding: it takes the layout's views from mapBindings, attaches three
 * click listeners and routes each click to a presenter method. Setting the presenter or calling
 * invalidateAll records bits in mDirtyFlags and requests a rebind. executeBindings clears those
 * bits and, on a full invalidate, attaches the listeners. Clicks on ivLeft, ivShowPwd and
 * tvCheckPwd carry ids 1, 2 and 3 into _internalCallbackOnClick, which calls back, showPwd or
 * checkPwd on whatever presenter is set at that moment.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityCheckUserBindingImpl extends ActivityCheckUserBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id fill slots 4–7 of the bindings array; slots 0–3 hold the root
        // and the three clickable views that mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_stu_id, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityCheckUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers indices 0 to 7, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCheckUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.MyEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the binding marker tags on the views that were found through them, so those tags
        // are free afterward.
        this.ivLeft.setTag(null);
        this.ivShowPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Each listener carries this binding and the id of the case that handles it: 1 for ivLeft,
        // 2 for ivShowPwd, 3 for tvCheckPwd.
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2, so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 65, the presenter, belongs to this layout; any other id leaves the binding
        // unchanged and returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.login.CheckUserActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.login.CheckUserActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so a new presenter changes no view;
            // the click handlers read it the next time they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this method never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so bits that a setter sets during
        // the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter alone the flags are 0x1; 0x1 & 0x2 is zero, so the listeners
        // already in place are kept.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
            this.ivShowPwd.setOnClickListener(mCallback2);
            this.tvCheckPwd.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.login.CheckUserActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reading mPresenter once into a local keeps the null check and the call on the
                // same object even if the presenter is replaced meanwhile; a null presenter makes
                // the click do nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.checkPwd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.login.CheckUserActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.login.CheckUserActivity.Presenter presenter = mPresenter;

                // ivShowPwd's listener reaches this case and calls presenter.showPwd(), with the
                // same single read and null guard.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showPwd();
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
