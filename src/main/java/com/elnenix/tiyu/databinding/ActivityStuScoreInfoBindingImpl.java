/*
 * Binds a student score detail screen: it finds the layout's views, holds five variables
 * (presenter, isEmpty, layoutManager, adapter, bean) and copies them into those views. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears all the bits at once and updates only the views whose
 * masks match. The bean is also observed through slot 0, so a change to one of its properties sets
 * a bit for just that property. A click on ivLeft goes through mCallback1 to
 * _internalCallbackOnClick, which calls the presenter's back().
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityStuScoreInfoBindingImpl extends ActivityStuScoreInfoBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar, title, course-count and tv view ids to slots 8 to 11 of the array that
        // mapBindings fills. Slots 0 to 7 are the bound views cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_course_cnt, 10);
        sViewsWithIds.put(R.id.tv, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityStuScoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, which holds slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityStuScoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, which setBean registers as
        // slot 0. The array index for each view must match that view's parameter position in the
        // superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        this.tvClassName.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalScore.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Makes the first bind a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are lost. That is harmless, because
                // every mask in executeBindings includes 0x200, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 65 presenter, 44 isEmpty, 47 layoutManager, 1 adapter, 8 bean
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.StuScoreInfoActivity.Presenter) variable);
        }
        else if (44 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.StuScoreInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean Bean) {
        // Registers the bean in observable slot 0. Its property changes then reach onFieldChange
        // with localFieldId 0, and the bean previously in that slot stops being observed.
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
        // Slot 0 is the only observed object, so any other localFieldId returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean Bean, int fieldId) {
        // fieldId 0 means the whole bean changed. Bit 0x1 appears in all four text masks (0x221,
        // 0x241, 0x281, 0x301), so every text is refreshed. Each of the other ids sets one
        // property bit, and an unlisted id returns false.
        if (fieldId == 0) {
            // whole bean
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // bean.realName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // bean.studentId
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // bean.className
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // bean.totalScore
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs while views are updating
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean bean = mBean;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        int rvListVisibility = 0;
        int viewEmptyVisibility = 0;
        java.lang.String beanRealName = null;
        java.lang.String beanStudentId = null;
        java.lang.String beanTotalScore = null;
        java.lang.String beanClassName = null;

        // 0x204 means isEmpty changed or a full rebind is pending.
        if ((dirtyFlags & 0x204L) != 0) {

                    // read isEmpty
                    androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                if((dirtyFlags & 0x204L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read safeUnbox(isEmpty) ? View.GONE : View.VISIBLE
                    rvListVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                    viewEmptyVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // 0x3e1 joins the bean bit, the four property bits and the full-rebind bit. For example,
        // if only realName changes, 0x20 is set, so only the 0x221 read runs. The other strings
        // stay null, but their setText calls are skipped because their masks do not match.
        if ((dirtyFlags & 0x3e1L) != 0) {

                if ((dirtyFlags & 0x221L) != 0) {
                    // read bean.realName
                    beanRealName = ((bean != null) ? bean.getRealName() : null);
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    // read bean.studentId
                    beanStudentId = ((bean != null) ? bean.getStudentId() : null);
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // read bean.totalScore
                    beanTotalScore = ((bean != null) ? bean.getTotalScore() : null);
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    // read bean.className
                    beanClassName = ((bean != null) ? bean.getClassName() : null);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on a full rebind, because mCallback1 never changes after construction.
            this.ivLeft.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanStudentId);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.rvList.setVisibility(rvListVisibility);
            this.viewEmpty.setVisibility(viewEmptyVisibility);
        }
        // 0x210 means the adapter changed or a full rebind is pending. 0x208 below does the same
        // for the layout manager.
        if ((dirtyFlags & 0x210L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, beanClassName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanRealName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalScore, beanTotalScore);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.courseware.StuScoreInfoActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.back();
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        0x1L: bean
        0x2L: presenter
        0x4L: isEmpty
        0x8L: layoutManager
        0x10L: adapter
        0x20L: bean.realName
        0x40L: bean.studentId
        0x80L: bean.className
        0x100L: bean.totalScore
        0x200L: full rebind
        0x400L - 0x2000L: branches of safeUnbox(isEmpty)
    */
}
