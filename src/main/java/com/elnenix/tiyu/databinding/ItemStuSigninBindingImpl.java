/*
 * Concrete binding for item_stu_signin that shows the bean's realName in tvName and userName in
 * tvStuId, and makes the ConstraintLayout root clickable. setBean registers the bean in observable
 * slot 0, so its property changes come back through onFieldChange and onChangeBean as dirty bits.
 * executeBindings calls only the getters whose bits are set. Clicks go to
 * _internalCallbackOnClick, which passes the view and the bean current at click time to the
 * presenter, so changing the presenter needs no view update.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemStuSigninBindingImpl extends ItemStuSigninBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvName and tvStuId have no ids; they reach slots 1 and 2 through their binding tags,
        // which the constructor clears. The array has 8 slots, with the root in slot 0.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_signin_cnt, 5);
        sViewsWithIds.put(R.id.tv_should_signin_cnt, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ItemStuSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemStuSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for observing the bean. The presenter is not observed.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStuId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Bit 0x10 is part of every mask in executeBindings. The first pass therefore installs the
        // listener and writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.signin.adapter.StuSignInAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.StuSigninBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.signin.adapter.StuSignInAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings. The listener reads mPresenter on each
            // click, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.StuSigninBean Bean) {
        // Detaches from the old bean's change notifications and attaches to the new one. A null
        // Bean just detaches.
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
                return onChangeBean((com.elnenix.tiyu.bean.StuSigninBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.StuSigninBean Bean, int fieldId) {
        // 0 signals the whole bean changed, so both text views refresh as they do after setBean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id is ignored and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits raised by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRealName = null;
        java.lang.String beanUserName = null;
        com.elnenix.tiyu.bean.StuSigninBean bean = mBean;

        // Example: after setBean, dirtyFlags is 0x1, which passes 0x1d, 0x19 and 0x15, so both
        // getters run. The 0x2 from setPresenter fails all three, and nothing is read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    // A null bean leaves both strings null, so setText clears the text views.
                    if (bean != null) {
                        // read bean.userName
                        beanUserName = bean.getUserName();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (bean != null) {
                        // read bean.realName
                        beanRealName = bean.getRealName();
                    }
            }
        }
        // Only the initial pass attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanRealName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuId, beanUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.signin.adapter.StuSignInAdapter.OnClick presenter = mPresenter;
        // bean
        com.elnenix.tiyu.bean.StuSigninBean bean = mBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The bean may be null and is passed on as is. With no presenter, a click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {












            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.realName
        flag 3 (0x8L): bean.userName
        flag 4 (0x10L): null
    flag mapping end*/
}
