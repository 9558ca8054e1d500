/*
 * Keeps the teacher courseware info screen in step with its bound variables by tracking changes in
 * a bit set and applying them in executeBindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. Changes inside the observed bean arrive through onFieldChange
 * and onChangeBean, which set one bit per property. executeBindings snapshots and clears the bits
 * under the lock, then rebuilds only the texts and list settings whose bits are set. It attaches
 * the click listeners when the 0x800 bit from invalidateAll is present. The four listeners route
 * clicks back through _internalCallbackOnClick, which calls the current presenter by source id.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ActivityTeacherCoursewareInfoBindingImpl extends ActivityTeacherCoursewareInfoBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 13 to 24 of the bindings array. These views are only looked up,
        // never written by executeBindings, and the constructor casts these slots to the base
        // class's view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_bg, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.tv_file_cnt, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.tv_pie_chart_lable, 19);
        sViewsWithIds.put(R.id.chart_pie, 20);
        sViewsWithIds.put(R.id.bar_chart, 21);
        sViewsWithIds.put(R.id.bar_chart2, 22);
        sViewsWithIds.put(R.id.view_open_class, 23);
        sViewsWithIds.put(R.id.view_btn, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTotalNum;
    @NonNull
    public final android.widget.TextView tvCompletionRate;
    @NonNull
    public final android.widget.TextView tvNameBar;
    @NonNull
    public final android.widget.ImageView ivStartLearn;
    @NonNull
    public final android.widget.LinearLayout viewLookCnt;
    @NonNull
    public final android.widget.TextView tvLookNum;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener lookCntListener;
    @Nullable
    public final android.view.View.OnClickListener courseSetListener;
    @Nullable
    public final android.view.View.OnClickListener startLearnListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;
    /**
     * The bits mean the following: 0x1 is the bean, 0x2 the decoration, 0x4 the presenter, 0x8 the
     * layout manager and 0x10 the adapter. 0x20 through 0x400 are the bean's name, createTime,
     * fullMark, lookNum, totalNum and completionRate, and 0x800 is a full refresh. Starting at -1L
     * sets every bit; the constructor's invalidateAll then narrows this to 0x800, which every mask
     * in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and then cleared under the lock. A setter that runs during the
        // rebind therefore marks fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every branch below works from the same
        // values even if a setter replaces a field mid-pass.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration mDecoration = this.mDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager = this.mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter mAdapter = this.mAdapter;
        com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean mBean = this.mBean;
        java.lang.String fullMark = null;
        java.lang.String totalNumDescription = null;
        java.lang.String completionRate = null;
        java.lang.String lookNum = null;
        java.lang.String name = null;
        java.lang.String createTimeDescription = null;
        java.lang.String createTime = null;
        java.lang.String totalNum = null;

        // 0xfe1 combines the bean bit, the six bean-property bits and the full-refresh bit. When
        // none of these is set, no bean getter is called, and no text is written either, because
        // each write below checks a narrower mask.
        if ((dirtyFlags & 0xfe1L) != 0) {


            // Example: if only totalNum changed, the flags hold 0x200 and mask 0xa01 matches, so a
            // total of "30" becomes "/30人". A null bean or a null total still goes through string
            // concatenation and produces "/null人".
            if ((dirtyFlags & 0xa01L) != 0) {

                    // read bean.totalNum
                    totalNum = (mBean != null) ? mBean.getTotalNum() : null;
                    // read ("/") + (bean.totalNum)
                    totalNumDescription = ("/") + (totalNum);
                    // read (("/") + (bean.totalNum)) + ("人")
                    totalNumDescription = (totalNumDescription) + ("人");
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read bean.completionRate
                    completionRate = (mBean != null) ? mBean.getCompletionRate() : null;
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    // read bean.fullMark
                    fullMark = (mBean != null) ? mBean.getFullMark() : null;
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    // read bean.lookNum
                    lookNum = (mBean != null) ? mBean.getLookNum() : null;
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    // read bean.name
                    name = (mBean != null) ? mBean.getName() : null;
            }
            // The upload-time text is the prefix literal followed by createTime. As with the
            // total, a null value is shown as the text null rather than left empty.
            if ((dirtyFlags & 0x841L) != 0) {

                    // read bean.createTime
                    createTime = (mBean != null) ? mBean.getCreateTime() : null;
                    // read ("上传时间:") + (bean.createTime)
                    createTimeDescription = ("上传时间:") + (createTime);
            }
        }
        // Listeners are attached only on a full refresh because they never change. They read
        // mPresenter at click time, which is why the presenter bit 0x4 appears in no mask here.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivLeft.setOnClickListener(backListener);
            this.ivStartLearn.setOnClickListener(startLearnListener);
            this.viewLookCnt.setOnClickListener(lookCntListener);
            this.tvHandle.setOnClickListener(courseSetListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, totalNumDescription);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletionRate, completionRate);
        }
        // The header label and tvName show the same name, so a name change (0x20, mask 0x821)
        // rewrites both and nothing else.
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameBar, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookNum, lookNum);
        }
        // The adapter, layout manager and decoration each reach rvList through
        // AssistantBindingAdapter on their own bit. Replacing one of them therefore reapplies only
        // that one, except on a full refresh.
        if ((dirtyFlags & 0x810L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, mAdapter);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, mLayoutManager);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, mDecoration);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, fullMark);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadTime, createTimeDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor: 1 for the back
        // arrow, 2 for tvHandle, 3 for the start-learn image and 4 for the look-count row. When no
        // presenter is set the click does nothing instead of throwing, so clicks that arrive
        // before setPresenter are ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.back();
                }
                break;
            }
            case 2: {
                // presenter
                com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.courseSet();
                }
                break;
            }
            case 3: {
                // presenter
                com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.startLearn();
                }
                break;
            }
            case 4: {
                // presenter
                com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.totalLookCnt();
                }
                break;
            }
        }
    }
    /**
     * mapBindings fills a 25-slot array covering indices 0 to 24. Slots 13 to 24 come from
     * sViewsWithIds; slots 0 to 12 are the views whose tags the constructor clears and that
     * executeBindings writes to.
     */
    public ActivityTeacherCoursewareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityTeacherCoursewareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the bean, registered as local field 0
        // in setBean, is watched.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Once the written views have been mapped into fields, their tags are reset to null.
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalNum = (android.widget.TextView) bindings[10];
        this.tvTotalNum.setTag(null);
        this.tvCompletionRate = (android.widget.TextView) bindings[11];
        this.tvCompletionRate.setTag(null);
        this.tvNameBar = (android.widget.TextView) bindings[3];
        this.tvNameBar.setTag(null);
        this.ivStartLearn = (android.widget.ImageView) bindings[4];
        this.ivStartLearn.setTag(null);
        this.viewLookCnt = (android.widget.LinearLayout) bindings[8];
        this.viewLookCnt.setTag(null);
        this.tvLookNum = (android.widget.TextView) bindings[9];
        this.tvLookNum.setTag(null);
        this.rvList.setTag(null);
        this.tvHandle.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvUploadTime.setTag(null);
        // Associates this binding with its root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        lookCntListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        courseSetListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        startLearnListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        backListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to fill every bound view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x800 bit alone is enough because every update
                // branch in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a bean property callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity.Presenter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean) variable);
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
            // Every setter follows the same order: store the field, set its bit under the lock,
            // notify property listeners, then ask for a rebind. The rebind therefore sees both the
            // new value and its bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.TeacherCoursewareInfoActivity.Presenter Presenter) {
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
    public void setBean(@Nullable com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean Bean) {
        // updateRegistration drops any watch on the previous bean and watches the new one as local
        // field 0, so that bean's later property changes reach onFieldChange. A null bean just
        // removes the watch.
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
        // Only local field 0, the bean, is observed here. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean Bean, int fieldId) {
        // Field id 0 dirties the whole bean with the same bit setBean uses, and that bit matches
        // every bean-text mask. Each named property sets only its own bit; for example, 0x100 for
        // lookNum rewrites just tvLookNum through mask 0x901.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // createTime
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // fullMark
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // lookNum
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // totalNum
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // completionRate
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unlisted property returns false, so changes to bean fields this layout does not show
        // cause no rebind.
        return false;
    }

}
