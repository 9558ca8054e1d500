/*
 * Binds the item_qa_select row: tvQName shows the bean's UiTittle, and rvSelectList receives the
 * adapter and layout manager through AssistantBindingAdapter. Only the bean is observed for
 * property changes; the adapter and layout manager reach the view only through their setters. Each
 * setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and runs just the branches whose bits are set, while the 0x10 full-rebind bit from
 * invalidateAll runs every branch.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQaSelectBindingImpl extends ItemQaSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemQaSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 tvQName, 2 rvSelectList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemQaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the bean.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectList.setTag(null);
        this.tvQName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every test in executeBindings includes.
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
        // Unknown ids leave variableSet false, so the caller knows the variable was not applied.
        boolean variableSet = true;
        // variable ids: 1 adapter, 47 layoutManager, 8 bean
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.qa.bean.QaDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The adapter is not registered for observation, so changes inside it cause no rebind
        // here; only a new setAdapter call does.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 is tested only by the layout manager branch of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.qa.bean.QaDetailBean Bean) {
        // Registration in slot 0 is what routes the bean's property changes to onFieldChange.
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
                    // Property 118 gets bit 0x8, which only the title test includes, so the
                    // RecyclerView is left alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every branch works with the same values.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.elnenix.tiyu.module.qa.bean.QaDetailBean bean = mBean;
        java.lang.String beanUiTittle1 = null;

        // 0x19 is bean, property 118 or full rebind; with a null bean the title stays null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (bean != null) {
                beanUiTittle1 = bean.getUiTittle();
            }
        }
        // 0x12 is adapter or full rebind. Example: setAdapter alone leaves 0x2, so this branch
        // runs, while 0x14 and 0x19 fail and the layout manager and title are not touched.
        if ((dirtyFlags & 0x12L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvSelectList, adapter);
        }
        // 0x14 is layout manager or full rebind; on a full pass the adapter is handed over before
        // the layout manager.
        if ((dirtyFlags & 0x14L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvSelectList, layoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQName, beanUiTittle1);
        }
    }
    // dirty flags: 0x1 bean, 0x2 adapter, 0x4 layoutManager, 0x8 bean property 118, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
