/*
 * Binds the star-rating question row: only tvQName is driven by data and shows the bean's
 * UiTittle, while the label and rating bar are just exposed as fields. setBean and the bean change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits and resets the title when any of them is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemQaStarBindingImpl extends ItemQaStarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id: tv_star_lable goes to slot 2 and
        // view_star to slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_star_lable, 2);
        sViewsWithIds.put(R.id.view_star, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQaStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root ConstraintLayout, 1 tvQName, 2 the label, 3 the rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemQaStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and tvQName get their tags cleared; the label and rating bar were mapped
        // by id.
        this.mboundView0.setTag(null);
        this.tvQName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in the 0x7 test, so a full rebind sets the title.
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
        // 8 is the variable id of "bean"
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.qa.bean.QaDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.qa.bean.QaDetailBean Bean) {
        // Registration in slot 0 routes the bean's property changes to onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.module.qa.bean.QaDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.qa.bean.QaDetailBean Bean, int fieldId) {
        // 0: whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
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
        // Copy and clear under the lock, so changes during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.qa.bean.QaDetailBean bean = mBean;
        java.lang.String beanUiTittle1 = null;

        // 0x7 covers bean, property 118 and full rebind, so any pending bit re-reads the title;
        // with a null bean, null text is passed to setText.
        if ((dirtyFlags & 0x7L) != 0 && bean != null) {
            beanUiTittle1 = bean.getUiTittle();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQName, beanUiTittle1);
        }
    }
    // dirty flags: 0x1 bean, 0x2 bean property 118, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
