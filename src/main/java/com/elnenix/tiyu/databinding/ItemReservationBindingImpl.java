/*
 * Concrete binding for item_reservation that turns variable changes into view updates through a
 * bit set of dirty flags. The setters and the bean's change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags and updates only the views
 * whose masks match. Those views are the applicant-name text built from the bean's createBy, the
 * visibility of the applicant row driven by showUserPic, and the root click listener set on a full
 * refresh. A tap reaches _internalCallbackOnClick through mCallback1 and forwards the current bean
 * to the presenter.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemReservationBindingImpl extends ItemReservationBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. tvApplyName (slot 2) and
        // viewApplyPerson (slot 1) are absent, so mapBindings fills their slots from the layout's
        // own tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tittle, 3);
        sViewsWithIds.put(R.id.tv_tittle, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_venue_name, 6);
        sViewsWithIds.put(R.id.tv_place_name, 7);
        sViewsWithIds.put(R.id.tv_appointment_time, 8);
        sViewsWithIds.put(R.id.tv_apply_time, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the two expression-bound views at 1 and 2, and the eight id'd
        // views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the bean, is registered at local
        // field id 0 in setBean.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApplyName.setTag(null);
        this.viewApplyPerson.setTag(null);
        // Stores this binding on the root view so that a later lookup for this view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees every view field and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the first pass writes the text, the visibility and the click listener.
                mDirtyFlags = 0x10L;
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
        // The ids match those passed to notifyPropertyChanged in the matching setters. Returning
        // false for any other id tells the caller this layout has no such variable.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.reservation.ReservationAdapter.OnClick) variable);
        }
        else if (91 == variableId) {
            setShowUserPic((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.ReservationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.ReservationBean Bean) {
        // Registers the bean as observable slot 0, so its property changes arrive at onFieldChange
        // case 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of mask 0x19, so the next pass rebuilds the applicant-name text from the
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.reservation.ReservationAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the presenter is read only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowUserPic(@Nullable java.lang.Boolean ShowUserPic) {
        this.mShowUserPic = ShowUserPic;
        synchronized(this) {
            // 0x4 is part of mask 0x14, so the next pass recomputes the applicant row visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other local field id reports
                // no change.
                return onChangeBean((com.elnenix.tiyu.bean.ReservationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.ReservationBean Bean, int fieldId) {
        // Field id 0 signals that the whole bean changed, so it is handled like a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 22 sets 0x8, which the flag table maps to bean.createBy. The returned true makes the
        // base class schedule a rebind; any other field id returns false and causes no view
        // update.
        if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass uses one consistent snapshot even if a
        // setter runs meanwhile.
        java.lang.Boolean showUserPic = mShowUserPic;
        com.elnenix.tiyu.bean.ReservationBean bean = mBean;
        java.lang.String bindingTittle = null;
        int applyPersonVisibility = 0;

        // Runs after setShowUserPic or a full refresh. For example, after setShowUserPic(true)
        // alone the flags are 0x4, and 0x4 & 0x14 is nonzero.
        if ((dirtyFlags & 0x14L) != 0) {



                // read showUserPic
                boolean showUserPicBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showUserPic);
            if((dirtyFlags & 0x14L) != 0) {
                if(showUserPicBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showUserPic ? View.VISIBLE : View.GONE
                int showUserPicVisibility = ((showUserPicBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            applyPersonVisibility = showUserPicVisibility;
        }
        // Runs when the bean is replaced (0x1), when its createBy changes (0x8) or on a full
        // refresh (0x10). For example, a createBy of "abc" yields the text 由abc提交.
        if ((dirtyFlags & 0x19L) != 0) {



                if (bean != null) {
                    // read bean.createBy
                    bindingTittle = bean.getCreateBy();
                }


                java.lang.String beanCreateByCombine = "由"
                    + (bindingTittle);


                bindingTittle = (beanCreateByCombine) + ("提交");
        }
        // The listener is attached only on a full refresh. mCallback1 is final and reads the
        // presenter and bean at click time, so it never needs re-setting.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the block that computed bindingTittle, so the text is never
            // set from the default null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyName, bindingTittle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same mask as the computation above guarantees applyPersonVisibility was actually
            // computed rather than left at 0.
            this.viewApplyPerson.setVisibility(applyPersonVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.reservation.ReservationAdapter.OnClick presenter = mPresenter;
        // bean
        com.elnenix.tiyu.bean.ReservationBean bean = mBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates. A null presenter makes the tap a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {






            // Passes the bean as it is at tap time, which may be null if none was set.
            presenter.onClick(view, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): showUserPic
        flag 3 (0x8L): bean.createBy
        flag 4 (0x10L): null
        flag 5 (0x20L): false
        flag 6 (0x40L): true
    flag mapping end*/
}
