/*
 * Fills the courseware score row from a CoursewareBean. The current score goes to tvScore and the
 * name to mboundView2; the course type icon and the task length and duration views are only
 * exposed, never written here. setBean registers the bean and marks bit 0x1, onFieldChange narrows
 * property changes to 0x2 or 0x4, and executeBindings consumes the bits under the lock.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemScoreCoursewareBindingImpl extends ItemScoreCoursewareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold views with ids but no binding expression, and slots 0 to 2 are found
        // by binding tags, which makes the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.iv_course_type, 3);
        sViewsWithIds.put(R.id.tv_task_length, 4);
        sViewsWithIds.put(R.id.tv_task_duration_lable, 5);
        sViewsWithIds.put(R.id.tv_task_duration, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemScoreCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemScoreCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 3 as ivCourseType, 1 as tvScore, 6 as tvTaskDuration, 5 as
        // tvTaskDurationLable and 4 as tvTaskLength; below, tags are cleared only on the tagged
        // slots 0 to 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks 0xb and 0xd, so a full refresh sets both texts.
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
        // Id 8 matches the id setBean notifies; other ids return false.
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.CoursewareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.CoursewareBean Bean) {
        // Registers the bean in the single observable slot 0, so its changes reach onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.CoursewareBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.CoursewareBean Bean, int fieldId) {
        // Id 0 flags the whole bean (0x1), id 24 sets 0x2 and id 60 sets 0x4. Mask 0xb holds 0x2
        // and mask 0xd holds 0x4, so a change with id 24 re-reads getCurrentScore and updates only
        // tvScore.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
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
        // Copying and clearing happen in one locked step, so bits set by another thread during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.courseware.bean.CoursewareBean bean = mBean;
        java.lang.String beanCurrentScore = null;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // A null bean leaves both strings null, so both texts are set to null.
                if (bean != null) {
                    // read bean.currentScore
                    beanCurrentScore = bean.getCurrentScore();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, beanCurrentScore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.currentScore
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): null
    flag mapping end*/
}
