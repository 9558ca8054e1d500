/*
 * Fills the club-application student row from a ClubApplyStudentListBean and forwards root clicks
 * to the presenter. Setters and bean property notifications only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later snapshots those bits and touches only the views whose mask
 * overlaps them. The bean's editAble flag shows or hides the check mark, its selected flag picks
 * one of two check drawables, and its type string picks one of two fixed labels. The click
 * listener is attached on passes started by invalidateAll and calls back into
 * _internalCallbackOnClick.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elnenix.tiyu.R;

public class ItemRcvClubApplyStudentBindingImpl extends ItemRcvClubApplyStudentBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that no expression writes to are listed; each number is the view's slot in
        // the bindings array, read back by the constructor below (for example slot 3 becomes
        // ivStuPhoto).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_stu_photo, 3);
        sViewsWithIds.put(R.id.tv_stu_name, 4);
        sViewsWithIds.put(R.id.tv_fac_name, 5);
        sViewsWithIds.put(R.id.tv_club_name, 6);
        sViewsWithIds.put(R.id.tv_apply_time, 7);
        sViewsWithIds.put(R.id.iv_apply_status, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRcvClubApplyStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 2 are the two views that have expressions, and 3 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRcvClubApplyStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the bean as slot 0 in setBean and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The views captured without an entry in sViewsWithIds get their tags reset to null once
        // captured.
        this.ivCheckedState.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRcvClubApplyStudentType.setTag(null);
        setRootTag(root);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so the click listener is attached and every bound view is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used by executeBindings, so this forces all views and
                // the click listener to refresh; it overwrites rather than ORs because a full pass
                // already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; each id matches the one its setter passes to notifyPropertyChanged.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.club.teacher.ClubApplyStuAdapter.OnClicked) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.ClubApplyStudentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elnenix.tiyu.bean.ClubApplyStudentListBean Bean) {
        // Registers the new bean in observable slot 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every bean mask, so a new bean refreshes the check visibility, the
            // check drawable and the label together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.club.teacher.ClubApplyStuAdapter.OnClicked Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because the presenter is read only
            // when a click arrives; this rebind therefore updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.ClubApplyStudentListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.ClubApplyStudentListBean Bean, int fieldId) {
        // Each property id maps to one bit: 115 to 0x4 (label), 29 to 0x8 (check visibility), 86
        // to 0x10 (check drawable), and 0 means the whole bean changed. For example, a
        // notification for 86 sets 0x10, which only the 0x31 mask matches, so only the drawable is
        // reloaded. Unknown ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and then clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.bean.ClubApplyStudentListBean bean = mBean;
        boolean beanTypeIsT1 = false;
        boolean selectedBeanNullBeanSelected = false;
        android.graphics.drawable.Drawable beanSelected = null;
        boolean beanEditAble = false;
        int beanEditAbleVisibility = 0;
        java.lang.String typeText = null;
        java.lang.String beanType = null;

        // 0x3d is the union of the three bean masks and the full-pass bit; when only the presenter
        // changed, the bean is not read at all.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // A null bean leaves editAble false, which hides the check mark.
                    if (bean != null) {
                        // read bean.editAble
                        beanEditAble = bean.isEditAble();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(beanEditAble) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read bean.editAble ? View.VISIBLE : View.GONE
                    beanEditAbleVisibility = beanEditAble ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null bean counts as unselected and gets the unselected drawable.
                    if (bean != null) {
                        // read bean.selected
                        selectedBeanNullBeanSelected = bean.isSelected();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(selectedBeanNullBeanSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read selected ? @drawable/icon_answer_multi_sel : @drawable/icon_answer_multi_unsel
                    beanSelected = selectedBeanNullBeanSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckedState.getContext(), R.drawable.icon_answer_multi_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckedState.getContext(), R.drawable.icon_answer_multi_unsel);
            }
            // equals is called on the literal, so a null type or a null bean just yields false and
            // the second label.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bean != null) {
                        // read bean.type
                        beanType = bean.getType();
                    }


                    // read ("T1").equals(bean.type)
                    beanTypeIsT1 = ("T1").equals(beanType);
                if((dirtyFlags & 0x25L) != 0) {
                    if(beanTypeIsT1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ("T1").equals(bean.type) ? "加入俱乐部" : "退出俱乐部"
                    typeText = (beanTypeIsT1) ? ("加入俱乐部") : ("退出俱乐部");
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // VISIBLE when editAble, GONE otherwise, so a non-editable row reserves no space for
            // the check mark.
            this.ivCheckedState.setVisibility(beanEditAbleVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCheckedState, beanSelected);
        }
        // Only a full pass (0x20) attaches the listener; bean or presenter changes do not reattach
        // it, and mCallback1 is final.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRcvClubApplyStudentType, typeText);
        }
    }
    /**
     * Runs for each root click and reads presenter and bean into locals at click time, so a
     * presenter set after binding still receives clicks. With no presenter the click is dropped,
     * while a null bean is passed through as null. sourceId is not checked because this row
     * creates only callback 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.home.club.teacher.ClubApplyStuAdapter.OnClicked presenter = mPresenter;
        // bean
        com.elnenix.tiyu.bean.ClubApplyStudentListBean bean = mBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.OnClicked(callbackArg, bean);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
