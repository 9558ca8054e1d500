/*
 * Binds activity_bodytest_result in three ways: it fills four text views from the bean's userName,
 * userCode, className and totalLevel, gives the adapter and layout manager to the RecyclerView,
 * and installs the back click listener. Changes are tracked as bits in mDirtyFlags. Setters set
 * one bit per variable, and the bean is registered as an observable, so a change to a single
 * property sets only that property's bit through onChangeBean. executeBindings takes and clears
 * the bits, calls only the bean getters whose masks are hit, and updates only the matching views.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityBodytestResultBindingImpl extends ActivityBodytestResultBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no binding expression into slots 7 to 14. Slots 0 to 6 hold
     * the root, ivLeft, the four text views and the RecyclerView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.view_stu_score, 9);
        sViewsWithIds.put(R.id.iv_header, 10);
        sViewsWithIds.put(R.id.view_grade, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.tv_score_lable, 13);
        sViewsWithIds.put(R.id.iv_rcv_qx, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView5 receive userName, userCode, className and totalLevel, in that
     * order.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * One listener with source id 1, routed through _internalCallbackOnClick for clicks on ivLeft.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityBodytestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityBodytestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, which setBean fills at index 0.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The bound views are found by their tags during mapBindings; the tags are cleared
        // afterwards.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcvMyBodyTestInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask in executeBindings (0x1f1, 0x111 through 0x181,
                // 0x104 and 0x108), so a full invalidate runs every branch once.
                mDirtyFlags = 0x100L;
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
     * An unknown id returns false. The value is cast to the setter's type, so a mismatched object
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.bodytest.student.BodyTestResultActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.MyBodyTestInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.bodytest.student.BodyTestResultActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The click handler reads mPresenter when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setBean(@Nullable com.elnenix.tiyu.bean.MyBodyTestInfoBean Bean) {
        // Moves the change registration from the previous bean to the new one before storing it.
        // After this, changes on a replaced bean no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is in all four text masks, so any new bean refreshes every text view. A null
            // bean leaves each string null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the bean registered in setBean, and no other slot is registered.
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.MyBodyTestInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. An unlisted fieldId returns false
     * and changes no view.
     */
    private boolean onChangeBean(com.elnenix.tiyu.bean.MyBodyTestInfoBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.userName
        else if (fieldId == 121) {
            // For example, if the bean reports fieldId 121, only 0x10 is set. In executeBindings
            // only the 0x111 mask then matches, so just getUserName is called and only mboundView2
            // changes.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.userCode
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.className
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.totalLevel
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. Changes made while binding then set fresh
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.elnenix.tiyu.bean.MyBodyTestInfoBean bean = mBean;
        java.lang.String beanUserCode = null;
        java.lang.String beanUserName = null;
        java.lang.String beanClassName = null;
        java.lang.String beanTotalLevel = null;

        // 0x1f1 combines the bean bit, the four property bits and the full-invalidate bit. If none
        // of these is set, no bean getter runs.
        if ((dirtyFlags & 0x1f1L) != 0) {


            // Each getter runs only when its own property bit, the bean bit 0x1 or the
            // full-invalidate bit 0x100 is set.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (bean != null) {
                        // read bean.userCode
                        beanUserCode = bean.getUserCode();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (bean != null) {
                        // read bean.userName
                        beanUserName = bean.getUserName();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (bean != null) {
                        // read bean.totalLevel
                        beanTotalLevel = bean.getTotalLevel();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (bean != null) {
                        // read bean.className
                        beanClassName = bean.getClassName();
                    }
            }
        }
        // The listener reads the presenter on each click, so it is installed only on a full
        // invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
                // android:onClick - presenter.back()
                this.ivLeft.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // A null bean leaves beanUserName null here, and that null is what gets passed to
                // setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUserName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanUserCode);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanClassName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTotalLevel);
        }
        // Only adapter changes (0x4) or a full invalidate reach this call.
        if ((dirtyFlags & 0x104L) != 0) {
                // recyclerView - adapter(Adapter)
                com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rcvMyBodyTestInfo, adapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // recyclerView - layoutmanager(LayoutManager)
                com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rcvMyBodyTestInfo, layoutManager);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that comes before setPresenter, or after the presenter is set to null, does
        // nothing. sourceId is not checked because only one callback exists.
        com.elnenix.tiyu.module.home.bodytest.student.BodyTestResultActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.back();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): bean.userName
        flag 5 (0x20L): bean.userCode
        flag 6 (0x40L): bean.className
        flag 7 (0x80L): bean.totalLevel
        flag 8 (0x100L): null
    flag mapping end*/
}
