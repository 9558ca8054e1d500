/*
 * Keeps a question-remark row in step with a QaDetailBean: tvQName shows the bean's UiTittle, and
 * the etFeedback edit box both shows and writes back its unSubmitAnswer. Setters and bean change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches just the views whose bits are set. The listener that feeds edits
 * back through etFeedbackListener is attached only on a full rebind, which the constructor starts
 * through invalidateAll, so the first pass both fills the views and starts two-way editing.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemQaRemarkBindingImpl extends ItemQaRemarkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Writes the edited feedback text back into the bean
    public InverseBindingListener etFeedbackListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedback);
            boolean beanJavaLangObjectNull = false;
            com.elnenix.tiyu.module.qa.bean.QaDetailBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setUnSubmitAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemQaRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 3 slots: 0 the root LinearLayout, 1 tvQName, 2
        // etFeedback; no included layouts or id-only views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemQaRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; setBean uses slot 0 for the bean.
        super(bindingComponent, root, 1
            , (com.elnenix.tiyu.widget.MyEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.etFeedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets both texts and installs the
        // text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because every branch of
                // executeBindings tests it.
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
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
        // Registers the new bean in observed slot 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its bean variable changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base class the change
        // matters and a rebind is needed.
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
        // Flags are copied and cleared under the lock, so a change that lands while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUiTittle = null;
        java.lang.String beanUnSubmitAnswer = null;
        com.elnenix.tiyu.module.qa.bean.QaDetailBean bean = mBean;

        // 0x7 covers bean, property 118 and full rebind. Example: a property 118 change leaves
        // 0x2, so the title is re-read, but 0x5 fails and unSubmitAnswer is not.
        if ((dirtyFlags & 0x7L) != 0) {
            if (bean != null) {
                beanUiTittle = bean.getUiTittle();
            }
            if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                beanUnSubmitAnswer = bean.getUnSubmitAnswer();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The edit box is rewritten only when the bean is replaced or on a full rebind; a null
            // bean passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedback, beanUnSubmitAnswer);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change inverse listener is attached; the before and on-change hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQName, beanUiTittle);
        }
    }
    // dirty flags: 0x1 bean, 0x2 bean property 118, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
