/*
 * Binds a ClassBean and a SetOpenClassAdapter.OnClick to a row made of a root ConstraintLayout, a
 * name TextView and a status ImageView. Setters and bean notifications only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits and
 * rewrites only the matching views. Here tempStatus picks the light blue or gray background of the
 * root layout and the icon's visibility, the TextView shows the class name, and the click listener
 * covers the whole root. Clicks pass the clicked view and current bean to the presenter if one is
 * set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemSetOpenClassBindingImpl extends ItemSetOpenClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSetOpenClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped and read back below: 0 is the root layout, 1 the name TextView
        // and 2 the status ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSetOpenClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setBean uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once and attached to the root layout in the first full rebind, so it stays in
        // place across bean changes.
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x10. Every mask below contains 0x10, so the next pass
                // rewrites the text, background, icon and listener.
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
        // Id 65 goes to the presenter and id 8 to the bean. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.adapter.SetOpenClassAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.ClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.adapter.SetOpenClassAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 appears in no executeBindings mask, so changing the presenter redraws nothing;
            // the click path reads mPresenter when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.ClassBean Bean) {
        // Moving the observable registration to the new bean means only that bean's notifications
        // mark this row dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.ClassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.ClassBean Bean, int fieldId) {
        // The bits are in the opposite order from the select-class row: field 103 sets 0x4 for the
        // status visuals and field 14 sets 0x8 for the name. Keep these in step with the masks in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
            // Taking and clearing the bits together lets any change made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.courseware.bean.ClassBean bean = mBean;
        android.graphics.drawable.Drawable mboundView0AndroidBackgroundDrawableMboundView0Drawable = null;
        boolean tempStatus = false;
        int tempStatusViewVISIBLEViewINVISIBLE = 0;
        java.lang.String beanClassName = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 covers bean, status and full rebind. Example: field 103 fires and leaves 0x4;
            // 0x4 & 0x15 is nonzero but 0x4 & 0x19 is zero, so only the background and icon are
            // redone.
            if((dirtyFlags & 0x15L) != 0) {
                // A null bean keeps tempStatus false, which selects the gray drawable and
                // INVISIBLE.
                if (bean != null) {
                    tempStatus = bean.isTempStatus();
                }
                if(tempStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // The drawable is resolved with the root layout's context because the root is the
                // view it is applied to.
                mboundView0AndroidBackgroundDrawableMboundView0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), tempStatus ? R.drawable.bg_light_blue_r4 : R.drawable.bg_gray_r4);
                tempStatusViewVISIBLEViewINVISIBLE = ((tempStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // With no bean the name stays null and is still written to the TextView.
            if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                beanClassName = bean.getClassName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanClassName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.ivStatus.setVisibility(tempStatusViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidBackgroundDrawableMboundView0Drawable);
        }
        // This runs only on a full rebind, which the constructor schedules, so the listener is
        // normally installed once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elnenix.tiyu.module.courseware.adapter.SetOpenClassAdapter.OnClick presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        com.elnenix.tiyu.module.courseware.bean.ClassBean bean = mBean;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flags: 0x1 bean, 0x2 presenter, 0x4 bean.tempStatus, 0x8 bean.className, 0x10 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
