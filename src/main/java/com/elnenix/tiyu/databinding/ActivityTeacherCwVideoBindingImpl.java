/*
 * Wires the replay icon of the teacher video screen to its presenter. setPresenter stores the
 * presenter and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings attaches
 * replayListener only when 0x2 is present, because the presenter is read at click time rather than
 * pushed into a view. A click arrives in _internalCallbackOnClick, which calls rePlay on the
 * current presenter if one is set.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ActivityTeacherCwVideoBindingImpl extends ActivityTeacherCwVideoBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 of the five-slot bindings array come from these ids. Slot 0 is the root and
        // slot 1 is the replay icon, the only view this class writes to.
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.view_replay, 3);
        sViewsWithIds.put(R.id.tv_replay_tip, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener replayListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then reduces it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setter's bit for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A presenter-only change (0x1) skips this step, since the listener already looks up
        // mPresenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivReplay.setOnClickListener(replayListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.elnenix.tiyu.module.courseware.CoursewareTeacherVideoActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With only one listener the source id is not checked. A click before setPresenter, or
        // after the presenter is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.rePlay();
        }
    }
    public ActivityTeacherCwVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTeacherCwVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elnenix.tiyu.module.courseware.player.CoursewarePlayer) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.ivReplay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        replayListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, which attaches replayListener, built with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone triggers the listener
                // attachment, the only view work this class does.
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
        // A presenter is the only variable this layout takes. Other ids return false and change
        // nothing, and a value of the wrong type for id 65 fails in the cast.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.CoursewareTeacherVideoActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CoursewareTeacherVideoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The rebind this requests finds no view work unless 0x2 is also set, but
            // hasPendingBindings reports true until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
