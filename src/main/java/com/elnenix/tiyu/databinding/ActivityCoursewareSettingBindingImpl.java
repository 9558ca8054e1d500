/*
 * Concrete binding for the courseware setting screen. It maps the inflated view tree into fixed
 * slots, keeps one bit per input in mDirtyFlags, and pushes values into views in executeBindings.
 * Each setter records its value, sets its bit under the object lock and requests a rebind. Changes
 * inside the bean also arrive through onFieldChange, once setBean has registered it as local field
 * 0. Five click listeners are created once and attached only on a full bind, and they route every
 * click through _internalCallbackOnClick to the current presenter.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ActivityCoursewareSettingBindingImpl extends ActivityCoursewareSettingBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 9 to 22. The root and the views whose tags the
     * constructor clears fill slots 0 to 8. Slot numbers must agree with the casts in the
     * three-argument constructor; for example, view_toolbar goes to slot 9, which becomes
     * viewToolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.tv_file_cnt, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.tv_above_lable, 14);
        sViewsWithIds.put(R.id.cb_above, 15);
        sViewsWithIds.put(R.id.tv_status_lable, 16);
        sViewsWithIds.put(R.id.cb_status, 17);
        sViewsWithIds.put(R.id.view_fast_forward, 18);
        sViewsWithIds.put(R.id.tv_fast_forward_lable, 19);
        sViewsWithIds.put(R.id.cb_fast_forward, 20);
        sViewsWithIds.put(R.id.tv_stay_time, 21);
        sViewsWithIds.put(R.id.view_class, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Absent from the abstract binding, but kept here so executeBindings can attach mCallback4 to
     * it. That gives the text the same select-all action as ivSelectAll.
     */
    @NonNull
    public final android.widget.TextView tvSelectAll;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Fills a 23-slot array, indices 0 to 22, from the view tree. The count must cover the highest
     * slot index the next constructor reads.
     */
    public ActivityCoursewareSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the number of observable locals, matching the single registration slot 0
     * that setBean uses.
     */
    public ActivityCoursewareSettingBindingImpl(@Nullable DataBindingComponent speBindingComponent, @NonNull View root, Object[] bindings) {
        super(speBindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing the tags drops the lookup markers these views carried in the layout, which
        // leaves getTag free for other use.
        this.ivLeft.setTag(null);
        this.ivSelectAll.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectAll = (android.widget.TextView) bindings[6];
        this.tvSelectAll.setTag(null);
        this.rvList.setTag(null);
        this.tvName.setTag(null);
        this.tvUploadTime.setTag(null);
        this.viewBtn.setTag(null);
        this.viewStayTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean Bean) {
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
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into dirty bits. The whole-bean id sets 0x1, which redraws both
     * texts, while a single property sets only its own bit. Returning true asks the base class to
     * schedule a rebind; an unknown property returns false and nothing is redrawn.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean Bean, int fieldId) {
        // whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.name
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.createTime
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String beanName = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.elnenix.tiyu.module.courseware.bean.CoursewareSettingBean bean = mBean;
        java.lang.String beanCreateTime = null;
        java.lang.String stringFormatBeanCreateTime = null;

        // 0xe1 covers bean, bean.name, bean.createTime and the full-bind bit. For example, a
        // createTime change sets 0x40: 0x40 & 0xa1 is 0, so the name is not reread, while 0x40 &
        // 0xc1 is 0x40, so only the upload time is rebuilt.
        if ((dirtyFlags & 0xe1L) != 0) {



                if ((dirtyFlags & 0xa1L) != 0) {
                    // read bean.name
                    beanName = bean != null ? bean.getName() : null;
                }
                // With a null bean or a null createTime, string concatenation yields the fixed
                // prefix followed by the text null.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read bean.createTime
                    beanCreateTime = bean != null ? bean.getCreateTime() : null;


                    // read ("上传时间:") + (bean.createTime)
                    stringFormatBeanCreateTime = ("上传时间:") + (beanCreateTime);
                }
        }
        // Only a full bind sets 0x80, so listeners are attached after construction or
        // invalidateAll, and a presenter change alone does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
            this.ivSelectAll.setOnClickListener(mCallback3);
            this.tvSelectAll.setOnClickListener(mCallback4);
            this.viewBtn.setOnClickListener(mCallback5);
            this.viewStayTime.setOnClickListener(mCallback2);
        }
        // AssistantBindingAdapter receives the list and the current value, which is null if the
        // variable was never set or was cleared.
        if ((dirtyFlags & 0x90L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadTime, stringFormatBeanCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectAll();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showStayTimeDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.courseware.CoursewareSettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): decoration
        flag 2 (0x4L): presenter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): adapter
        flag 5 (0x20L): bean.name
        flag 6 (0x40L): bean.createTime
        flag 7 (0x80L): null
    flag mapping end*/
}
