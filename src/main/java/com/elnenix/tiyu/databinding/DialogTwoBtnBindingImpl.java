/*
 * Keeps the two-button dialog's views in step with a DialogBean, a hideConfirm flag and a
 * TwoBtnDialog.Presenter through one bit mask. Setters and onChangeBean OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the mask, then updates only the views
 * whose mask test hits. Replacing the bean dirties all four texts, while a change the bean reports
 * for one property dirties just that text. Cancel and confirm clicks pass through two
 * OnClickListener objects, with source ids 1 and 2, to _internalCallbackOnClick, which picks
 * onCancel or onConfirm.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.bean.DialogBean;

public class DialogTwoBtnBindingImpl extends DialogTwoBtnBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only table: the five slots counted in mapBindings match the root and the four
        // TextViews whose tags are cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogTwoBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogTwoBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setBean fills through updateRegistration;
        // slots map tvTittle=1, tvContent=2, tvCancel=3, tvAgree=4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgree.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is needed, because every mask test in executeBindings includes it;
                // this one bit refreshes every view and re-attaches both listeners.
                mDirtyFlags = 0x80L;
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
        // Routes by variable id; an id other than 65, 41 or 8 changes nothing and returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.widget.TwoBtnDialog.Presenter) variable);
        }
        else if (41 == variableId) {
            setHideConfirm((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBean((DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideConfirm(@Nullable java.lang.Boolean HideConfirm) {
        this.mHideConfirm = HideConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setBean(@Nullable DialogBean Bean) {
        // Registers the bean in observable slot 0 so its own change notifications reach
        // onFieldChange; a new bean or null replaces the earlier registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.elnenix.tiyu.widget.TwoBtnDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests no presenter bit, because the click handler reads mPresenter
            // only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bean registered in setBean; returning true asks for a rebind, and false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((DialogBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(DialogBean Bean, int fieldId) {
        // Field id 0 sets the same bit as replacing the bean, so all four texts are re-read; each
        // other id dirties one text, for example 110 sets 0x8, which only the title mask 0x89
        // tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other field id has no view bound to it here and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int hideConfirmViewGoneViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that races with this pass sets new
            // bits and schedules another pass instead of losing its change.
            mDirtyFlags = 0;
        }
        // Read outside the lock: a value set after the snapshot also sets its bit again, so the
        // next pass picks it up.
        java.lang.Boolean hideConfirm = mHideConfirm;
        java.lang.String beanCancelTxt = null;
        java.lang.String beanTittle = null;
        java.lang.String beanContent = null;
        DialogBean bean = mBean;
        java.lang.String beanConfirmTxt = null;
        boolean hideConfirmInt0 = false;

        // 0x84 is hideConfirm (0x4) or a full rebind (0x80); a null Boolean leaves hideConfirmInt0
        // false, so tvAgree stays VISIBLE, while true gives View.GONE.
        if ((dirtyFlags & 0x84L) != 0) {



                if (hideConfirm != null) {
                    // read hideConfirm.int0
                    hideConfirmInt0 = androidx.databinding.ViewDataBinding.safeUnbox(hideConfirm);
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(hideConfirmInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read hideConfirm.int0 ? View.GONE : View.VISIBLE
                hideConfirmViewGoneViewVISIBLE = ((hideConfirmInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa1 joins bean replaced (0x1), cancel text changed (0x20) and full rebind (0x80); with
        // a null bean the text is set to null.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (bean != null) {
                    // read bean.CancelTxt
                    beanCancelTxt = bean.getCancelTxt();
                }
        }
        // The other texts follow the same pattern: 0x89 uses the title bit 0x8, 0x91 the content
        // bit 0x10, and 0xc1 the confirm-text bit 0x40, each with 0x1 and 0x80.
        if ((dirtyFlags & 0x89L) != 0) {

                if (bean != null) {
                    // read bean.Tittle
                    beanTittle = bean.getTittle();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (bean != null) {
                    // read bean.Content
                    beanContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (bean != null) {
                    // read bean.ConfirmTxt
                    beanConfirmTxt = bean.getConfirmTxt();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.tvAgree.setVisibility(hideConfirmViewGoneViewVISIBLE);
        }
        // Listeners are attached only on a full rebind, because mCallback1 and mCallback2 never
        // change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvAgree.setOnClickListener(mCallback2);
            this.tvCancel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvAgree gets both its visibility and its text here, from two independent masks, so
            // hiding it leaves its text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgree, beanConfirmTxt);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, beanCancelTxt);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, beanTittle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.widget.TwoBtnDialog.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Id 1 comes from tvCancel and id 2 from tvAgree; any other id, or a null presenter, does
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancel();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): hideConfirm
        flag 3 (0x8L): bean.Tittle
        flag 4 (0x10L): bean.Content
        flag 5 (0x20L): bean.CancelTxt
        flag 6 (0x40L): bean.ConfirmTxt
        flag 7 (0x80L): null
        flag 8 (0x100L): hideConfirm.int0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): hideConfirm.int0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
