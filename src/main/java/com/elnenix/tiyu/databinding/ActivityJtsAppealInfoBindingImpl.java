/*
 * Fills the appeal detail screen from a JTSAppealInfoBean and sends the back click to the
 * Presenter. The bean is not observed: the local field count is 0, no registration is made, and
 * onFieldChange always returns false. Changes inside the bean therefore appear only after setBean
 * is called again or after invalidateAll. Dirty bits are 0x1 presenter, 0x2 bean and 0x4 full
 * refresh; executeBindings consumes them in one pass.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityJtsAppealInfoBindingImpl extends ActivityJtsAppealInfoBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 5 to 14 after the root and the four bound views in
        // slots 0 to 4, giving the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.iv_state, 8);
        sViewsWithIds.put(R.id.view_apply_photos, 9);
        sViewsWithIds.put(R.id.tv_result, 10);
        sViewsWithIds.put(R.id.layout_judge, 11);
        sViewsWithIds.put(R.id.tv_satisfied, 12);
        sViewsWithIds.put(R.id.tv_unsatisfied, 13);
        sViewsWithIds.put(R.id.btn_submit_evaluation, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    public ActivityJtsAppealInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityJtsAppealInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since the bean is only read when bound and never watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTypeName.setTag(null);
        this.tvVenueName.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so a full refresh sets the back
                // listener and all three texts.
                mDirtyFlags = 0x4L;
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
            setPresenter((com.elnenix.tiyu.module.appeal.JTSAppealInfoActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.JTSAppealInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.appeal.JTSAppealInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x1; the back listener reads mPresenter at click
            // time, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.JTSAppealInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new bean rereads and resets all three texts
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTypeName = null;
        java.lang.String beanDesc = null;
        java.lang.String beanCreateTime = null;
        com.elnenix.tiyu.bean.JTSAppealInfoBean bean = mBean;

        // 0x6 is bean 0x2 | full refresh 0x4; either one rereads all three fields, and a null bean
        // leaves them null so the views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.typeName
                    beanTypeName = bean.getTypeName();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivLeft.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, beanTypeName);
            // tvVenueName shows bean.createTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenueName, beanCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Only one listener exists, with source id 1, so the id is not checked; a null presenter
        // ignores the click.
        com.elnenix.tiyu.module.appeal.JTSAppealInfoActivity.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.back();
        }
    }
    // OnClick Listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
}
