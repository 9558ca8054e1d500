/*
 * Binds a run-warning row: the bean's message goes into a text view, and taps on a second view go
 * to the presenter together with the bean. Setters and observed bean changes set dirty bits and
 * request a rebind. executeBindings takes the bits under the lock and rewrites the text when the
 * bean, message or full-invalidate bit is set. It attaches the click listener only on a full
 * invalidate. The presenter bit feeds no mask because the callback reads mPresenter at tap time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemRunWarnBindingImpl extends ItemRunWarnBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close icon is found by id, in slot 3; slots 0 to 2 are cast directly by the
        // constructor.
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    /**
     * Attached to the view in slot 2; the close icon in slot 3 gets no listener here.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRunWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRunWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bean; the root view in slot 0 is passed as viewBg.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // viewBg is the root view, so its marker tag is cleared here like the other bound views.
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, which passes both mask 0xd and mask 0x8, so the first pass fills the text
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits, which is harmless because 0x8 is included in both
                // masks used by executeBindings.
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
        // Ids other than 65 and 8 return false so callers can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.running.adapter.RunWarnAdapter.OnWarnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.running.model.CanRerunBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.running.adapter.RunWarnAdapter.OnWarnClick Presenter) {
        // Bit 0x2 appears in no executeBindings mask, so the rebind requested here leaves every
        // view as it is.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.running.model.CanRerunBean Bean) {
        // Registers the bean as observed local field 0 so its property changes reach
        // onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.module.running.model.CanRerunBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.running.model.CanRerunBean Bean, int fieldId) {
        // Example: a change with field id 58 sets 0x4. Since 0x4 & 0xd is nonzero the message is
        // reread, while 0x4 & 0x8 is zero and the listener is left alone. Id 0 marks the whole
        // bean, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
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
        // Swapping and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.running.model.CanRerunBean bean = mBean;
        java.lang.String stringValue = null;

        // 0xd combines the bean bit 0x1, the message bit 0x4 and the full-invalidate bit 0x8; a
        // null bean leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {


                if (bean != null) {
                    // read bean.msg
                    stringValue = bean.getMsg();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValue);
        }
        // Only a full invalidate re-attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elnenix.tiyu.module.running.adapter.RunWarnAdapter.OnWarnClick presenter = mPresenter;
        com.elnenix.tiyu.module.running.model.CanRerunBean bean = mBean;
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked since only one callback exists. A null presenter makes the tap a
        // no-op, and the bean is passed on even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onWarnClick(callbackArg_0, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.msg
        flag 3 (0x8L): null
    flag mapping end*/
}
