/*
 * Binds one ranking row. The bean's studentName and studentId go to two text views, the show flag
 * toggles the arrow, and a click on the row root goes to the presenter with the current bean and
 * position. Both the setters and the bean's own change notifications set bits in mDirtyFlags.
 * executeBindings consumes the bits once and updates only the matching views. Presenter and pos
 * change no view; they are read only when a click arrives.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemAiTaskRankBindingImpl extends ItemAiTaskRankBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold the rank icon, rank text, header image and score text, which are
        // exposed as fields but never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank, 4);
        sViewsWithIds.put(R.id.tv_rank, 5);
        sViewsWithIds.put(R.id.iv_header, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ItemAiTaskRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed because the highest index read below is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAiTaskRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used: slot 0 observes the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvStuNo.setTag(null);
        setRootTag(root);
        // Source id 1 routes this listener's clicks to _internalCallbackOnClick. It is attached
        // only on a full rebind (0x40) because presenter, pos and bean are read when the click
        // happens, not at bind time.
        mCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask tested in executeBindings (0x71, 0x61, 0x51, 0x48,
                // 0x40).
                mDirtyFlags = 0x40L;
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
            setPresenter((com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter.OnClick) variable);
        }
        else if (63 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.ai.bean.AiScoreBean) variable);
        }
        else if (89 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.ai.bean.AiScoreBean Bean) {
        // Moves the slot-0 observation from the old bean to the new one before storing it, so the
        // old bean's later notifications no longer mark this row dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.ai.bean.AiScoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.ai.bean.AiScoreBean Bean, int fieldId) {
        // fieldId 0 marks the whole bean dirty (0x1). Ids 98 and 97 set only 0x10 or 0x20, which
        // refresh only tvName or tvStuNo. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property of the bean leaves the flags unchanged and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.ai.bean.AiScoreBean bean = mBean;
        java.lang.Boolean show = mShow;
        java.lang.String beanStudentId = null;
        java.lang.String beanStudentName = null;
        int showIvArrow = 0;

        // Example: a bean notification with fieldId 98 sets 0x10. The test 0x10 & 0x71 passes,
        // 0x10 & 0x61 fails and 0x10 & 0x51 passes, so only studentName is read and only tvName is
        // set. With a null bean both strings stay null and the text views get null text.
        if ((dirtyFlags & 0x71L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (bean != null) {
                        // read bean.studentId
                        beanStudentId = bean.getStudentId();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (bean != null) {
                        // read bean.studentName
                        beanStudentName = bean.getStudentName();
                    }
            }
        }
        // read show
        boolean showBoolean = false;
        if ((dirtyFlags & 0x48L) != 0) {
            // A null show unboxes to false, so the arrow is GONE unless show is true.
            showBoolean = androidx.databinding.ViewDataBinding.safeUnbox(show);
            if((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= (showBoolean) ? 0x100L : 0x80L;
            }
            showIvArrow = ((showBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.ivArrow.setVisibility(showIvArrow);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanStudentName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuNo, beanStudentId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.ai.adapter.AiTaskRankAdapter.OnClick presenter = mPresenter;
        // pos
        java.lang.Integer pos = mPos;
        // bean
        com.elnenix.tiyu.module.ai.bean.AiScoreBean bean = mBean;



        // Reads the three fields at click time, so the latest setter values are used. A null pos
        // is passed on as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {





            presenter.onClick(callbackArg_0, bean, pos);
        }
    }
    // dirty bits: 0x1 bean, 0x2 presenter, 0x4 pos, 0x8 show,
    // 0x10 bean.studentName, 0x20 bean.studentId, 0x40 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
