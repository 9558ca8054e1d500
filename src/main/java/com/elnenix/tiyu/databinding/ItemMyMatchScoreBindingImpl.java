/*
 * Fills seven text views of a match score row from a MyMatchScoreBean. Three show the bean's value
 * as it is, and four show a fixed label prefix followed by the value. A new bean, or a property
 * change reported by the observed bean, sets one bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings takes and clears the bits, reads only the properties whose
 * masks match, and writes only those views. Each property has its own bit, so one changed property
 * rewrites one view; the bean itself is 0x1 and a full refresh is 0x100.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ItemMyMatchScoreBindingImpl extends ItemMyMatchScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8, 9 and 10 of the eleven-slot bindings array are found by these ids; slots 0 to 7
        // hold the root and the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_info, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.view_rank, 10);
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
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemMyMatchScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMyMatchScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the bean; the cast indexes must line up with
        // the slots in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags read while mapping are cleared on each bound view once it is held in a field.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        // Begins from a full refresh so every view is written in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, present in every mask in executeBindings; it
                // replaces any pending bits, which it already covers.
                mDirtyFlags = 0x100L;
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
        // variable id of "bean"
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.MyMatchScoreBean) variable);
        }
        else {
            // Ids other than the bean's change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.MyMatchScoreBean Bean) {
        // Registers the bean as observed local field 0; changes it reports come back through
        // onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.bean.MyMatchScoreBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit, from 0x2 for matchsName up to 0x80 for score, and
     * returns true to request a rebind. An unknown id returns false and changes nothing.
     */
    private boolean onChangeBean(com.elnenix.tiyu.bean.MyMatchScoreBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.matchsName
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bean.projectName
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.matcheLabel
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.xnYear
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.facName
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.remarks
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.score
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass leaves its
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xnYearText = null;
        java.lang.String remarksText = null;
        java.lang.String facNameText = null;
        java.lang.String beanProjectName = null;
        java.lang.String matcheLabelText = null;
        java.lang.String beanScore = null;
        java.lang.String beanXnYear = null;
        java.lang.String beanMatchsName = null;
        java.lang.String beanRemarks = null;
        java.lang.String beanMatcheLabel = null;
        java.lang.String beanFacName = null;
        com.elnenix.tiyu.bean.MyMatchScoreBean bean = mBean;

        // 0x1ff is all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is full refresh (0x100), remarks (0x40) and bean (0x1). A remarks change alone
            // gives 0x40, which matches here and in the mboundView6 write but in no other branch.
            if ((dirtyFlags & 0x141L) != 0) {

                    // The prefix is added even when the bean or its remarks is null, and Java
                    // string concatenation then appends the text null after it.
                    if (bean != null) {
                        // read bean.remarks
                        beanRemarks = bean.getRemarks();
                    }


                    // read ("备注：") + (bean.remarks)
                    remarksText = ("备注：") + (beanRemarks);
            }
            // 0x111 is full refresh, xnYear (0x10) and bean; the same prefixing as for remarks
            // applies.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (bean != null) {
                        // read bean.xnYear
                        beanXnYear = bean.getXnYear();
                    }


                    // read ("学年：") + (bean.xnYear)
                    xnYearText = ("学年：") + (beanXnYear);
            }
            // 0x121 is full refresh, facName (0x20) and bean, again with a prefix.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (bean != null) {
                        // read bean.facName
                        beanFacName = bean.getFacName();
                    }


                    // read ("学院：") + (bean.facName)
                    facNameText = ("学院：") + (beanFacName);
            }
            // 0x103 is full refresh, matchsName (0x2) and bean; unprefixed values like this one
            // stay null when the bean is null.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (bean != null) {
                        // read bean.matchsName
                        beanMatchsName = bean.getMatchsName();
                    }
            }
            // 0x105 is full refresh, projectName (0x4) and bean.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (bean != null) {
                        // read bean.projectName
                        beanProjectName = bean.getProjectName();
                    }
            }
            // 0x181 is full refresh, score (0x80) and bean.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (bean != null) {
                        // read bean.score
                        beanScore = bean.getScore();
                    }
            }
            // 0x109 is full refresh, matcheLabel (0x8) and bean, with a prefix added as above.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (bean != null) {
                        // read bean.matcheLabel
                        beanMatcheLabel = bean.getMatcheLabel();
                    }


                    // read ("竞赛类型：") + (bean.matcheLabel)
                    matcheLabelText = ("竞赛类型：") + (beanMatcheLabel);
            }
        }
        // Each view is written under the mask its text was built under, so views whose bits are
        // clear keep their current text.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanProjectName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matcheLabelText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xnYearText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, facNameText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remarksText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanScore);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, beanMatchsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.matchsName
        flag 2 (0x4L): bean.projectName
        flag 3 (0x8L): bean.matcheLabel
        flag 4 (0x10L): bean.xnYear
        flag 5 (0x20L): bean.facName
        flag 6 (0x40L): bean.remarks
        flag 7 (0x80L): bean.score
        flag 8 (0x100L): null
    */
}
