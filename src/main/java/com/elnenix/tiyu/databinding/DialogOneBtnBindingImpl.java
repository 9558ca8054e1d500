/*
 * Fills a one-button dialog from an observable DialogBean and sends the button click to a
 * presenter. setBean registers the bean under local field 0, so later property changes arrive in
 * onFieldChange, which sets the dirty bit for the affected text. executeBindings takes and clears
 * the bits and refreshes only the views whose bits are set, parsing the content as HTML first. The
 * single click listener calls onConfirm on whichever presenter is set at click time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogOneBtnBindingImpl extends DialogOneBtnBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag and none is looked up by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;

    public DialogOneBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers the root in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogOneBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgree.setTag(null);
        this.tvContent.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies in every mask in executeBindings, so the
                // first pass sets all three texts and attaches the listener.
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
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.widget.CountDownTipDialog.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.widget.CountDownTipDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.DialogBean Bean) {
        // Registers the new bean under slot 0 before storing it, so changes to its properties
        // reach onFieldChange.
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
            // Case 0 is the slot setBean registers; no other slot exists.
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.DialogBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.DialogBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed, so the bean bit is set, and every text mask
        // includes that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomConfirmTxtBeanConfirmTxt = null;
        // Read once, so all three texts come from the same bean even if setBean runs during the
        // pass.
        com.elnenix.tiyu.bean.DialogBean bottomConfirmTxtBean = mBean;
        android.text.Spanned beanContentSpanned = null;
        java.lang.String bottomConfirmTxtBeanTittle = null;
        java.lang.String bottomConfirmTxtBeanContent = null;

        // 0x3d is every bit except the presenter bit 0x2, so a presenter change alone computes
        // nothing here.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x29 = 0x20 | 0x8 | 0x1, so the content is rebuilt on a full refresh, a bean swap or
            // a content change. For example, a confirmTxt change sets 0x10, and 0x10 & 0x29 is 0,
            // so the content is not re-parsed.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (bottomConfirmTxtBean != null) {
                        bottomConfirmTxtBeanContent = bottomConfirmTxtBean.getContent();
                    }

                    // Runs even when the bean is null, with the content left null.
                    beanContentSpanned = android.text.Html.fromHtml(bottomConfirmTxtBeanContent);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bottomConfirmTxtBean != null) {
                        bottomConfirmTxtBeanConfirmTxt = bottomConfirmTxtBean.getConfirmTxt();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bottomConfirmTxtBean != null) {
                        bottomConfirmTxtBeanTittle = bottomConfirmTxtBean.getTittle();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvAgree.setOnClickListener(this.confirmClickListener);
        }
        // 0x31 = 0x20 | 0x10 | 0x1 covers the confirm text.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgree, bottomConfirmTxtBeanConfirmTxt);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContentSpanned);
        }
        // 0x25 = 0x20 | 0x4 | 0x1 covers the title.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, bottomConfirmTxtBeanTittle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final com.elnenix.tiyu.widget.CountDownTipDialog.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean presenterNotNull = false;

        // sourceId is not checked because only one listener exists; with no presenter set, the
        // click is ignored.
        presenterNotNull = (Presenter) != (null);
        if (presenterNotNull) {
            Presenter.onConfirm();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.tittle
        flag 3 (0x8L): bean.content
        flag 4 (0x10L): bean.confirmTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
