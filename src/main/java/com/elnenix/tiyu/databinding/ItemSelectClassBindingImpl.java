/*
 * Binds a list row's ClassBean and click presenter to a root ConstraintLayout, a TextView and a
 * status ImageView. Setters and bean property notifications only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. The TextView shows the class name and, depending on
 * tempStatus, gets a light blue or gray background, while tempStatus also switches the icon
 * between VISIBLE and INVISIBLE. Clicks on the TextView pass the view and current bean to the
 * presenter when one is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemSelectClassBindingImpl extends ItemSelectClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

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

    public ItemSelectClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, matching the indexes the next constructor reads: 0 is the
        // root layout, 1 the TextView and 2 the status ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for the bean registered in
        // setBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        // Each mapped view has its tag cleared once it is stored, so the views carry no tag from
        // the mapping step.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A single listener object is built here and installed on the TextView during the first
        // full rebind; it carries source id 1, which _internalCallbackOnClick does not inspect.
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Construction ends with only the 0x10 bit pending, so the first executeBindings applies
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x10, so
                // this bit alone rewrites the text, background, visibility and click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter's 0x2, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails on the cast.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.adapter.ClassAdapter.OnClick) variable);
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
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.adapter.ClassAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new presenter changes no view; clicks
            // read mPresenter at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.ClassBean Bean) {
        // Registers the bean in observable slot 0 before storing it, so its later property
        // notifications come back through onFieldChange with localFieldId 0.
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
        // Only slot 0 exists; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.ClassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.ClassBean Bean, int fieldId) {
        // Field id 0 marks the whole bean. Id 14 sets 0x4, which refreshes only the class name
        // text, and id 103 sets 0x8, which refreshes only the status background and icon. Any
        // other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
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
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.courseware.bean.ClassBean bean = mBean;
        android.graphics.drawable.Drawable mboundView1AndroidBackgroundDrawableMboundView1Drawable = null;
        boolean tempStatus = false;
        int tempStatusViewVISIBLEViewINVISIBLE = 0;
        java.lang.String beanClassName = null;

        // 0x1d is the union of every bit that needs bean data (0x1, 0x4, 0x8, 0x10), so a
        // presenter-only change skips all bean reads.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 means bean, status or full rebind. Example: a tempStatus change alone gives
            // 0x8, which matches 0x19 but not 0x15, so the background and icon update while the
            // text is left alone.
            if((dirtyFlags & 0x19L) != 0) {
                // A null bean leaves tempStatus false, which gives the gray background and an
                // invisible icon.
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
                mboundView1AndroidBackgroundDrawableMboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), tempStatus ? R.drawable.bg_light_blue_r4 : R.drawable.bg_gray_r4);
                tempStatusViewVISIBLEViewINVISIBLE = ((tempStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // With a null bean the name stays null, and that null is still passed to setText.
            if ((dirtyFlags & 0x15L) != 0 && bean != null) {
                beanClassName = bean.getClassName();
            }
        }
        // Each view is written only when its own mask matches, using the values computed above.
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivStatus.setVisibility(tempStatusViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidBackgroundDrawableMboundView1Drawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanClassName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elnenix.tiyu.module.courseware.adapter.ClassAdapter.OnClick presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        com.elnenix.tiyu.module.courseware.bean.ClassBean bean = mBean;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flags: 0x1 bean, 0x2 presenter, 0x4 bean.className, 0x8 bean.tempStatus, 0x10 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
