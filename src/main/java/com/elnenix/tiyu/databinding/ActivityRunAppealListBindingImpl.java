/*
 * Connects the run-appeal list screen's back arrow and tvSkip label to presenter actions. Each
 * listener carries a source id, and _internalCallbackOnClick switches on it: id 1 calls back and
 * id 2 calls changeClass. mDirtyFlags holds a presenter bit and a full-invalidate bit.
 * executeBindings attaches both listeners only on a full invalidate, since the presenter is read
 * when a tap arrives. The title, tab layout, pager and toolbar are only found by id and get no
 * bound values.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityRunAppealListBindingImpl extends ActivityRunAppealListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views found by id. Slots 0 to 2 hold the root, ivLeft and tvSkip.
        sViewsWithIds.put(R.id.view_toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tab_reservation, 5);
        sViewsWithIds.put(R.id.vp_no_running_apply_manager, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener changeClassClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityRunAppealListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRunAppealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, not the slots. For example, tabReservation
        // is slot 5 and tvSkip is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        changeClassClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x2 bit, so the first pass attaches both listeners.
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
        // Only the presenter id is handled; any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealListActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new presenter changes no views and is used
            // from the next tap on.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealListActivity.Presenter presenter = mPresenter;



                // A null presenter turns the tap into a no-op.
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
                com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealListActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.changeClass();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running after this keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidate bit attaches listeners. With flags 0x1 from setPresenter, 0x1 &
        // 0x2 is zero and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(backClickListener);
            this.tvSkip.setOnClickListener(changeClassClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
