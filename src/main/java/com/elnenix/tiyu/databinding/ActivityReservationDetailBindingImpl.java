/*
 * Implements the reservation detail binding: it fills five text views from the bean's getters and
 * routes three clicks to the presenter. Changes flow through the mDirtyFlags word, whose bits are
 * listed in the flag mapping at the end. setBean, setPresenter and invalidateAll set bits under
 * the object lock and request a rebind, and onChangeBean sets bits and returns true.
 * executeBindings later takes and clears the word and updates only the views whose masks match.
 * Clicks go from three OnClickListener objects, each built with a source id, into
 * _internalCallbackOnClick, which reads mPresenter at click time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityReservationDetailBindingImpl extends ActivityReservationDetailBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag take slots 9 to 17; the tagged views take
     * slots 0 to 8, so together they fill the 18 entries requested from mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_header, 11);
        sViewsWithIds.put(R.id.tv_detail_title, 12);
        sViewsWithIds.put(R.id.tv_stu_code, 13);
        sViewsWithIds.put(R.id.iv_state, 14);
        sViewsWithIds.put(R.id.tv_reservation_time, 15);
        sViewsWithIds.put(R.id.view_apply_photos, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mOkClickListener;
    @Nullable
    public final View.OnClickListener mRefuseClickListener;
    @Nullable
    public final View.OnClickListener mBackClickListener;

    public ActivityReservationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 18-slot view array that the main constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityReservationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the bean is observed, registered at index
        // 0 in setBean.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags mapBindings used to find the tagged views, so the tags are free again
        // once the binding exists.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFieldName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvOk.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvTypeName.setTag(null);
        this.tvVenueName.setTag(null);
        setRootTag(root);
        // listeners
        mOkClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mRefuseClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mBackClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners and all five
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, yet every mask in executeBindings contains 0x80, so this one
                // bit refreshes all views; for example 0x80 & 0xa1 is nonzero, so tvCreateTime is
                // rewritten.
                mDirtyFlags = 0x80L;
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
     * Dispatches by variable id: 65 goes to setPresenter and 8 to setBean through a cast that
     * throws ClassCastException on a value of the wrong type; any other id returns false so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.reservation.ReservationDetailActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.ReservationDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.ReservationDetailBean Bean) {
        // Registers the new bean as observed local field 0, replacing any earlier registration, so
        // its property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x1 is part of each text mask, so a new bean rewrites all five text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.reservation.ReservationDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 lies outside every mask in executeBindings, so this rebind touches no view;
            // clicks see the new presenter because _internalCallbackOnClick reads mPresenter each
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; returning false for other ids means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.ReservationDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit: 0 sets 0x1, the same bit setBean uses, while 34 sets
     * 0x10, which only the 0x91 mask tests, so only tvFieldName is rewritten; unknown ids return
     * false and mark nothing.
     */
    private boolean onChangeBean(com.elnenix.tiyu.bean.ReservationDetailBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands during binding sets
        // fresh bits and gets its own pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFieldIds = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanPhone = null;
        java.lang.String beanVenueName = null;
        // Read once into a local so every getter below uses the same bean even if setBean runs
        // meanwhile.
        com.elnenix.tiyu.bean.ReservationDetailBean bean = mBean;
        java.lang.String beanApplicationName = null;

        // 0xfd is every bit except the presenter's 0x2, so a presenter-only change skips all bean
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {
                // Each getter runs only when its own bit, the bean bit or the full-refresh bit is
                // set and bean is non-null; a null bean leaves the string null, and that null is
                // what setText receives.
                if ((dirtyFlags & 0x91L) != 0 && bean != null) {
                    // read bean.fieldIds
                    beanFieldIds = bean.getFieldIds();
                }
                if ((dirtyFlags & 0xa1L) != 0 && bean != null) {
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
                if ((dirtyFlags & 0xc1L) != 0 && bean != null) {
                    // read bean.phone
                    beanPhone = bean.getPhone();
                }
                if ((dirtyFlags & 0x89L) != 0 && bean != null) {
                    // read bean.venueName
                    beanVenueName = bean.getVenueName();
                }
                if ((dirtyFlags & 0x85L) != 0 && bean != null) {
                    // read bean.applicationName
                    beanApplicationName = bean.getApplicationName();
                }
        }
        // Listeners are attached only on a full refresh; they are fixed objects, so later
        // presenter changes need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivLeft.setOnClickListener(mBackClickListener);
            this.tvOk.setOnClickListener(mOkClickListener);
            this.tvRefuse.setOnClickListener(mRefuseClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, beanCreateTime);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFieldName, beanFieldIds);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, beanPhone);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, beanApplicationName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenueName, beanVenueName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id the matching listener was built with in the constructor; mPresenter
        // is copied to a local before the null check, and a click with no presenter set does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.reservation.ReservationDetailActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.reservation.ReservationDetailActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The ok view passes the literal T2 to the presenter's reservation method.
                    presenter.reservation("T2");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.reservation.ReservationDetailActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The refuse view passes T3 through the same presenter method.
                    presenter.reservation("T3");
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.applicationName
        flag 3 (0x8L): bean.venueName
        flag 4 (0x10L): bean.fieldIds
        flag 5 (0x20L): bean.createTime
        flag 6 (0x40L): bean.phone
        flag 7 (0x80L): null
        flag mapping end*/
}
