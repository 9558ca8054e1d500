/*
 * Keeps the reservation views in step with their bound variables through one 64-bit dirty mask.
 * Each setter sets its own bit and requests a rebind. The observable bean and the venue it returns
 * are registered as local fields 1 and 0, so their property changes set bits through
 * onFieldChange. executeBindings takes a snapshot of the mask, clears it, reads only the dirty
 * values and pushes them to the views. Three inverse listeners copy edited text back into the
 * bean. Six click listeners, each with a source id, route through _internalCallbackOnClick to the
 * presenter.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.reservation.ReservationActivity;

public class ActivityReservationBindingImpl extends ActivityReservationBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots in the bindings array.
        // Slots 16 to 20 complete the array of 21 that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.ll_type_name, 18);
        sViewsWithIds.put(R.id.ll_create_name, 19);
        sViewsWithIds.put(R.id.view_apply_photos, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    public InverseBindingListener etphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.mobile
            //         is bean.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elnenix.tiyu.bean.ReservationSubmitBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etTip: the current text is stored through the bean's setRemark. Edits are
     * ignored while mBean is null.
     */
    public InverseBindingListener etTipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.remark
            //         is bean.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTip);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elnenix.tiyu.bean.ReservationSubmitBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etTypeName: the current text is stored through the bean's
     * setSchoolTypeName. Edits are ignored while mBean is null.
     */
    public InverseBindingListener etTypeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.schoolTypeName
            //         is bean.setSchoolTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTypeName);
            // localize variables for thread safety
            // bean
            com.elnenix.tiyu.bean.ReservationSubmitBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setSchoolTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

        /**
         * Each bit marks one input as changed. 0x1 is the venue object or bean property 123, 0x2
         * is a new or wholly changed bean, 0x4 to 0x40 are the presenter, adapter, time adapter,
         * show and decoration setters, 0x80 to 0x1000 are single bean or venue properties, and
         * 0x2000 means rebind everything. The constructor replaces this starting value with 0x2000
         * through invalidateAll.
         */
        public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 21 views. Tagged views land at the
        // index given by their tag, and views listed in sViewsWithIds land at the slots mapped
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local observable slots to the base class and hands each view over from its
        // fixed array index. rootLayout at index 0 is kept only in this class.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the views, so the views carry no
        // leftover mapping tags.
        this.etPhone.setTag(null);
        this.etTip.setTag(null);
        this.etTypeName.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivLeft.setTag(null);
        this.llType.setTag(null);
        this.llVenueName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCheckTime.setTag(null);
        this.rvChoosePlace.setTag(null);
        this.tvChoosePlace.setTag(null);
        this.tvCreateName.setTag(null);
        this.tvNoRunningApplyType.setTag(null);
        this.tvReservation.setTag(null);
        this.tvReservationTime.setTag(null);
        this.tvVenueName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches all
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any individual bits. That is harmless, because
                // 0x2000 appears in every mask that executeBindings tests.
                mDirtyFlags = 0x2000L;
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
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (105 == variableId) {
            setTimeadapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (89 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.ReservationSubmitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ReservationActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view expression tests bit 0x4. The click callbacks read mPresenter when a click
            // happens, so a new presenter takes effect on the next click without needing a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTimeadapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Timeadapter) {
        this.mTimeadapter = Timeadapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean show) {
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration) {
        this.mDecoration = decoration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.ReservationSubmitBean bean) {
        // Registration comes before the field assignment. It moves the property-change listener
        // from the old bean to the new one, so later changes to this bean arrive as onFieldChange
        // with localFieldId 1.
        updateRegistration(1, bean);
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which registered observable fired: 0 is the venue registered in
        // executeBindings, and 1 is the bean registered in setBean. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanVenue((com.elnenix.tiyu.bean.VenueBean) object, fieldId);
            case 1 :
                return onChangeBean((com.elnenix.tiyu.bean.ReservationSubmitBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanVenue(com.elnenix.tiyu.bean.VenueBean beanVenue, int fieldId) {
        // fieldId 0 means every property of the venue may have changed, so the venue bit 0x1 is
        // set. Property 124 sets only 0x80. Both bits lead to re-reading the venue name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.ReservationSubmitBean bean, int fieldId) {
        // Each property id maps to one bit that guards reading one getter. For example, id 55 sets
        // 0x800, which matches only the mobile masks 0x2802. The catch-all id 0 sets 0x2, which
        // appears in every bean mask and so refreshes all bean-backed views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock, so changes that arrive during
        // this pass set fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter timeadapter = mTimeadapter;
        java.lang.Boolean show = mShow;
        java.lang.String beanVenueVenueName = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        boolean showJavaLangBooleanFalseInt0Int8 = false;
        int showViewVISIBLEViewGONE = 0;
        java.lang.String beanSchoolType = null;
        com.elnenix.tiyu.bean.VenueBean beanVenue = null;
        java.lang.String beanSchoolTypeName = null;
        com.elnenix.tiyu.bean.ReservationSubmitBean bean = mBean;
        java.lang.String beanRemark = null;
        java.lang.String beanRealName = null;
        java.lang.String beanMobile = null;

        // 0x2020 is the show bit plus the full-rebind bit. For example, show == null unboxes to
        // false and gives View.GONE.
        if ((dirtyFlags & 0x2020L) != 0) {



                // read show, null counts as false
                showJavaLangBooleanFalseInt0Int8 = ViewDataBinding.safeUnbox(show);
            if ((dirtyFlags & 0x2020L) != 0) {
                if (showJavaLangBooleanFalseInt0Int8) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                    // read show ? View.VISIBLE : View.GONE
                    showViewVISIBLEViewGONE = ((showJavaLangBooleanFalseInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3f83 is the union of every bean- or venue-related bit. Each inner block reads one
        // getter only when its own mask matches, so a local left null is never written to a view
        // in this pass.
        if ((dirtyFlags & 0x3f83L) != 0) {


            if ((dirtyFlags & 0x2102L) != 0) {

                if (bean != null) {
                    // read bean.schoolType
                    beanSchoolType = bean.getSchoolType();
                }
            }
            // The venue is re-read and re-registered in slot 0 whenever the bean, the venue or the
            // venue's property changes. This moves change tracking to the current venue, or clears
            // it when the venue or bean is null.
            if ((dirtyFlags & 0x2083L) != 0) {

                if (bean != null) {
                    // read bean.venue
                    beanVenue = bean.getVenue();
                }
                updateRegistration(0, beanVenue);

                if (beanVenue != null) {
                    // read bean.venue.venueName
                    beanVenueVenueName = beanVenue.getVenueName();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                if (bean != null) {
                    // read bean.schoolTypeName
                    beanSchoolTypeName = bean.getSchoolTypeName();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (bean != null) {
                    // read bean.remark
                    beanRemark = bean.getRemark();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                if (bean != null) {
                    // read bean.realName
                    beanRealName = bean.getRealName();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                if (bean != null) {
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2802L) != 0) {

            // The same mask that guarded reading the mobile guards this write, so a bean change
            // that did not touch the mobile leaves etPhone's text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanMobile);
        }
        // The watchers and click listeners are attached only on a full rebind. They read mBean and
        // mPresenter at event time, so later setter calls need not re-attach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTipandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTypeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTypeNameandroidTextAttrChanged);
            this.ivCalendar.setOnClickListener(mCallback4);
            this.ivLeft.setOnClickListener(mCallback2);
            this.llType.setOnClickListener(mCallback6);
            this.llVenueName.setOnClickListener(mCallback7);
            this.tvReservation.setOnClickListener(mCallback5);
            this.tvReservationTime.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTip, beanRemark);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeName, beanSchoolTypeName);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvCheckTime, timeadapter);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            // One computed visibility drives both the place list and its label, so they always
            // show or hide together.
            this.rvChoosePlace.setVisibility(showViewVISIBLEViewGONE);
            this.tvChoosePlace.setVisibility(showViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvChoosePlace, adapter);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvChoosePlace, decoration);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateName, beanRealName);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoRunningApplyType, beanSchoolType);
        }
        if ((dirtyFlags & 0x2083L) != 0) {

            // A null bean or null venue leaves beanVenueVenueName null, and that null is what
            // tvVenueName receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenueName, beanVenueVenueName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter presenter = mPresenter;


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
                com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectSchoolType();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectVenue();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 4 comes from tvReservationTime and source id 5 from ivCalendar.
                    // Both open the same date selection.
                    presenter.selectDate();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectDate();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.reservation.ReservationActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source id 6 comes from tvReservation, the only view that triggers submit.
                    presenter.submit();
                }
                break;
            }
            default:
                break;
        }
    }
}
