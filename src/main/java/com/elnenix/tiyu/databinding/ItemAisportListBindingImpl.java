/*
 * Fills an AI sport record row: when the bean is replaced, executeBindings reads its string
 * getters and writes eight TextViews, most of them as a fixed prefix label followed by the value.
 * Only setBean marks the binding dirty, and no observer is registered on the bean. Changes inside
 * an existing bean therefore stay hidden until it is set again or the binding is invalidated.
 * Dirty bits live in mDirtyFlags under the object's lock: 0x1 for the bean and 0x2 for a full
 * invalidation.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AISportListBean;

public class ItemAisportListBindingImpl extends ItemAisportListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are located by resource id into slots 9 and 10; the other slots, 0 to 8, are
        // filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_info, 9);
        sViewsWithIds.put(R.id.tv_aisport_score, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvItemCode;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFacName;
    @NonNull
    public final TextView tvStudentInfo;

    public ItemAisportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the binding array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemAisportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The base constructor receives
        // slots 10, 5, 1 and 9 for score, qx, title and info, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view found through a binding tag has that tag cleared once it is resolved.
        this.mboundView0.setTag(null);
        this.tvItemCode = (TextView) bindings[2];
        this.tvItemCode.setTag(null);
        this.tvStartTime = (TextView) bindings[3];
        this.tvStartTime.setTag(null);
        this.tvEndTime = (TextView) bindings[4];
        this.tvEndTime.setTag(null);
        this.tvDuration = (TextView) bindings[6];
        this.tvDuration.setTag(null);
        this.tvFacName = (TextView) bindings[7];
        this.tvFacName.setTag(null);
        this.tvStudentInfo = (TextView) bindings[8];
        this.tvStudentInfo.setTag(null);
        this.tvQx.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside the 0x3 mask, so a full pass rewrites all eight texts even when
                // no bean is set.
                mDirtyFlags = 0x2L;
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
        // variable id 8 = bean
        boolean variableSet = true;
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.AISportListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.AISportListBean Bean) {
        // No updateRegistration call is made, so the bean is stored without any listener attached.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered, so nothing inside the bean can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AISportListBean bean = mBean;
        // beanSportsType and beanItemCode are declared outside the block because they go to
        // setText as they are, without a prefix.
        String beanSportsType = null;
        String beanItemCode = null;
        String startTimeText = null;
        String endTimeText = null;
        String durationText = null;
        String facNameText = null;
        String studentInfoText = null;
        String qxMileageText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String beanEndTime = null;
                String beanStudentId = null;
                String beanStudentName = null;
                String beanQxMileage = null;
                String beanStartTime = null;
                String beanFacName = null;
                String beanDuration = null;

                // With a null bean every value stays null. String concatenation then renders the
                // text null after each prefix, and the two unprefixed views get null text.
                if (bean != null) {
                    beanEndTime = bean.getEndTime();
                    beanSportsType = bean.getSportsType();
                    beanStudentId = bean.getStudentId();
                    beanStudentName = bean.getStudentName();
                    beanQxMileage = bean.getQxMileage();
                    beanStartTime = bean.getStartTime();
                    beanFacName = bean.getFacName();
                    beanItemCode = bean.getItemCode();
                    beanDuration = bean.getDuration();
                }

                // Each label is a fixed escaped prefix joined to the raw getter value, with no
                // formatting. Example: a duration of "95" becomes the prefix, then 95, then a
                // fixed suffix.
                endTimeText = "\u7ed3\u675f\u65f6\u95f4\uff1a" + beanEndTime;
                qxMileageText = "\u8fd0\u52a8\u516c\u91cc\u6570\uff1a" + beanQxMileage;
                startTimeText = "\u5f00\u59cb\u65f6\u95f4\uff1a" + beanStartTime;
                facNameText = "\u9662\u7cfb\uff1a" + beanFacName;
                durationText = "\u8fd0\u52a8\u65f6\u957f\uff1a" + beanDuration + "\u79d2";
                // The student line joins two prefixed parts separated by three spaces: the name
                // first, then the student id.
                studentInfoText = "\u59d3\u540d\uff1a" + beanStudentName + "   \u5b66\u53f7\uff1a" + beanStudentId;
        }
        // This uses the same 0x3 mask as the read step, so all eight views are written together
        // whenever a bean change or an invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemCode, beanItemCode);
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
            TextViewBindingAdapter.setText(this.tvEndTime, endTimeText);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            TextViewBindingAdapter.setText(this.tvFacName, facNameText);
            TextViewBindingAdapter.setText(this.tvStudentInfo, studentInfoText);
            TextViewBindingAdapter.setText(this.tvQx, qxMileageText);
            TextViewBindingAdapter.setText(this.tvTittle, beanSportsType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
    flag mapping end*/
}
