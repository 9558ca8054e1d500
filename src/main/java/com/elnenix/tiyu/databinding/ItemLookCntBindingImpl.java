/*
 * Keeps three text views of a list item in step with a TotalLookCntInfoBean. Setting a bean, or a
 * change reported by the observed bean, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the texts whose bits are
 * set. The bean is watched as local field 0, so its property changes arrive through onFieldChange
 * and onChangeBean. Every read and write of mDirtyFlags happens under the object's lock, so a
 * change that lands during a binding pass is kept for the next pass.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ItemLookCntBindingImpl extends ItemLookCntBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by layout id go into slots 4, 5 and 6 of the array that mapBindings fills;
        // the root and the bound text views take the lower slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_name, 4);
        sViewsWithIds.put(R.id.view_score, 5);
        sViewsWithIds.put(R.id.tv_schedule, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLookCntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, covering slots 0 to 6 that the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLookCntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the bean at index 0. Each cast picks
        // a fixed slot, so changing the slots in sViewsWithIds without changing these indexes
        // would hand the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags read while mapping the views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvStuId.setTag(null);
        this.tvStuName.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit so the first pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is part of every mask in executeBindings, so
                // all three texts get written. It replaces any pending bits rather than ORing,
                // which loses nothing because 0x10 already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "bean"
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean) variable);
        }
        else {
            // An id this layout does not use changes nothing and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean Bean) {
        // Registers the new bean as observed local field 0, in place of any earlier one, so its
        // later changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id setVariable accepts for the bean.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit and returns true to request a rebind; any other id
     * returns false and leaves the flags as they were.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.realName
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bean.studentId
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.className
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
        // Copying and zeroing in one locked step means a change that arrives while the views are
        // being written sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanClassName = null;
        java.lang.String beanStudentId = null;
        java.lang.String beanRealName = null;
        com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean bean = mBean;

        // 0x1f is the OR of all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh (0x10), className (0x8) and bean (0x1). For example, a new bean
            // alone gives 0x1, and 0x1 & 0x19 is non-zero, so the class name is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null bean the local stays null, and that null is what the text view
                    // receives.
                    if (bean != null) {
                        // read bean.className
                        beanClassName = bean.getClassName();
                    }
            }
            // 0x15 is full refresh, studentId (0x4) and bean.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (bean != null) {
                        // read bean.studentId
                        beanStudentId = bean.getStudentId();
                    }
            }
            // 0x13 is full refresh, realName (0x2) and bean.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (bean != null) {
                        // read bean.realName
                        beanRealName = bean.getRealName();
                    }
            }
        }
        // Each view is written under the same mask its value was read under, so a view is never
        // set from a value that was skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, beanClassName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuId, beanStudentId);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuName, beanRealName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.realName
        flag 2 (0x4L): bean.studentId
        flag 3 (0x8L): bean.className
        flag 4 (0x10L): null
    */
}
