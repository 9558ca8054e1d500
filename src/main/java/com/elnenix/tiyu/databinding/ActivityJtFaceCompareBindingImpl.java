/*
 * Binds the face-compare screen's views to a presenter. The constructor maps the view tree into an
 * eight-slot array, passes the views to the superclass and creates one click listener with id 1.
 * Dirty flags guarded by synchronized(this) drive executeBindings, which attaches that listener to
 * the take-picture view on the first pass. Each click then reads the current presenter, so setting
 * it later needs no rewiring.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityJtFaceCompareBindingImpl extends ActivityJtFaceCompareBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from view ids. Slots 0 and 1, the container and take-picture views,
        // are located by tag, and the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.view_finder, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.iv_human_pose, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityJtFaceCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityJtFaceCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameter list. For example, tvTime receives
        // bindings[7], the index mapped to R.id.tv_time. Zero local fields leaves onFieldChange
        // with nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.cameraContainer.setTag(null);
        this.tvTakePic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // This runs after the mDirtyFlags initializer and replaces its all-ones value with 0x2
        // before the first pass.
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
        // Only id 65 is accepted, and it feeds setPresenter. A value of the wrong type throws
        // ClassCastException.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.face.JTFaceCompareActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.face.JTFaceCompareActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings ignores this bit, so the rebind requested below only clears flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            // The flags are read and cleared together under the lock, so a flag set by a
            // concurrent setPresenter survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is wired only when the invalidateAll bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTakePic.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked, so any id that reaches here runs takePic when a presenter is set
     * and does nothing when the presenter is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.face.JTFaceCompareActivity.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.takePic();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
