/*
 * Keeps the class-name text of an open-class row in step with its ClassInfoBean. setBean registers
 * the bean in observable slot 0, so later property events arrive through onFieldChange and set
 * dirty bits. executeBindings then reads the bean once and writes its class name to the TextView.
 * The dirty bits are 0x1 for a new bean or a whole-object change, 0x2 for a class-name change and
 * 0x4 for invalidateAll, each changed under this object's lock.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOpenClassBindingImpl extends ItemOpenClassBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both slots of the bindings array come from the layout's tagged
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvClassName;

    public ItemOpenClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOpenClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single updateRegistration(0, ...) call in
        // setBean.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName = (android.widget.TextView) bindings[1];
        this.tvClassName.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 8 is the bean variable id
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.ClassInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.ClassInfoBean Bean) {
        // Registering before storing the field moves change listening from any previous bean to
        // this one; passing null just drops the old registration.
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
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.ClassInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.ClassInfoBean Bean, int fieldId) {
        // 0 means every property changed, 14 the class name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanClassName = null;
        com.elnenix.tiyu.module.courseware.bean.ClassInfoBean bean = mBean;

        // Mask 0x7 covers all three bits. For example, a class-name event sets 0x2, 0x2 & 0x7 is
        // nonzero, and the name is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bean != null) {
                    // read bean.className
                    beanClassName = bean.getClassName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null bean, beanClassName is still null here and setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, beanClassName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
