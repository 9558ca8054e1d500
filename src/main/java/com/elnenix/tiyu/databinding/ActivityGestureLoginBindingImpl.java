/*
 * Binds the gesture login layout to its single variable, the presenter, using the androidx data
 * binding runtime. No view displays the presenter. The only executeBindings branch attaches click
 * listeners to the back icon and the back text when the full-refresh bit 0x2 is set, and the
 * constructor sets that bit. Both listeners pass through _internalCallbackOnClick, which reads
 * mPresenter at click time and calls back(). The setter and executeBindings share mDirtyFlags
 * under a lock on this binding.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.login.GestureLoginActivity;

public class ActivityGestureLoginBindingImpl extends ActivityGestureLoginBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions get slots 3–7 by layout id; slots 0–2 are the root, the back
        // icon and the back text.
        sViewsWithIds.put(R.id.view_toolbar, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.tv_user, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.gesturelock, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvBack;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tvBackListener;
    @Nullable
    public final android.view.View.OnClickListener ivLeftListener;

    public ActivityGestureLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots because index 7 is the highest one the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGestureLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.gesturelock.view.GestureLockViewGroup) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The back text is held only by this class, taken from slot 2, because the abstract parent
        // declares no field for it.
        this.tvBack = (android.widget.TextView) bindings[2];
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        tvBackListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        ivLeftListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough for a full refresh here, since that is the only
                // bit executeBindings tests.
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
        // Unknown ids return false and change nothing; a value that is not a
        // GestureLoginActivity.Presenter fails the cast.
        if (65 == variableId) {
            setPresenter((GestureLoginActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable GestureLoginActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a presenter change schedules a pass
            // that updates no view.
            mDirtyFlags |= 0x1L;
        }
        // binding id of presenter
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps flags raised during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are attached;
        // after only setPresenter they are 0x1, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(ivLeftListener);
            this.tvBack.setOnClickListener(tvBackListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from the back text and id 1 from the back icon; both call back(), and a
            // null presenter makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                // presenter
                GestureLoginActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                GestureLoginActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.back();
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
