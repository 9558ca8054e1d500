/*
 * Binds the score-management layout: it finds views by slot, attaches three click listeners once,
 * and routes each click to a method on the current presenter. Each listener is built with a source
 * id of 1, 2 or 3, and _internalCallbackOnClick switches on that id to call back, manageScore or
 * manageBodyTest. setPresenter only stores the value and raises bit 0x1. executeBindings acts on
 * the invalidate-all bit 0x2 alone, so a new presenter takes effect at the next click without any
 * view being touched.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityScoreMangeBindingImpl extends ActivityScoreMangeBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_toolbar and tv_title go to slots 4 and 5. Slots 0 to 3 are the tagged views cast in
        // the constructor, so mapBindings is given six slots.
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public ActivityScoreMangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityScoreMangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivLeft, 3 is viewBodytest, 4 is viewToolbar and 5 is tvTitle; these must line
        // up with the sViewsWithIds entries.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewBodytest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings checks.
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
        // Only the presenter id 65 is accepted; any other id returns false and changes nothing.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.scoremange.ScoreMangeActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.scoremange.ScoreMangeActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 triggers a rebind but no view change, since executeBindings tests only 0x2;
            // that pass just clears the flag.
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
            // Copying and zeroing under the lock keeps the bit from a concurrent setPresenter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction the flags are 0x2, so the first pass attaches all three
            // listeners. A later setPresenter leaves 0x1, and since 0x1 & 0x2 is 0, nothing is
            // reattached.
            this.ivLeft.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback16);
            this.viewBodytest.setOnClickListener(mCallback18);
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
                com.elnenix.tiyu.module.scoremange.ScoreMangeActivity.Presenter Presenter = mPresenter;



                // If no presenter has been set, clicks on any of the three views are ignored.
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
                com.elnenix.tiyu.module.scoremange.ScoreMangeActivity.Presenter Presenter = mPresenter;



                Presenterjava_lang_Object_null = (Presenter) != (null);
                if (Presenterjava_lang_Object_null) {




                    Presenter.manageScore();
                }
            break;
            }
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.elnenix.tiyu.module.scoremange.ScoreMangeActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean Presenterjava_lang_Object_null = false;



                Presenterjava_lang_Object_null = (Presenter) != (null);
                if (Presenterjava_lang_Object_null) {




                    Presenter.manageBodyTest();
                }
            break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Presenter
        0x2L: invalidate all
    */
}
