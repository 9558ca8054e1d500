/*
 * Fills five text views from a LaborDetailBean, namely grade name, recruit scope, sex name,
 * address and description. It also sends clicks on the back icon and the bottom button to the
 * presenter. setBean registers the bean as observable slot 0. Property-change events from the bean
 * come through onFieldChange and onChangeBean, which set one dirty bit per property.
 * executeBindings then calls only the getters whose bits are set and writes the matching text. Bit
 * 0x1 marks a new bean, 0x2 a new presenter and 0x80 a full invalidation. Bits 0x4 to 0x40 each
 * mark a single bean property.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ActivityLaborDetalBindingImpl extends ActivityLaborDetalBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 8–36; slots 0–7 are the tagged root, back icon, five bound text views
        // and the button.
        sViewsWithIds.put(R.id.view_toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.view_bg, 11);
        sViewsWithIds.put(R.id.iv_status, 12);
        sViewsWithIds.put(R.id.tv_labor_name, 13);
        sViewsWithIds.put(R.id.tv_points, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_type_tag, 16);
        sViewsWithIds.put(R.id.view_join_num, 17);
        sViewsWithIds.put(R.id.iv_pic1, 18);
        sViewsWithIds.put(R.id.iv_pic2, 19);
        sViewsWithIds.put(R.id.iv_pic3, 20);
        sViewsWithIds.put(R.id.tv_apply_num, 21);
        sViewsWithIds.put(R.id.iv_stage1, 22);
        sViewsWithIds.put(R.id.tv_stage1_lable, 23);
        sViewsWithIds.put(R.id.tv_apply_stime, 24);
        sViewsWithIds.put(R.id.view01, 25);
        sViewsWithIds.put(R.id.iv_stage2, 26);
        sViewsWithIds.put(R.id.tv_stage2_lable, 27);
        sViewsWithIds.put(R.id.tv_apply_etime, 28);
        sViewsWithIds.put(R.id.view02, 29);
        sViewsWithIds.put(R.id.iv_stage3, 30);
        sViewsWithIds.put(R.id.tv_stage3_lable, 31);
        sViewsWithIds.put(R.id.tv_stime, 32);
        sViewsWithIds.put(R.id.view03, 33);
        sViewsWithIds.put(R.id.iv_stage4, 34);
        sViewsWithIds.put(R.id.tv_stage4_lable, 35);
        sViewsWithIds.put(R.id.tv_etime, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivityLaborDetalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 37 covers slots 0 through 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityLaborDetalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed bean that setBean registers.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the lookup tags once the tagged views are held in fields.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 appears in every text mask and in the listener check, so a full
                // invalidation refreshes everything.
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
        // Id 65 sets the presenter and id 8 sets the bean; any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.labor.LaborDetailActivity.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.labor.bean.LaborDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.labor.LaborDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is left out of mask 0xfd and out of every view mask, so a presenter change
            // alone rebinds no views. Clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.labor.bean.LaborDetailBean Bean) {
        // Moves the change listener from any previous bean to this one at slot 0, so that later
        // property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in all five text masks, so replacing the bean refreshes every bound text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.labor.bean.LaborDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.labor.bean.LaborDetailBean Bean, int fieldId) {
        // Field id 0 is a change to the whole object, so it is handled the same as replacing the
        // bean: bit 0x1 refreshes all five texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock; a change during this pass sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanGradeName = null;
        java.lang.String beanAddress = null;
        java.lang.String beanSexName = null;
        // The bean is read once into a local, so every getter in this pass uses the same object.
        com.elnenix.tiyu.module.labor.bean.LaborDetailBean bean = mBean;
        java.lang.String beanGetDescription = null;
        java.lang.String beanRecruitScope = null;

        // 0xfd is every bit except presenter 0x2. With only 0x2 set, 0x2 & 0xfd is 0 and no getter
        // is called.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xa1 is 0x80 (invalidate) | 0x20 (address) | 0x1 (bean). Any of these causes
            // getAddress to be read.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // With a null bean the getter is skipped and the string stays null.
                    if (bean != null) {
                        // read bean.address
                        beanAddress = bean.getAddress();
                    }
            }
            // 0xc1 is 0x80 | 0x40 (description) | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (bean != null) {
                        // read bean.description
                        beanGetDescription = bean.getDescription();
                    }
            }
            // 0x91 is 0x80 | 0x10 (sexName) | 0x1.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (bean != null) {
                        // read bean.sexName
                        beanSexName = bean.getSexName();
                    }
            }
            // 0x89 is 0x80 | 0x8 (recruitScope) | 0x1.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (bean != null) {
                        // read bean.recruitScope
                        beanRecruitScope = bean.getRecruitScope();
                    }
            }
            // 0x85 is 0x80 | 0x4 (gradeName) | 0x1.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (bean != null) {
                        // read bean.gradeName
                        beanGradeName = bean.getGradeName();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivLeft.setOnClickListener(mCallback7);
            this.tvBtn.setOnClickListener(mCallback8);
        }
        // Each text is written under the same mask that loaded its string, so only a value that
        // was just read is ever set. With a null bean, the string passed is null.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGradeName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanRecruitScope);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSexName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAddress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanGetDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.labor.LaborDetailActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the click do nothing.
                if (presenterJavaLangObjectNull) {




                    presenter.join();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.labor.LaborDetailActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.back();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.gradeName
        flag 3 (0x8L): bean.recruitScope
        flag 4 (0x10L): bean.sexName
        flag 5 (0x20L): bean.address
        flag 6 (0x40L): bean.description
        flag 7 (0x80L): null
    flag mapping end*/
}
