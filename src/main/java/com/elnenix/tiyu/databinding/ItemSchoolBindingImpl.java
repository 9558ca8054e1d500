/*
 * Keeps a school list row's views in step with a school bean, a show flag and a click presenter.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views whose bits are set.
 * A bean registered as observable reports its property changes through onFieldChange, which sets
 * finer bits so that a name change does not redraw the check mark. Clicks on the root view reach
 * _internalCallbackOnClick, which hands the clicked view and the current pos to the presenter.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

public class ItemSchoolBindingImpl extends ItemSchoolBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the one view without a binding expression in slot 4 of the array built by
        // mapBindings; slots 0 to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.view_top_line, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated layout, and the three-argument
        // constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setBean uses
        // for the bean; slots 2 and 4 go to the base class as ivChecked and the top line view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // setTag(null) removes the tag that mapBindings used to find each bound view, so the tag
        // does not stay on the view.
        this.ivChecked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every view and mCallback1 are assigned, because the rebind it schedules
        // writes the text, both visibilities and the listener. mCallback1 takes this binding as
        // its listener with source id 1, so a click on the root can come back to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, including the all-ones value the field
                // starts with. 0x40 is part of every mask tested in executeBindings, so the next
                // pass refreshes the name, both visibilities and the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views still lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell the layout has no such variable, and a value of
        // the wrong type fails the cast.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.login.adapter.SchoolAdapter.OnClick) variable);
        }
        else if (63 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.SchoolListBean) variable);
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
    public void setPresenter(@Nullable com.elnenix.tiyu.module.login.adapter.SchoolAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of the executeBindings masks, so a new presenter changes no view;
            // it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Like the presenter, pos is read only at click time, so bit 0x4 triggers no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.SchoolListBean Bean) {
        // Registers the bean in observable slot 0, taking the place of any earlier bean, so its
        // later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in both the 0x51 and the 0x61 mask, so a new bean redraws both the school
            // name and the check mark visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, so setShow affects only mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.SchoolListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.bean.SchoolListBean Bean, int fieldId) {
        // Field id 0 marks the whole bean as changed (bit 0x1). Id 78 sets 0x10, which only the
        // name mask 0x51 reads, and id 12 sets 0x20, which only the check mark mask 0x61 reads.
        // For example, a change with id 78 re-reads getSchoolName but leaves ivChecked alone. Any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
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
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSchoolName = null;
        int showAndroidxDatabindingViewsViewBOOLEANFalseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShow = false;
        boolean beanIsChecked = false;
        int androidxDatabindingViewsViewBOOLEANFalseViewVISIBLEViewGONE = 0;
        com.elnenix.tiyu.bean.SchoolListBean bean = mBean;
        java.lang.Boolean show = mShow;

        // 0x71 is the union of the bean bits 0x1, 0x10 and 0x20 and the full refresh bit 0x40;
        // unless one of these is set, no bean getter is called.
        if ((dirtyFlags & 0x71L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                // With a null bean the name stays null and isChecked stays false, so the text gets
                // null and ivChecked is hidden.
                if (bean != null) {
                    // read bean.schoolName
                    beanSchoolName = bean.getSchoolName();
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {

                if (bean != null) {
                    // read bean.isChecked
                    beanIsChecked = bean.isChecked();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(beanIsChecked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read bean.isChecked ? View.VISIBLE : View.GONE
                    androidxDatabindingViewsViewBOOLEANFalseViewVISIBLEViewGONE = beanIsChecked ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // safeUnbox turns a null show into false, so mboundView3 is GONE unless show is
        // Boolean.TRUE.
        if ((dirtyFlags & 0x48L) != 0) {



                // read show
                androidxDatabindingViewDataBindingSafeUnboxShow = androidx.databinding.ViewDataBinding.safeUnbox(show);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read show ? View.VISIBLE : View.GONE
                showAndroidxDatabindingViewsViewBOOLEANFalseViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: a bean with isChecked true gives VISIBLE; false, or a null bean, gives
            // GONE.
            this.ivChecked.setVisibility(androidxDatabindingViewsViewBOOLEANFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Bit 0x40 comes only from invalidateAll or the field's starting value, so the
            // listener is attached after construction or a full refresh, not after each setter.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSchoolName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView3.setVisibility(showAndroidxDatabindingViewsViewBOOLEANFalseViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.login.adapter.SchoolAdapter.OnClick presenter = mPresenter;
        // pos
        java.lang.Integer pos = mPos;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The presenter receives the clicked view and pos unchanged, so pos is null if setPos
            // was never called; while the presenter is null, clicks are dropped.
            presenter.onClick(callbackArg_0, pos);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): pos
        flag 3 (0x8L): show
        flag 4 (0x10L): bean.schoolName
        flag 5 (0x20L): bean.isChecked
        flag 6 (0x40L): null
        flag 7 (0x80L): bean.isChecked ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.isChecked ? View.VISIBLE : View.GONE
        flag 9 (0x200L): show ? View.VISIBLE : View.GONE
        flag 10 (0x400L): show ? View.VISIBLE : View.GONE
    flag mapping end*/
}
