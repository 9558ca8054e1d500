/*
 * Binds a BigTypeBean to a selectable row. typeName is the text, checked picks a blue or gray
 * background and a white or black text colour, and a click on the root passes the current bean to
 * the presenter. The bean's property changes become bits in mDirtyFlags through onChangeBean, and
 * executeBindings redraws only the parts those bits cover. Clicks go through a
 * com.elnenix.tiyu.generated.callback.OnClickListener built with source id 1, which calls
 * _internalCallbackOnClick on this object.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemBigTypeBindingImpl extends ItemBigTypeBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views are found only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemBigTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout and its TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBigTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // The callback is created above before this call, so the first executeBindings has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the 0x1d, 0x19 and 0x15 masks, so a full invalidation recomputes
                // text, background and colour.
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
        // Variable id 65 is presenter and 8 is bean; any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.game.adapter.BigTypeAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.home.game.bean.BigTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.game.adapter.BigTypeAdapter.OnClick Presenter) {
        // The presenter is not observed, and its bit 0x2 is in no mask that executeBindings tests,
        // so setting it changes no view. The click handler reads the new value at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.home.game.bean.BigTypeBean Bean) {
        // Observes the new bean as local field 0, so its checked and typeName changes reach
        // onChangeBean.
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
                return onChangeBean((com.elnenix.tiyu.module.home.game.bean.BigTypeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 12 (checked) becomes 0x4 and 116 (typeName) becomes 0x8; id 0 marks the whole
     * bean, and any other id is ignored.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.home.game.bean.BigTypeBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock; changes that arrive later start a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanCheckedTextColor = 0;
        boolean beanChecked = false;
        java.lang.String beanTypeName = null;
        com.elnenix.tiyu.module.home.game.bean.BigTypeBean bean = mBean;
        android.graphics.drawable.Drawable beanCheckedBackground = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (bean != null) {
                    // read bean.typeName
                    beanTypeName = bean.getTypeName();
                }
            }
            // 0x15 covers bean, checked and invalidateAll. Example: a checked-only change gives
            // 0x4; 0x4 & 0x15 is nonzero, so background and colour are recomputed, while 0x4 &
            // 0x19 is 0, so the text is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (bean != null) {
                    // read bean.checked
                    beanChecked = bean.isChecked();
                }
                if(beanChecked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // A null bean leaves beanChecked false, which selects bg_gray_r4 and
                // app_refresh_black.
                beanCheckedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), beanChecked ? R.drawable.bg_blue_r4 : R.drawable.bg_gray_r4);
                beanCheckedTextColor = getColorFromResource(this.mboundView1, beanChecked ? R.color.white : R.color.app_refresh_black);
            }
        }
        // Uses the same mask as the computation above, so the background and colour written here
        // are always the values just derived.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, beanCheckedBackground);
            this.mboundView1.setTextColor(beanCheckedTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation, because the callback object never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTypeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.home.game.adapter.BigTypeAdapter.OnClick presenter = mPresenter;
        // bean
        com.elnenix.tiyu.module.home.game.bean.BigTypeBean bean = mBean;


        // The presenter and bean are read at click time. Without a presenter the click does
        // nothing; a null bean is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(view, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.checked
        flag 3 (0x8L): bean.typeName
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): bean.checked is false
        flag 6 (0x40L): bean.checked is true
        flag 7 (0x80L): bean.checked is false
        flag 8 (0x100L): bean.checked is true
    flag mapping end*/
}
