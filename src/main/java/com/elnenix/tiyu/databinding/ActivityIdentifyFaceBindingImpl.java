/*
 * Binds the face identification layout to its presenter with the androidx data binding runtime.
 * The root container is passed to the parent as cameraContainer, so this class holds no separate
 * root field. executeBindings attaches two click listeners, for the back area and the take-picture
 * text, when the full-refresh bit 0x2 is set, and the constructor sets that bit. Clicks go through
 * _internalCallbackOnClick, which reads mPresenter at that moment and calls back() or takePic().
 * The setter and executeBindings share mDirtyFlags under a lock on this binding.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;

public class ActivityIdentifyFaceBindingImpl extends ActivityIdentifyFaceBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions get slots 3–6 by layout id; slots 0–2 are the root container,
        // the back area and the take-picture text.
        sViewsWithIds.put(R.id.view_finder, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.iv_human_pose, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener viewBackListener;
    @Nullable
    public final android.view.View.OnClickListener takePicListener;

    public ActivityIdentifyFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots because index 6 is the highest one the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityIdentifyFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container itself and is handed to the parent as cameraContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.elnenix.tiyu.facelandmarker.FaceOverlayView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.cameraContainer.setTag(null);
        this.tvTakePic.setTag(null);
        this.viewBack.setTag(null);
        setRootTag(root);
        // listeners
        viewBackListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        takePicListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 gates the listener branch, so setting it alone forces a full
                // refresh.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast.
        if (65 == variableId) {
            setPresenter((IdentifyFaceActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IdentifyFaceActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new presenter updates no view and is
            // used on the next click.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are attached;
        // after only setPresenter they are 0x1, so this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvTakePic.setOnClickListener(takePicListener);
            this.viewBack.setOnClickListener(viewBackListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                IdentifyFaceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes a back-area click do nothing.
                if (presenterJavaLangObjectNull) {

                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                IdentifyFaceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Take-picture clicks reach the presenter only through this call; nothing
                    // happens if no presenter is set.
                    presenter.takePic();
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
