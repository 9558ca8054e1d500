/*
 * Binds one teacher-side run-appeal list row. A bean supplies the student name text and the
 * student id text, and a presenter receives taps on the whole row. Setters and observed bean
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates just the views whose bits are set. The row's
 * click listener is attached on the first pass after invalidateAll, and it reads the presenter and
 * bean only at tap time, so a new presenter never needs a view update.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemRunAppealTeacherBindingImpl extends ItemRunAppealTeacherBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 0 to 2 have no
        // entry here and are cast directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_unpass_reason, 5);
        sViewsWithIds.put(R.id.tv_appeal_reason, 6);
        sViewsWithIds.put(R.id.tv_appeal_time, 7);
        sViewsWithIds.put(R.id.tv_refuse_reson, 8);
        sViewsWithIds.put(R.id.tv_appeal, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRunAppealTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each index from 0 to 9 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemRunAppealTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bean is registered, as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStuName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10, so the first executeBindings pass attaches mCallback1 and, through
        // masks 0x19 and 0x15, writes both texts even when no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits collapse into 0x10; that loses nothing
                // because every mask tested in executeBindings includes 0x10.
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
            setPresenter((com.elnenix.tiyu.module.home.teacher.sportmanager.adapter.RunAppealAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.TeacherRunAppealBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.teacher.sportmanager.adapter.RunAppealAdapter.OnClick Presenter) {
        // Sets bit 0x2, which no mask in executeBindings tests, so this rebind changes no view;
        // the new presenter is read on the next tap, and it is not registered for observation,
        // unlike the bean.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.TeacherRunAppealBean Bean) {
        // Registers the bean as observed local field 0, so its later property changes come back
        // through onFieldChange with localFieldId 0.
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
        // A true return tells the base class a bit was set and a rebind is needed; any other local
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.TeacherRunAppealBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.TeacherRunAppealBean Bean, int fieldId) {
        // Field id 0 marks the whole bean, while 98 and 97 set only bits 0x4 and 0x8. For example,
        // id 98 sets 0x4, which passes mask 0x15 but not 0x19, so only tvStuName is rewritten.
        // Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while this pass runs
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mBean once keeps both texts taken from the same bean even if setBean runs during
        // this pass.
        com.elnenix.tiyu.bean.TeacherRunAppealBean bean = mBean;
        java.lang.String stringValue = null;
        java.lang.String stringStudentName = null;

        // 0x1d is the union of 0x19 and 0x15, so the bean is read only when at least one text
        // needs updating; with a null bean both strings stay null and null is passed to the text
        // views.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (bean != null) {
                        // read bean.studentId
                        stringValue = bean.getStudentId();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (bean != null) {
                        // read bean.studentName
                        stringStudentName = bean.getStudentName();
                    }
            }
        }
        // Only a full invalidate sets 0x10, so the listener is attached on the first pass and not
        // touched by later bean or presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuName, stringStudentName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elnenix.tiyu.module.home.teacher.sportmanager.adapter.RunAppealAdapter.OnClick presenter = mPresenter;
        com.elnenix.tiyu.bean.TeacherRunAppealBean bean = mBean;
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. A null presenter turns
        // the tap into a no-op, while a null bean is still passed on together with the tapped
        // view.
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
        flag 2 (0x4L): bean.studentName
        flag 3 (0x8L): bean.studentId
        flag 4 (0x10L): null
    flag mapping end*/
}
