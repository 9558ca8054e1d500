/*
 * Concrete binding for item_stu_bodytest that writes the model's userName into tvStuId and
 * realName into tvStuName. setBean registers the model in observable slot 0, so a property change
 * arrives in onFieldChange, becomes a dirty bit in onChangeBean, and triggers a rebind.
 * executeBindings then calls only the getters whose bits are set and updates the matching text
 * view. Bit 0x8 forces a full first pass after construction.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemStuBodytestBindingImpl extends ItemStuBodytestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views with ids are listed. tvStuName and tvStuId have no id and land in
        // slots 1 and 2 through their binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.view_item, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemStuBodytestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStuBodytestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the bean.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStuId.setTag(null);
        this.tvStuName.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8. Because it is in both masks 0xd and 0xb, the first pass writes both
        // text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.scoremange.model.TestStuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.scoremange.model.TestStuModel Bean) {
        // Moves the change listener from the previous bean to the new one, or to none when Bean is
        // null, before storing it.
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
                return onChangeBean((com.elnenix.tiyu.module.scoremange.model.TestStuModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.scoremange.model.TestStuModel Bean, int fieldId) {
        // fieldId 0 means the whole object changed. It raises the same bit as setBean, so both
        // texts refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown fields return false and leave the bits untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRealName = null;
        java.lang.String beanUserName = null;
        // Read once so the whole pass uses one bean, even if setBean runs meanwhile.
        com.elnenix.tiyu.module.scoremange.model.TestStuModel bean = mBean;

        // Example: dirtyFlags 0x2 passes 0xf and 0xb but fails 0xd, so only getRealName is called.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    // With a null bean both names stay null, and setText clears the text views.
                    if (bean != null) {
                        // read bean.userName
                        beanUserName = bean.getUserName();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (bean != null) {
                        // read bean.realName
                        beanRealName = bean.getRealName();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuId, beanUserName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuName, beanRealName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.realName
        flag 2 (0x4L): bean.userName
        flag 3 (0x8L): null
    flag mapping end*/
}
