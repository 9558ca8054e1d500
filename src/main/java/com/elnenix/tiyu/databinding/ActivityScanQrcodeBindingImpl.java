/*
 * Binds the QR-scan screen's layout. It finds views by slot and wires two click listeners that
 * forward to a presenter. It also shows or hides a permission-tip container from a Boolean. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock, and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. The presenter is never pushed to views, because each click reads mPresenter at that moment.
 * The constructor calls invalidateAll, so the first executeBindings attaches the listeners and
 * applies the visibility.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots in the bindings array: view_frame
        // to 4, view_top to 5 and tv_lighter_tip to 6. Slots 0 to 3 hold the views that the layout
        // tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_frame, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.tv_lighter_tip, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public ActivityScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, which matches the highest slot in sViewsWithIds
        // and the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags on the bound views; setRootTag then links the root view to this binding.
        this.ivVerificationVenueScanBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the invalidate-all bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because both checks in
                // executeBindings include it (masks 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 and 90 are the ids that setPresenter and setShowPermissionTip report through
        // notifyPropertyChanged. Any other id leaves everything unchanged and returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.labor.ScanQrcodeActivity.Presenter) variable);
        }
        else if (90 == variableId) {
            setShowPermissionTip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.labor.ScanQrcodeActivity.Presenter Presenter) {
        // The field is written before the flag is raised. executeBindings has no branch for bit
        // 0x1 alone, because clicks read mPresenter when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowPermissionTip(@Nullable java.lang.Boolean ShowPermissionTip) {
        // Null is accepted and is later unboxed as false.
        this.mShowPermissionTip = ShowPermissionTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass raises a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowPermissionTip = mShowPermissionTip;
        int ShowPermissionTipViewVISIBLEViewGONE = 0;

        // Mask 0x6 joins the tip bit and the invalidate-all bit. Example:
        // setShowPermissionTip(true) leaves 0x2, so 0x2 & 0x6 is nonzero and the tip becomes
        // VISIBLE; 0x4 is clear, so the listeners are not reassigned. A null value unboxes to
        // false and gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ShowPermissionTip ? View.VISIBLE : View.GONE
        ShowPermissionTipViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(ShowPermissionTip)) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(ShowPermissionTip)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on full invalidation, because they are fixed objects created
            // in the constructor.
            this.ivVerificationVenueScanBack.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(ShowPermissionTipViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean Presenterjava_lang_Object_null = false;
                // Presenter
                com.elnenix.tiyu.module.labor.ScanQrcodeActivity.Presenter Presenter = mPresenter;



                // If no presenter is set, a click on the back image does nothing.
                Presenterjava_lang_Object_null = (Presenter) != (null);
                if (Presenterjava_lang_Object_null) {




                    Presenter.back();
                }
            break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter != null
                boolean Presenterjava_lang_Object_null = false;
                // Presenter
                com.elnenix.tiyu.module.labor.ScanQrcodeActivity.Presenter Presenter = mPresenter;



                // Clicks on mboundView3 land here, and they are ignored while no presenter is set.
                Presenterjava_lang_Object_null = (Presenter) != (null);
                if (Presenterjava_lang_Object_null) {




                    Presenter.openLighter();
                }
            break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Presenter
        0x2L: ShowPermissionTip
        0x4L: invalidate all
        0x8L: ShowPermissionTip is false
        0x10L: ShowPermissionTip is true
    */
}
