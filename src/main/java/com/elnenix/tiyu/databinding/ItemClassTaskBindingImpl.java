/*
 * Turns a StuTaskBean into four prefixed text lines and sends taps on the row container to the
 * presenter. Each setter or observed bean change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the matching
 * views. Bit 0x1 stands for the whole bean, 0x2 for the presenter, 0x4 to 0x20 for single bean
 * properties, and 0x40 for a full refresh that also attaches the click listener. The presenter and
 * bean are read again at tap time rather than cached.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemClassTaskBindingImpl extends ItemClassTaskBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 5 to 8, the views without binding expressions. The root at slot 0 and the
        // four text views in slots 1 to 4 are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.tv_task_type, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.iv_status_done, 8);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback17;

    public ItemClassTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine slots, 0 to 8, from the view tree before the main constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemClassTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the bean under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the four text views that executeBindings writes and of the row
        // container.
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTarget.setTag(null);
        this.tvTaskName.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // Creates one listener with source id 1 that forwards taps to _internalCallbackOnClick. It
        // is attached in executeBindings only when bit 0x40 is set.
        mCallback17 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone drives a full pass: every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after any
            // setter call or observed bean change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 selects the presenter and 8 the bean, matching the ids passed to
        // notifyPropertyChanged in the setters. Any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type fails the cast.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.ai.adapter.TaskAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.ai.bean.StuTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.adapter.TaskAdapter.OnClick Presenter) {
        // No view text depends on the presenter, so bit 0x2 requests a pass that rewrites nothing.
        // The new value is picked up at the next tap.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.ai.bean.StuTaskBean Bean) {
        // Moves the observed object at local id 0 from the previous bean to this one before
        // storing it, so property changes of the new bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 appears in every text mask, so a new bean rebuilds all four lines.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the bean registered in setBean, is handled. Any other id
                // returns false.
                return onChangeBean((com.elnenix.tiyu.module.ai.bean.StuTaskBean) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the bean to its dirty flag
    private boolean onChangeBean(com.elnenix.tiyu.module.ai.bean.StuTaskBean Bean, int fieldId) {
        // Field id 0 means every property changed and sets the whole-bean bit. Ids 60, 99, 93 and
        // 31 set the name, target, start-time and end-time bits, as the masks in executeBindings
        // show. Returning true asks for a rebind, and unknown ids return false.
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
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEndTimeJavaLangObjectNullLangStringEndTimeEmpty = null;
        java.lang.String beanTaskTargetJavaLangObjectNullLangStringTaskTargetEmpty = null;
        com.elnenix.tiyu.module.ai.bean.StuTaskBean bean = mBean;
        java.lang.String beanStartTimeJavaLangObjectNullLangStringStartTimeEmpty = null;
        java.lang.String beanNameJavaLangObjectNullLangStringNameEmpty = null;

        // 0x7d covers the bean bits and the refresh bit, so a change to the presenter bit 0x2
        // alone builds no strings.
        if ((dirtyFlags & 0x7dL) != 0) {


            // A string is rebuilt when its own property bit, 0x1 or 0x40 is set. For example, an
            // end-time change sets 0x20, which 0x61 matches but 0x49, 0x51 and 0x45 do not, so
            // only the end-time line is rebuilt. When the bean is null, Java string concatenation
            // yields the prefix followed by the text null.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read ("结束时间:") + (bean.endTime)
                    beanEndTimeJavaLangObjectNullLangStringEndTimeEmpty = ("结束时间:") + (((bean) != null) ? bean.getEndTime() : null);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // read ("任务目标：") + (bean.taskTarget)
                    beanTaskTargetJavaLangObjectNullLangStringTaskTargetEmpty = ("任务目标：") + (((bean) != null) ? bean.getTaskTarget() : null);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // read ("开始时间:") + (bean.startTime)
                    beanStartTimeJavaLangObjectNullLangStringStartTimeEmpty = ("开始时间:") + (((bean) != null) ? bean.getStartTime() : null);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    // read ("任务名称：") + (bean.name)
                    beanNameJavaLangObjectNullLangStringNameEmpty = ("任务名称：") + (((bean) != null) ? bean.getName() : null);
            }
        }
        // Uses the same masks as the reads above, so a view is written only with a string computed
        // in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, beanEndTimeJavaLangObjectNullLangStringEndTimeEmpty);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanStartTimeJavaLangObjectNullLangStringStartTimeEmpty);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, beanTaskTargetJavaLangObjectNullLangStringTaskTargetEmpty);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, beanNameJavaLangObjectNullLangStringNameEmpty);
        }
        // Only a full refresh attaches the listener. It reaches the presenter through fields, so
        // later setter calls need not reattach it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.viewRoot.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.elnenix.tiyu.module.ai.adapter.TaskAdapter.OnClick presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // bean
        com.elnenix.tiyu.module.ai.bean.StuTaskBean bean = mBean;



        // With no presenter the tap is dropped, while a null bean is passed through unchanged.
        // sourceId is not checked because only callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
