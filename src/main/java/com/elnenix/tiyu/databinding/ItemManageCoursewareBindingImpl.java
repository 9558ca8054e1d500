/*
 * Binds a CoursewareInfoBean to three text views of a courseware row and sends clicks on the row
 * to a ManageCoursewareAdapter.OnClick presenter. setBean, setPresenter and onChangeBean mark bits
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings takes and clears
 * the bits and writes only the views whose bits were set. The row's root gets a single listener,
 * mCallback1, whose callback reads the current presenter and bean at the moment of the click, so
 * neither has to be bound into the listener.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ItemManageCoursewareBindingImpl extends ItemManageCoursewareBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go into slots 4 to 14 of the fifteen-slot bindings array; the root
        // and the three bound text views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_course_state, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.tv_up_time, 7);
        sViewsWithIds.put(R.id.view_course_info, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_file_cnt, 10);
        sViewsWithIds.put(R.id.tv_fullMark, 11);
        sViewsWithIds.put(R.id.view_course_info2, 12);
        sViewsWithIds.put(R.id.view_bom_line, 13);
        sViewsWithIds.put(R.id.view_status, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemManageCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemManageCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the bean is observed, hence the 1. Each cast index must match the slot given in
        // sViewsWithIds, or the view fields receive the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is in every mask in executeBindings and is the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "presenter"
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.adapter.ManageCoursewareAdapter.OnClick) variable);
        }
        // variable id of "bean"
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean) variable);
        }
        else {
            // Ids other than those of presenter and bean change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean Bean) {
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
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.adapter.ManageCoursewareAdapter.OnClick Presenter) {
        // The presenter is not registered for observation. It only gets the 0x2 bit, which no mask
        // in executeBindings tests, because clicks read mPresenter when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 65 is the same id setVariable accepts for the presenter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit and returns true so a rebind is requested; any other id
     * returns false.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.name
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.lookNum
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.completionRate
        else if (fieldId == 16) {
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
        // Copying and zeroing under the lock means bits set while views are being written survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCompletionRate = null;
        java.lang.String beanLookNum = null;
        java.lang.String beanName = null;
        com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean bean = mBean;

        // 0x3d is every bit except the presenter's 0x2, so a presenter change alone reads nothing
        // and writes nothing.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is full refresh (0x20), completionRate (0x10) and bean (0x1).
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null bean leaves the value null, and null is what the view receives.
                    if (bean != null) {
                        // read bean.completionRate
                        beanCompletionRate = bean.getCompletionRate();
                    }
            }
            // 0x29 is full refresh, lookNum (0x8) and bean.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (bean != null) {
                        // read bean.lookNum
                        beanLookNum = bean.getLookNum();
                    }
            }
            // 0x25 is full refresh, name (0x4) and bean. For example, a name change alone gives
            // 0x4, which matches only this branch and the tvTittle write below.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
            }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Each write uses the same mask as its read, so a view is only written with a value read
        // in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLookNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCompletionRate);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, beanName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // presenter
        com.elnenix.tiyu.module.courseware.adapter.ManageCoursewareAdapter.OnClick presenter = mPresenter;
        // bean
        com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean bean = mBean;
        // presenter != null
        boolean presenterNotNull = false;



        // Both fields are read when the click happens, so a presenter set after the last binding
        // pass is still used. With no presenter the click does nothing, while a null bean is
        // passed on as null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {



            presenter.onClick(clickedView, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): bean.lookNum
        flag 4 (0x10L): bean.completionRate
        flag 5 (0x20L): null
    */
}
