/*
 * Implements the reservation list binding, whose only job is to wire three clicks to the
 * presenter; there are no text expressions and no observed fields. Bits in mDirtyFlags follow the
 * flag mapping at the end. invalidateAll sets 0x2, which makes executeBindings attach the
 * listeners, while setPresenter sets 0x1, which executeBindings never tests. Each listener carries
 * a source id that _internalCallbackOnClick turns into back, toCheck or reservation on the current
 * mPresenter.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityReservationListBindingImpl extends ActivityReservationListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four id-only views take slots 4 to 7; the tagged root and three clickable views take 0
     * to 3, giving the 8 slots requested from mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tab_reservation, 6);
        sViewsWithIds.put(R.id.vp_no_running_apply_manager, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mBackClickListener;
    @Nullable
    public final View.OnClickListener mHandleClickListener;
    @Nullable
    public final View.OnClickListener mReservationClickListener;

    public ActivityReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the binding tags on the four tagged views once they have been found.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHandle.setTag(null);
        this.tvReservation.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mHandleClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mReservationClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, the single bit
                // executeBindings tests.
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

    /**
     * Only id 65 is accepted and forwarded to setPresenter; anything else, such as the id 8 the
     * detail binding uses for its bean, returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.reservation.ReservationListActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.reservation.ReservationListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 & 0x2 is zero, so executeBindings changes nothing for this update; the click
            // callbacks pick up the presenter by reading mPresenter when pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed in this layout, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so bits set during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full refresh and never removed here; they reach
        // mPresenter only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(mBackClickListener);
            this.tvHandle.setOnClickListener(mHandleClickListener);
            this.tvReservation.setOnClickListener(mReservationClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // A click with no presenter set is ignored; mPresenter is copied to a local so the null
        // check and the call see the same object.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.reservation.ReservationListActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.reservation.ReservationListActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // tvHandle's click calls toCheck, and tvReservation's click calls reservation
                    // with no argument.
                    presenter.toCheck();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.reservation.ReservationListActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.reservation();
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
