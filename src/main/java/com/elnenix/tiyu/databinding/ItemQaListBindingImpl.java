/*
 * Binds one question-list row: the title text follows a QaListBean, and a click on the whole row
 * is forwarded to the presenter together with that bean. The constructor maps eight view slots,
 * creates one click callback with source id 1 and marks everything dirty. Setters and bean
 * property events set bits in mDirtyFlags (0x1 bean, 0x2 presenter, 0x4 title, 0x8 invalidateAll)
 * and schedule a rebind. executeBindings applies only the work those bits call for, and the click
 * path reads the presenter and bean when the click happens.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemQaListBindingImpl extends ItemQaListBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by view id; slot 1, the title, is not listed here and is picked
        // up from its layout tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_icon, 2);
        sViewsWithIds.put(R.id.iv_writen, 3);
        sViewsWithIds.put(R.id.tv_btn, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;

    public ItemQaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemQaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used by setBean's updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind pass has a listener to attach; source id
        // 1 is what _internalCallbackOnClick receives.
        mCallback32 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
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
        // 65 is the presenter variable id, 8 the bean variable id
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.qa.QaListAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.qa.bean.QaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.elnenix.tiyu.module.qa.QaListAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter changes set only 0x2, which neither mask in executeBindings includes: 0x2
            // & 0xd and 0x2 & 0x8 are both 0, and the click callback reads mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setBean(@Nullable com.elnenix.tiyu.module.qa.bean.QaListBean Bean) {
        // Moves the change listener to the new bean so its title events reach onFieldChange
        // through slot 0.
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
                return onChangeBean((com.elnenix.tiyu.module.qa.bean.QaListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.qa.bean.QaListBean Bean, int fieldId) {
        // 0 means every property changed, 109 the title
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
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
        synchronized(this) {
            // Snapshot and reset under the lock; bits set by another thread afterwards wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.elnenix.tiyu.module.qa.bean.QaListBean bean = mBean;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so a new bean, a title event or a full invalidate re-reads
        // the title. For example, a title event's 0x4 gives 0x4 & 0xd = 0x4.
        if ((dirtyFlags & 0xdL) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // Only the invalidate bit attaches the listener, so it is set on the first pass and after
        // invalidateAll, not on each bean change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, beanTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read at click time; a null presenter makes the click do nothing,
        // while a null bean is still passed to onClick.
        com.elnenix.tiyu.module.qa.QaListAdapter.OnClick presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        com.elnenix.tiyu.module.qa.bean.QaListBean bean = mBean;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
