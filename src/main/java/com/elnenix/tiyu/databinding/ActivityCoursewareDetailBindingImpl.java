/*
 * Shows one courseware info bean on the detail screen and sends taps on the back icon and the
 * start button to a presenter. The bean's name, teacher, upload time and full mark fill four text
 * views. Setters and bean property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views whose mask they hit. The
 * bean is observed at local field id 0, so its property notifications arrive through onFieldChange
 * and onChangeBean. The click handler reads mPresenter at tap time, so replacing the presenter
 * needs no view rebind.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;

/**
 * Implements the generated click-listener interface, so each listener created here calls back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivityCoursewareDetailBindingImpl extends ActivityCoursewareDetailBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression or listener are reached only by id and take slots
        // 7 to 15 of the bindings array. Slots 0 to 6 hold the root and the views this binding
        // writes to or listens on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.view_info1, 10);
        sViewsWithIds.put(R.id.view_info2, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_file_cnt, 13);
        sViewsWithIds.put(R.id.tv_lable, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTeacher;
    @NonNull
    public final android.widget.TextView tvUploadTime;
    @NonNull
    public final android.widget.TextView tvFullMark;
    // listeners
    @Nullable
    public final View.OnClickListener mStartLearnCallback;
    @Nullable
    public final View.OnClickListener mBackCallback;

    public ActivityCoursewareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, one slot per view listed above, before the other
        // constructor casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCoursewareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the bean, which setBean registers at
        // id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Each bound view has its tag cleared once it has been located.
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTeacher = (android.widget.TextView) bindings[3];
        this.tvTeacher.setTag(null);
        this.tvUploadTime = (android.widget.TextView) bindings[4];
        this.tvUploadTime.setTag(null);
        this.tvFullMark = (android.widget.TextView) bindings[5];
        this.tvFullMark.setTag(null);
        this.viewBtn.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mStartLearnCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mBackCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 0x40, which every mask in executeBindings
        // includes, so the first pass sets all four texts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any narrower bits, since 0x40 already covers
                // every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including the presenter bit 0x2, which
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 65 selects the presenter and 8 the bean, the same ids the two setters pass
        // to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.CoursewareDetailActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CoursewareDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks. The click handler reads mPresenter
            // directly, so a new presenter takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean Bean) {
        // Moves the observer registration at local field 0 to the new bean before storing it, so
        // that bean's later property changes reach onFieldChange. A null bean is passed through as
        // well.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in all four text masks, so assigning a bean refreshes every text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id reports no change and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean) object, fieldId);
        }
        return false;
    }
    // marks the dirty flag of the bean property that changed
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean Bean, int fieldId) {
        // Field id 0 stands for the whole bean, so it sets the same bit as setBean and all four
        // texts are redone.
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
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set while this pass runs stays in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every text in this pass comes from the same
        // object even if setBean runs meanwhile.
        com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean bean = mBean;
        java.lang.String fullMarkText = null;
        java.lang.String teachNameText = null;
        java.lang.String beanName = null;
        java.lang.String createTimeText = null;

        // 0x7d is the union of the four text masks (0x61, 0x49, 0x45, 0x51). The whole block is
        // skipped when only the presenter bit 0x2 is set.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read "满分：" + bean.fullMark
                fullMarkText = ("满分：") + (bean != null ? bean.getFullMark() : null);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // read "指导老师:" + bean.teachName
                teachNameText = ("指导老师:") + (bean != null ? bean.getTeachName() : null);
            }
            // Unlike the other three texts, the name gets no prefix and stays null when the bean
            // is null.
            if ((dirtyFlags & 0x45L) != 0 && bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read "上传时间:" + bean.createTime
                createTimeText = ("上传时间:") + (bean != null ? bean.getCreateTime() : null);
            }
        }

        // The listener objects never change after construction, so they are attached only on the
        // full-invalidate bit.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mBackCallback);
            this.viewBtn.setOnClickListener(mStartLearnCallback);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Each mask combines the whole-bean bit 0x1, the view's own property bit and the
            // full-invalidate bit 0x40. For tvName that gives 0x1 | 0x4 | 0x40 = 0x45.
            TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvTeacher, teachNameText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvUploadTime, createTimeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvFullMark, fullMarkText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.courseware.CoursewareDetailActivity.Presenter presenter = null;
        // presenter.startLearn()
        boolean presenterStartLearn = false;
        // presenter.back()
        boolean presenterBack = false;



        // Each case only records which method to call after confirming the presenter is non-null.
        // An unknown sourceId leaves every flag false, so the tap does nothing.
        switch(sourceId) {
            case 2: {
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.startLearn()
                    presenterStartLearn = true;
                }
                break;
            }
            case 1: {
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.back()
                    presenterBack = true;
                }
                break;
            }
        }
        // A null presenter at tap time drops the click without any call.
        if (presenterJavaLangObjectNull) {
            if (presenterStartLearn) {
                presenter.startLearn();
            }
            else if (presenterBack) {
                presenter.back();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): bean.teachName
        flag 4 (0x10L): bean.createTime
        flag 5 (0x20L): bean.fullMark
        flag 6 (0x40L): all (set by invalidateAll)
    flag mapping end*/
}
