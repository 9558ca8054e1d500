/*
 * Writes a CoursewareBean's name, schedule and current score into three text views and sends taps
 * on the row container to the presenter, together with the current bean. Setters and observed bean
 * property changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes only the matching views. Bit 0x1 stands for the whole
 * bean, 0x2 for the presenter, 0x4, 0x8 and 0x10 for the name, schedule and score, and 0x20 for a
 * full refresh that also attaches the click listener.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemCoursewareBindingImpl extends ItemCoursewareBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 4 to 14, the views without binding expressions. Slots 0 to 3, holding the
        // row, title, schedule and score views, are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.widget.TextView tvSchedule;
    /**
     * tvSchedule and tvScore are fields of this subclass only, filled from slots 2 and 3, so code
     * holding the base type cannot reach them.
     */
    @NonNull
    public final android.widget.TextView tvScore;
    /**
     * Single listener with source id 1, attached to viewItem when bit 0x20 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects fifteen slots, 0 to 14, from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the bean under local id 0.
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            );
        this.tvSchedule = (android.widget.TextView) bindings[2];
        this.tvSchedule.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[3];
        this.tvScore.setTag(null);
        // Clears the tags of the row and of the three text views that executeBindings writes.
        this.tvTittle.setTag(null);
        this.viewItem.setTag(null);
        setRootTag(root);
        mCallback6 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone drives a full pass, since every mask in executeBindings includes it.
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
        // 65 selects the presenter and 8 the bean, matching the ids given to notifyPropertyChanged
        // in the setters. Any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.adapter.CoursewareAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.CoursewareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.adapter.CoursewareAdapter.OnClick Presenter) {
        // Nothing rendered depends on the presenter, so bit 0x2 matches no mask. The new value is
        // read on the next tap.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.CoursewareBean Bean) {
        // Moves the observed object at local id 0 to the new bean before storing it, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 appears in all three text masks, so a new bean rewrites the name, schedule
            // and score.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.CoursewareBean) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the bean to its dirty flag
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.CoursewareBean Bean, int fieldId) {
        // Field 0 means every property changed and sets the whole-bean bit. Ids 60, 76 and 24 set
        // the name, schedule and score bits, as the masks in executeBindings show. Unknown ids
        // return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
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
            // Swapping under the lock means a change during this pass sets new bits for the next
            // pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNameJavaLangObjectNullLangStringNameEmpty = null;
        java.lang.String beanCurrentScore = null;
        java.lang.String beanSchedule = null;
        com.elnenix.tiyu.module.courseware.bean.CoursewareBean bean = mBean;

        // 0x3d covers the bean bits and the refresh bit and leaves out the presenter bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // For example, a schedule change sets 0x8, which 0x29 matches but 0x31 and 0x25 do
            // not, so only getSchedule is read and only tvSchedule is written. With a null bean,
            // each string stays null.
            if ((dirtyFlags & 0x29L) != 0) {

                if (bean != null) {
                    // read bean.schedule
                    beanSchedule = bean.getSchedule();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (bean != null) {
                    // read bean.currentScore
                    beanCurrentScore = bean.getCurrentScore();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanNameJavaLangObjectNullLangStringNameEmpty = bean.getName();
                }
            }
        }
        // Uses the same masks as the reads, so each view is written only with a value computed in
        // this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchedule, beanSchedule);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, beanCurrentScore);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, beanNameJavaLangObjectNullLangStringNameEmpty);
        }
        // The listener is attached on each full refresh. It reaches the presenter through fields,
        // so setter calls need not reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.viewItem.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.elnenix.tiyu.module.courseware.adapter.CoursewareAdapter.OnClick presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // bean
        com.elnenix.tiyu.module.courseware.bean.CoursewareBean bean = mBean;



        // The presenter and bean are read at tap time. A null presenter drops the tap, a null bean
        // is passed unchanged, and sourceId is ignored since only callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
