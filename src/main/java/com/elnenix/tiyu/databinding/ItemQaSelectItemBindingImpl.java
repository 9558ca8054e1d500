/*
 * Binds one option row: rbItem shows the bean's optionContent as its text and is checked exactly
 * when the bean's unSubmitAnswer equals "Y". The bean is observed in slot 0, so its property
 * changes arrive in onFieldChange, which maps them to dirty bits. executeBindings later takes and
 * clears the bits and updates only the checked state or the text, as the bits require. Nothing
 * here writes a user's check back to the bean.
 */
package com.elnenix.tiyu.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQaSelectItemBindingImpl extends ItemQaSelectItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemQaSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root FrameLayout, 1 rbItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemQaSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both update tests, so a full rebind sets both the text and the checked
                // state.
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
        // 8 is the variable id of "bean"
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.qa.bean.QaOptionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.qa.bean.QaOptionsBean Bean) {
        // Registering the bean in slot 0 routes its property changes to onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.module.qa.bean.QaOptionsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.qa.bean.QaOptionsBean Bean, int fieldId) {
        // 0: whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so later changes set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // "Y".equals(bean.unSubmitAnswer)
        boolean beanUnSubmitAnswerYEquals = false;
        com.elnenix.tiyu.module.qa.bean.QaOptionsBean bean = mBean;
        java.lang.String beanOptionContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // TextUtils.equals tolerates null, so a null bean or a null answer gives false and
                // the button is unchecked.
                beanUnSubmitAnswerYEquals = TextUtils.equals("Y", bean != null ? bean.getUnSubmitAnswer() : null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(beanUnSubmitAnswerYEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xd is bean, property 61 or full rebind. Example: a property 119 change leaves 0x2,
            // so 0xb matches and the checked state is recomputed, while 0xd fails and the text is
            // left as is.
            if ((dirtyFlags & 0xdL) != 0 && bean != null) {
                beanOptionContent = bean.getOptionContent();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Both branches act on the same RadioButton: checked state first, then text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbItem, beanUnSubmitAnswerYEquals);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbItem, beanOptionContent);
        }
    }
    // dirty flags: 0x1 bean, 0x2 bean property 119, 0x4 bean property 61, 0x8 full rebind,
    // 0x10 / 0x20 answer is not / is "Y"
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
