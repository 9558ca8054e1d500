/*
 * Binds a ScoreInfoBean to a body-test score row. The only data-driven view is tvCurrent, whose
 * text is the bean's result, and clicks on tvFailTip pass the current bean to the presenter. The
 * other located views are handed to the superclass as fields, and this class never writes to them.
 * Dirty bits in mDirtyFlags, set by the setters and by onChangeBean under synchronized(this),
 * decide what executeBindings refreshes.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemBodyTestInfoBindingImpl extends ItemBodyTestInfoBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These 19 views are found by id into slots 3 to 21. Slots 0 to 2 (the root, tvCurrent and
        // tvFailTip) come from binding tags, which is why only those three have their tags cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_score_name, 4);
        sViewsWithIds.put(R.id.tv_untest, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.view_current, 7);
        sViewsWithIds.put(R.id.iv_current_arrow, 8);
        sViewsWithIds.put(R.id.view_progress, 9);
        sViewsWithIds.put(R.id.view_pb1, 10);
        sViewsWithIds.put(R.id.tv_pb1, 11);
        sViewsWithIds.put(R.id.tv_pb_max, 12);
        sViewsWithIds.put(R.id.view_pb_line1, 13);
        sViewsWithIds.put(R.id.tv_pb2, 14);
        sViewsWithIds.put(R.id.view_pb2, 15);
        sViewsWithIds.put(R.id.view_pb_line2, 16);
        sViewsWithIds.put(R.id.tv_pb3, 17);
        sViewsWithIds.put(R.id.view_pb3, 18);
        sViewsWithIds.put(R.id.view_pb_line3, 19);
        sViewsWithIds.put(R.id.tv_pb4, 20);
        sViewsWithIds.put(R.id.view_pb4, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemBodyTestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemBodyTestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must line up with the superclass parameter order. For example, slot 8
        // is ivCurrentArrow, slot 1 is tvCurrent and slot 2 is tvFailTip.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvFailTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned just before this, so the first pass can attach it to tvFailTip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0x8 masks, so the first pass sets the text and
                // attaches the click listener.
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
        // Variable id 65 is presenter and 8 is bean; any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.bodytest.student.BodyTestInfoAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.MyBodyTestInfoBean.ScoreInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.bodytest.student.BodyTestInfoAdapter.OnClick Presenter) {
        // Bit 0x2 is in neither mask in executeBindings, so a new presenter changes no view; the
        // click handler picks it up at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.MyBodyTestInfoBean.ScoreInfoBean Bean) {
        // Observes the new bean as local field 0 and drops the previous registration.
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
                return onChangeBean((com.elnenix.tiyu.bean.MyBodyTestInfoBean.ScoreInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole bean, and 74 (result) becomes 0x4. Other property changes return false
     * and cause no rebind.
     */
    private boolean onChangeBean(com.elnenix.tiyu.bean.MyBodyTestInfoBean.ScoreInfoBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        // Snapshot and reset under the lock; changes that arrive later start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanResult = null;
        com.elnenix.tiyu.bean.MyBodyTestInfoBean.ScoreInfoBean bean = mBean;

        // 0xd covers bean, result and invalidateAll. Example: a result change gives 0x4, and 0x4 &
        // 0xd is 4, so tvCurrent is rewritten; a presenter change gives 0x2, and 0x2 & 0xd is 0,
        // so nothing is redrawn.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no bean, beanResult stays null and tvCurrent gets null text.
                if (bean != null) {
                    // read bean.result
                    beanResult = bean.getResult();
                }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, beanResult);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation, because mCallback1 never
            // changes.
            this.tvFailTip.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.home.bodytest.student.BodyTestInfoAdapter.OnClick presenter = mPresenter;
        // bean
        com.elnenix.tiyu.bean.MyBodyTestInfoBean.ScoreInfoBean bean = mBean;


        // The presenter and bean are read at click time. Without a presenter the click does
        // nothing; a null bean is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(view, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.result
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
