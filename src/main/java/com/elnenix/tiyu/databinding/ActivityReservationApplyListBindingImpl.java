/*
 * Implements the reservation apply list binding with a two-bit dirty mask: 0x1 for the presenter
 * and 0x2 for a full pass. The only view work is attaching mBackClickCallback to the back arrow,
 * and that happens on a full pass. The presenter is read when a click arrives rather than during
 * binding, so setPresenter only marks its bit, notifies and requests a rebind. The click then
 * reaches presenter.back() only while a presenter is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ActivityReservationApplyListBindingImpl extends ActivityReservationApplyListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root and slot 1 the back arrow, and their
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.view_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab_reservation, 4);
        sViewsWithIds.put(R.id.vp_no_running_apply_manager, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;

    public ActivityReservationApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReservationApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots do not follow the parameter order. For example, the tab layout comes
        // from slot 4 but is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Starts the first pass and sets only the full-pass bit, which is what attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because the only block in executeBindings tests that
                // bit.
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
        // 65 is the presenter's property id, the same number used for the QA list presenter. Any
        // other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.reservation.ReservationApplyListActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so only setPresenter and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.reservation.ReservationApplyListActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so a presenter change alone makes a pass that
            // updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(mBackClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.reservation.ReservationApplyListActivity.Presenter presenter = mPresenter;



        // The presenter is read here at click time. A null presenter makes the back arrow do
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.back();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
