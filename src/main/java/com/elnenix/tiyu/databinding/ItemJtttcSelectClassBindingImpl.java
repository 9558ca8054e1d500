/*
 * Implements the row binding for the class-selection item. It maps the inflated tree into four
 * view slots, renders the bean's organisation name into the text at slot 1, and wires the root
 * layout's click to the presenter. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits under the object lock, and touches only the views
 * whose bits are set. Clicks arrive through one callback object, which reads presenter, bean and
 * position at the moment of the click.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemJtttcSelectClassBindingImpl extends ItemJtttcSelectClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 2 and 3 are the exposed views; slot
        // 0 (root) and slot 1 (org-name text) are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemJtttcSelectClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-element array that the second constructor
        // unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemJtttcSelectClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, and setBean registers the bean into that slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only marked this view for mapBindings. It is cleared once the view is captured
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Callback id 1 routes the root's clicks back into _internalCallbackOnClick on this
        // object.
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Marks the initial state so the first executeBindings attaches the click listener and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped. Bit 0x8 alone is enough, since 0x8
                // & 0x9 is nonzero and the text branch also runs.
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
        // Returns false for an id it does not know, so the caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        // 65: presenter, 63: pos, 8: bean
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCClassAdapter.OnClick) variable);
        }
        else if (63 == variableId) {
            // The variable is unboxed, so passing null for pos throws NullPointerException.
            setPos((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.BodyTestAppointClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCClassAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click callback reads mPresenter live, so a
            // new presenter works without any view update.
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
    public void setBean(@Nullable com.elnenix.tiyu.bean.BodyTestAppointClassBean Bean) {
        // Moves the slot-0 observer from the previous bean to this one. Later change notifications
        // from the bean then reach onFieldChange with localFieldId 0.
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
                return onChangeBean((com.elnenix.tiyu.bean.BodyTestAppointClassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.BodyTestAppointClassBean Bean, int fieldId) {
        // Only field id 0 re-dirties the bean bit. Any other field id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.bean.BodyTestAppointClassBean bean = mBean;
        java.lang.String beanGetOrgName = null;
        // 0x9 is the bean bit 0x1 combined with the initial bit 0x8. For example, after only
        // setPos, the flags are 0x4, so 0x4 & 0x9 = 0 and the text is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves beanGetOrgName null, and the text view is set from that null.
                if (bean != null) {
                    // read bean.getOrgName()
                    beanGetOrgName = bean.getOrgName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation, because mCallback1 never changes
            // afterwards.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetOrgName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCClassAdapter.OnClick presenter = mPresenter;
        // pos
        int pos = mPos;
        // bean
        com.elnenix.tiyu.bean.BodyTestAppointClassBean bean = mBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId is ignored because this binding has only callback 1. With no presenter the
        // click is dropped, and the bean may still be null when it is passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0, bean, pos);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): pos
        flag 3 (0x8L): null
    flag mapping end*/
}
