/*
 * Binds one task-type list row: a root LinearLayout, and a RadioButton whose checked state and
 * text come from an observable task-type bean. A presenter and a position are also held, and both
 * are handed to the presenter when the row is clicked. Setters and bean-change callbacks set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose masks match. The root click
 * listener is installed on the pass that follows invalidateAll and forwards clicks through
 * _internalCallbackOnClick.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAiTaskTypeBindingImpl extends ItemAiTaskTypeBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mRootClickCallback;

    public ItemAiTaskTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from binding tags, because sViewsWithIds is null:
        // slot 0 is the root layout and slot 1 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAiTaskTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which setBean fills with the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to locate the root and the radio button, so they are
        // cleared once both are resolved.
        this.mboundView0.setTag(null);
        this.rbType.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it lies inside both the 0x29 and 0x31 masks, so a full
                // pass still refreshes the checked state, the text and the click listener.
                // Assigning rather than OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x20L;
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
        // variable ids: 65 = presenter, 63 = pos, 8 = bean
        boolean variableSet = true;
        // An unknown id returns false. A null pos fails with a NullPointerException when it is
        // unboxed into setPos(int).
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.ai.adapter.TaskTypeAdapter.OnClick) variable);
        }
        else if (63 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.adapter.TaskTypeAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter (0x2) and pos (0x4) belong to no mask in executeBindings; they only mark
            // the binding pending and are read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean Bean) {
        // Registers the bean in local field slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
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
                return onChangeBean((com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean Bean, int fieldId) {
        // field ids: 0 = whole bean, 86 = selected, 60 = name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, which makes the framework request a
            // rebind for the new bit.
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanSelected = false;
        java.lang.String beanName = null;
        com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean bean = mBean;

        // 0x39 is the union of 0x29 and 0x31, so the bean is read only when one of its views needs
        // refreshing. Example: a selected-only change sets 0x8, which matches 0x29 but not 0x31,
        // so only setChecked runs.
        if ((dirtyFlags & 0x39L) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {

                    // With no bean, checked falls back to false and the text to null.
                    if (bean != null) {
                        // read bean.selected
                        beanSelected = bean.isSelected();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbType, beanSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbType, beanName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.elnenix.tiyu.module.ai.adapter.TaskTypeAdapter.OnClick Presenter = mPresenter;
        int Pos = mPos;



        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // A null presenter makes the click do nothing. sourceId is not checked because only one
        // callback, id 1, exists.
        if (PresenterJavaLangObjectNull) {




            Presenter.onClick(view, Pos);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): Pos
        flag 3 (0x8L): bean.selected
        flag 4 (0x10L): bean.name
        flag 5 (0x20L): android.view.View.OnClickListener android.view.View.OnClickListener 
    flag mapping end*/
}
