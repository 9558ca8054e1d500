/*
 * Shows a score model's score and score name in a row. setBean registers the model as observable
 * and marks it dirty. onFieldChange narrows a single property change to one of two bits.
 * executeBindings copies and clears the bits under the lock and sets only the texts whose masks
 * match; both texts get null when the model is null.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScoreBindingImpl extends ItemScoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all three views in the array are found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setBean uses for the model; slot 1 of the array is the score
        // text view passed to the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xd, so a full refresh rewrites both texts.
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
        // Id 8 is the one setBean notifies; any other id returns false.
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.home.score.model.ScoreItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.home.score.model.ScoreItemModel Bean) {
        // Puts the model in observable slot 0, so its property changes come back as onFieldChange
        // with slot 0.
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
                return onChangeBean((com.elnenix.tiyu.module.home.score.model.ScoreItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.home.score.model.ScoreItemModel Bean, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which redraws both texts. Id 81
        // sets 0x2, found only in mask 0xb (score), and id 82 sets 0x4, found only in mask 0xd
        // (score name). For example, a change with id 82 calls getScoreName but not getScore.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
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
        // Taking and zeroing the flags in one locked step keeps bits that another thread sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnenix.tiyu.module.home.score.model.ScoreItemModel bean = mBean;
        java.lang.String beanScore = null;
        java.lang.String beanScoreName = null;

        // 0xf covers all four bits, so any pending bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.score
                    beanScore = bean.getScore();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.scoreName
                    beanScoreName = bean.getScoreName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 gets the score name and tvScore gets the score; with a null model both
            // receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanScoreName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, beanScore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.score
        flag 2 (0x4L): bean.scoreName
        flag 3 (0x8L): null
    flag mapping end*/
}
