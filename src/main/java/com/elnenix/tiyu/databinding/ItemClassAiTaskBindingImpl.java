/*
 * Drives the AI-task class selection row. The model's tempStatus picks the status icon's
 * visibility and the root background, its className fills the text, and a click on the root goes
 * to the presenter. setBean registers the model in observable slot 0, so property notifications
 * return through onFieldChange and onChangeBean as dirty bits. executeBindings then snapshots and
 * clears those bits and updates only the views whose masks match. The presenter bit is read by no
 * view, because the click callback fetches the presenter when the click happens.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.ai.adapter.SelectClassAdapter;
import com.elnenix.tiyu.module.ai.bean.ClassBean;

public class ItemClassAiTaskBindingImpl extends ItemClassAiTaskBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed. The constructor reads three slots: root 0, class name 1, status
        // icon 2.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvClassName;
    /**
     * Starting at -1 (every bit set) counts as pending until invalidateAll in the constructor
     * replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemClassAiTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemClassAiTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setBean fills with the model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
        );
        this.ivStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName = (TextView) bindings[1];
        this.tvClassName.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate flag. Masks 0xd and 0x9 contain it as well as 0x8 itself, so a
            // full invalidate refreshes the icon, the background, the text and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((SelectClassAdapter.OnClick) variable);
        } else if (8 == variableId) {
            setBean((ClassBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ClassBean Bean) {
        // Registers before storing, so replacing the model moves the change listener from the old
        // object to the new one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 lies in both 0xd and 0x9, so a new model refreshes every view derived from
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SelectClassAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object. Any other slot reports no change, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ClassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ClassBean Bean, int fieldId) {
        // Id 0 is treated like a whole new model (0x1). Id 103 sets 0x4, the tempStatus flag,
        // which refreshes the icon and background (mask 0xd) but not the text (mask 0x9). Unknown
        // ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 103: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanClassName = null;
        boolean beanJavaLangObjectNull = false;
        ClassBean bean = mBean;
        boolean beanTempStatus = false;

        // True when the model is present. A null model leaves beanTempStatus false and
        // beanClassName null.
        beanJavaLangObjectNull = (bean) != (null);
        // 0xd joins model 0x1, tempStatus 0x4 and invalidate 0x8. tempStatus is read only when one
        // of these is dirty.
        if((dirtyFlags & 0xdL) != 0) {
            if (beanJavaLangObjectNull) {
                beanTempStatus = bean.isTempStatus();
            }
            if((dirtyFlags & 0xdL) != 0) {
                // Bits 0x10 to 0x80 go only into the local copy to record which branch was taken.
                // No later mask in this method includes them.
                if(beanTempStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // INVISIBLE, not GONE, keeps the icon's space, so the text does not shift when the
            // selection toggles.
            this.ivStatus.setVisibility((beanTempStatus) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, tempStatus true gives bg_light_blue_r4, while false or a null model
            // gives bg_gray_r4.
            ViewBindingAdapter.setBackground(this.rootLayout, AppCompatResources.getDrawable(this.rootLayout.getContext(), beanTempStatus ? R.drawable.bg_light_blue_r4 : R.drawable.bg_gray_r4));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // 0x9 leaves out 0x4, so a tempStatus-only change (dirty 0x4) skips the text while a new
        // model (0x1) rewrites it.
        if ((dirtyFlags & 0x9L) != 0) {

                if (beanJavaLangObjectNull) {
                    // read bean.className
                    beanClassName = bean.getClassName();
                }

                TextViewBindingAdapter.setText(this.tvClassName, beanClassName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both values are read once, at click time. The presenter is checked for null, but the
        // bean may be passed as null.
        SelectClassAdapter.OnClick presenter = mPresenter;
        ClassBean bean = mBean;

        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onClick(view, bean);
        }
    }

    @Nullable
    public final View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.tempStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
