/*
 * Binds a StuApplyModel to one row: the team number goes to a TextView, the student id goes to the
 * etStuNo EditText, and edits typed into etStuNo are written back into the model. Setting the
 * bean, or a change the bean reports, ORs a bit into mDirtyFlags under synchronized(this) and
 * requests a rebind. Later, executeBindings takes and clears those bits under the same lock and
 * updates only the views whose bits are set. Only the first full pass (bit 0x8 from invalidateAll)
 * attaches the text watcher and sets the HTML label, so the watcher is attached once.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemApplyTeamBindingImpl extends ItemApplyTeamBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A view that has an id but no binding expression is found through this id map, so
        // et_stu_name lands in slot 4 of the five-slot array that the constructor builds.
        sViewsWithIds.put(R.id.et_stu_name, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etStuNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.studentId
            //         is bean.setStudentId((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStuNo);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elnenix.tiyu.module.home.game.bean.StuApplyModel bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setStudentId(((java.lang.String) (textString)));
            }
        }
    };

    public ItemApplyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, which the other constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemApplyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the bean is registered, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // are not left on the views.
        this.etStuNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, the views show only what the
        // layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, replacing any pending bits. That is harmless
                // because 0x8 is inside every mask that executeBindings tests, so every view is
                // refreshed.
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
        // Variable id 8 is bean. Any other id returns false so the caller knows the variable was
        // not taken.
        if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.home.game.bean.StuApplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.home.game.bean.StuApplyModel Bean) {
        // Starts observing the new bean as local field 0 and drops the old registration, so only
        // the current bean's property changes reach onFieldChange.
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
                return onChangeBean((com.elnenix.tiyu.module.home.game.bean.StuApplyModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the bean's property ids to dirty bits: 0 (the whole object) to 0x1, 102 (teamNo) to
     * 0x2, and 97 (studentId) to 0x4. Returning true asks for a rebind; any other id is ignored.
     */
    private boolean onChangeBean(com.elnenix.tiyu.module.home.game.bean.StuApplyModel Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and zeroes them in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTeamNo = null;
        com.elnenix.tiyu.module.home.game.bean.StuApplyModel bean = mBean;
        java.lang.String beanStudentId = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bean, studentId and invalidateAll. Example: a teamNo-only change gives
            // 0x2, and 0x2 & 0xd is 0, so etStuNo is not rewritten. Since 0x2 & 0xb is 2, only
            // mboundView1 updates.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null bean both values stay null and the views get null text.
                if (bean != null) {
                    // read bean.studentId
                    beanStudentId = bean.getStudentId();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.teamNo
                    beanTeamNo = bean.getTeamNo();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStuNo, beanStudentId);
        }
        // Runs only on a full invalidation. It hooks the inverse listener to etStuNo and fills
        // mboundView2 from the stu_id_lable string, parsed as HTML.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStuNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStuNoandroidTextAttrChanged);
            android.text.Spanned stuIdLabel = android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.stu_id_lable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stuIdLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTeamNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.teamNo
        flag 2 (0x4L): bean.studentId
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
