/*
 * Binds a SpecialCourseModel and a SpecialClassAdapter.OnClick to a row, but drives only two
 * things: the tvCategoryName text and the click listener on the root ConstraintLayout. The six
 * views with ids are found through sViewsWithIds and handed to the base class, and executeBindings
 * never writes them. Setters and model notifications OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits before updating. Clicks pass the view and
 * current model to the presenter when it is non-null.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemSpecialClassBindingImpl extends ItemSpecialClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to the slot index the constructor reads. Slots 2 to 7 hold the id-only
        // views, while slots 0 and 1 are the root and the category text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_class, 2);
        sViewsWithIds.put(R.id.tv_class_time, 3);
        sViewsWithIds.put(R.id.tv_select_stu_num, 4);
        sViewsWithIds.put(R.id.iv_rcv_club_team, 5);
        sViewsWithIds.put(R.id.tv_inputed_cnt, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSpecialClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the category TextView, and 2 to 7 come from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSpecialClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order; for
        // example, slot 7 becomes ivArrow and slot 2 becomes ivClass.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName = (android.widget.TextView) bindings[1];
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // Attached to the root layout only during a full rebind.
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings, so this bit alone sets the
                // listener and the category text.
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
        // Unknown ids return false; known ids are cast to the type of the matching setter.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.scoremange.adapter.SpecialClassAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.scoremange.adapter.SpecialClassAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask tests bit 0x2, so the presenter affects only clicks, which read it when they
            // happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel Bean) {
        // Registers the model at observable slot 0 so its notifications reach onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel Bean, int fieldId) {
        // Field 0 marks the whole model and field 10 sets 0x4; both cause the category text to be
        // read again. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
            // Snapshot and reset happen together, so a change made during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCategoryName = null;
        com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel bean = mBean;

        // 0xd is 0x1, 0x4 and 0x8 combined. Example: field 10 fires and gives 0x4; 0x4 & 0xd is
        // nonzero, so the text is refreshed. A presenter change, 0x2, matches nothing.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null model leaves the name null, and null is written to the TextView.
                if (bean != null) {
                    beanCategoryName = bean.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, beanCategoryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elnenix.tiyu.module.scoremange.adapter.SpecialClassAdapter.OnClick presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel bean = mBean;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click is dropped; with one, the model passed to it may still be
        // null.
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flags: 0x1 bean, 0x2 presenter, 0x4 bean.categoryName, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
