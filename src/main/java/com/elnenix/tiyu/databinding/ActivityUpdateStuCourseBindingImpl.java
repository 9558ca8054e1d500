/*
 * Binds the student-course update screen's views to an UpdateStuCourseBean, a Presenter and a
 * showStuInfo flag. Setters and observed-field callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks overlap them. Two text watchers write edits in etStuId and etTip back into the bean,
 * and three click listeners route through _internalCallbackOnClick to the presenter's back,
 * selectCourse and submit. tvSure is enabled only when the bean holds a non-empty student id, a
 * selected course and student info.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elnenix.tiyu.R;

public class ActivityUpdateStuCourseBindingImpl extends ActivityUpdateStuCourseBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 15 to 19 of the 20-slot bindings array,
        // after the views at slots 0 to 14 that the constructor takes by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.view_content, 17);
        sViewsWithIds.put(R.id.tv_stu_lesson, 18);
        sViewsWithIds.put(R.id.tv_teacher, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.view.View mboundView9;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener etStuIdandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current etStuId text and stores it as the bean's student id; when no bean is
        // set the edit is dropped. This watcher is attached to etStuId only on a full bind.
        @Override
        public void onChange() {
            // Inverse of bean.studentId
            //         is bean.setStudentId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStuId);
            // localize variables for thread safety
            // bean
            com.elnenix.tiyu.module.course.UpdateStuCourseBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setStudentId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener etTipandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the student-id watcher, but from etTip into the bean's remark; with
        // no bean set the text is not stored.
        @Override
        public void onChange() {
            // Inverse of bean.remark
            //         is bean.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTip);
            // localize variables for thread safety
            // bean
            com.elnenix.tiyu.module.course.UpdateStuCourseBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Combined all dirty flags from locals, fields, getters and setters.
    public long mDirtyFlags = -1L;

    public ActivityUpdateStuCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 20-slot array, which the main constructor
        // then reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateStuCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: slot 0 for the bean's stuInfo, 1 for the bean
        // and 2 for its selected course, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array;
        // setRootTag then ties this binding to the root view.
        this.etStuId.setTag(null);
        this.etTip.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCourseType.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Source ids do not follow the field names: mCallback2 carries 1 (ivLeft), mCallback3
        // carries 3 (tvSure) and mCallback1 carries 2 (mboundView11). _internalCallbackOnClick
        // switches on these ids.
        mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so text, visibility, listeners and the enabled state are
        // all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (92 == variableId) {
            setShowStuInfo((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.course.UpdateStuCourseActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.course.UpdateStuCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowStuInfo(@Nullable java.lang.Boolean ShowStuInfo) {
        this.mShowStuInfo = ShowStuInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.course.UpdateStuCourseActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.course.UpdateStuCourseBean Bean) {
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanStuInfo((com.elnenix.tiyu.bean.StuCourseBean) object, fieldId);
            case 1 :
                return onChangeBean((com.elnenix.tiyu.module.course.UpdateStuCourseBean) object, fieldId);
            case 2 :
                return onChangeBeanSelectCourse((com.elnenix.tiyu.bean.CourseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole-object change) sets 0x1. The bean's field 96 shares this bit, so both
     * refresh the student name, class name and enabled state. Field 98 sets 0x20 for the name
     * only, and 14 sets 0x40 for the class name only.
     */
    private boolean onChangeBeanStuInfo(com.elnenix.tiyu.bean.StuCourseBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bean field 0 sets 0x2 for a whole refresh. Field 97 sets 0x80 for the student id text and
     * enabled state, 96 sets 0x1 for stuInfo, 85 sets 0x4 for the course and 72 sets 0x100 for the
     * remark.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.course.UpdateStuCourseBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x4, which re-reads the course and the enabled state. Field 14 sets 0x200,
     * which only refreshes the course class name in tvCourseType.
     */
    private boolean onChangeBeanSelectCourse(com.elnenix.tiyu.bean.CourseBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showStuInfo = mShowStuInfo;
        java.lang.String beanSelectCourseClassName = null;
        int showStuInfoViewVISIBLEViewGONE = 0;
        com.elnenix.tiyu.module.course.UpdateStuCourseBean bean = mBean;
        java.lang.String beanStuInfoStudentName = null;
        boolean beanStuInfoNotNull = false;
        boolean textUtilsIsEmptyBeanStudentId = false;
        java.lang.String beanStudentId = null;
        boolean beanSelectCourseNull = false;
        boolean beanStuInfoNull = false;
        java.lang.String beanStuInfoClassName = null;
        boolean booleanValue = false;
        boolean tvSureEnabled = false;
        com.elnenix.tiyu.bean.StuCourseBean beanStuInfo = null;
        java.lang.String beanRemark = null;
        com.elnenix.tiyu.bean.CourseBean beanSelectCourse = null;

        if ((dirtyFlags & 0x408L) != 0) {
            // A null showStuInfo unboxes to false, so the student-info views default to GONE.
            booleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showStuInfo);
            if ((dirtyFlags & 0x408L) != 0) {
                if (booleanValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            showStuInfoViewVISIBLEViewGONE = booleanValue ? View.VISIBLE : View.GONE;
        }
        // 0x7e7 is the union of every bean-derived mask below; each nested mask re-reads only the
        // getters its own views need.
        if ((dirtyFlags & 0x7e7L) != 0) {
            if ((dirtyFlags & 0x487L) != 0) {
                if (bean != null) {
                    beanStudentId = bean.getStudentId();
                }
                // A null bean leaves beanStudentId null, which counts as empty and keeps tvSure
                // disabled. Bit 0x2000 marks a non-empty id for the checks below.
                textUtilsIsEmptyBeanStudentId = android.text.TextUtils.isEmpty(beanStudentId);
                if ((dirtyFlags & 0x487L) != 0) {
                    if (textUtilsIsEmptyBeanStudentId) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (bean != null) {
                    beanRemark = bean.getRemark();
                }
            }
            if ((dirtyFlags & 0x463L) != 0) {
                if (bean != null) {
                    beanStuInfo = bean.getStuInfo();
                }
                // Moves observation slot 0 to the stuInfo the bean now holds, or clears it when
                // that is null, so onChangeBeanStuInfo follows the current object.
                updateRegistration(0, beanStuInfo);
                if ((dirtyFlags & 0x423L) != 0) {
                    if (beanStuInfo != null) {
                        beanStuInfoStudentName = beanStuInfo.getStudentName();
                    }
                }
                if ((dirtyFlags & 0x443L) != 0) {
                    if (beanStuInfo != null) {
                        beanStuInfoClassName = beanStuInfo.getClassName();
                    }
                }
            }
            if ((dirtyFlags & 0x606L) != 0) {
                if (bean != null) {
                    beanSelectCourse = bean.getSelectCourse();
                }
                // Moves observation slot 2 to the bean's current selected course in the same way.
                updateRegistration(2, beanSelectCourse);
                if (beanSelectCourse != null) {
                    beanSelectCourseClassName = beanSelectCourse.getClassName();
                }
            }
        }
        // student id entered: check the selected course
        if ((dirtyFlags & 0x2000L) != 0) {
            if (bean != null) {
                beanSelectCourse = bean.getSelectCourse();
            }
            updateRegistration(2, beanSelectCourse);
            // A missing course sets 0x10000 and ends the chain; a present course sets 0x8000, so
            // stuInfo is checked next.
            beanSelectCourseNull = (beanSelectCourse) == (null);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (beanSelectCourseNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // course selected: check the student info
        if ((dirtyFlags & 0x8000L) != 0) {
            if (bean != null) {
                beanStuInfo = bean.getStuInfo();
            }
            updateRegistration(0, beanStuInfo);
            // At this point the id is non-empty and a course is present, so stuInfo alone decides
            // the result.
            beanStuInfoNull = (beanStuInfo) == (null);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (beanStuInfoNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            beanStuInfoNotNull = !beanStuInfoNull;
        }
        // Forces false when the chain stopped early, either with no non-empty id (0x2000 clear) or
        // with no course. Example: id "1024" with a course but null stuInfo gives false at 412. Id
        // "" never reaches 412 and stays false.
        if ((dirtyFlags & 0x2000L) == 0 || beanSelectCourseNull) {
            beanStuInfoNotNull = false;
        }
        // submit is enabled only with a student id, a selected course and student info
        if ((dirtyFlags & 0x487L) != 0 && !textUtilsIsEmptyBeanStudentId) {
            tvSureEnabled = beanStuInfoNotNull;
        }

        // etStuId is written only for a new bean, bean field 97 or a full bind. It is left alone
        // when only stuInfo or the course changes.
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStuId, beanStudentId);
        }
        // Watchers and click listeners are attached only on a full bind. They stay in place
        // afterward and read mBean and mPresenter when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStuId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStuIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTipandroidTextAttrChanged);
            this.ivLeft.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback1);
            this.tvSure.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTip, beanRemark);
        }
        // All six views share one visibility value computed from showStuInfo.
        if ((dirtyFlags & 0x408L) != 0) {

            this.mboundView10.setVisibility(showStuInfoViewVISIBLEViewGONE);

            this.mboundView3.setVisibility(showStuInfoViewVISIBLEViewGONE);

            this.mboundView4.setVisibility(showStuInfoViewVISIBLEViewGONE);

            this.mboundView6.setVisibility(showStuInfoViewVISIBLEViewGONE);

            this.mboundView7.setVisibility(showStuInfoViewVISIBLEViewGONE);

            this.mboundView9.setVisibility(showStuInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanStuInfoStudentName);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanStuInfoClassName);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseType, beanSelectCourseClassName);
        }
        // The enabled state is rewritten whenever the student id, bean, course or stuInfo bits
        // change, using the result of the chain above.
        if ((dirtyFlags & 0x487L) != 0) {
            this.tvSure.setEnabled(tvSureEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.course.UpdateStuCourseActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId comes from the listeners made in the constructor: 1 (ivLeft) calls back, 3
        // (tvSure) calls submit and 2 (mboundView11) calls selectCourse. With no presenter set a
        // click does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submit();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectCourse();
                }
                break;
            }
        }
    }
}
