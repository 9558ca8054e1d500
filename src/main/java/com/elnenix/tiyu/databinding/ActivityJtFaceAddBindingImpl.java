/*
 * Connects the face-add screen's views to a presenter through the AndroidX data binding library.
 * The constructor maps the inflated view tree into an array by view id and tag, hands the views to
 * the superclass and builds two click listeners with ids 1 and 2. Dirty flags, guarded by
 * synchronized(this), record what must be rebound. executeBindings attaches the listeners on the
 * first pass. Each click reads mPresenter at that moment, so a presenter set or replaced later
 * takes effect without rewiring any view.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityJtFaceAddBindingImpl extends ActivityJtFaceAddBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent, so mapBindings
        // locates those views by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.iv_human_pose, 5);
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.ivDebugFrame, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityJtFaceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 through 8, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityJtFaceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used to locate the three views that are not in the id table.
        this.cameraContainer.setTag(null);
        this.tvTakePic.setTag(null);
        this.viewBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags field initializer has already run by this point, so this narrows its
        // all-ones value to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending presenter bit is replaced.
                // executeBindings takes no action on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit that executeBindings
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 is the only one routed, to setPresenter; it is the same id that
        // notifyPropertyChanged receives there. Any other id returns false so the caller knows the
        // variable was not taken. A value of the wrong type throws ClassCastException.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.face.JTFaceAddActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.face.JTFaceAddActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit. executeBindings acts only on 0x2, so the rebind requested
            // below changes no view, and later clicks simply read the new field.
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
        // Copies and clears the flags together under the lock, so a flag set during the pass is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit, set by invalidateAll, wires the listeners. A presenter change alone
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTakePic.setOnClickListener(mCallback2);
            this.viewBack.setOnClickListener(mCallback1);
        }
    }

    // sourceId 1: back view, sourceId 2: take-picture button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mPresenter once into a local and skip the call when it is null. A click
        // before setPresenter, or after the presenter is set to null, therefore does nothing. An
        // unknown sourceId matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.face.JTFaceAddActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.face.JTFaceAddActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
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
