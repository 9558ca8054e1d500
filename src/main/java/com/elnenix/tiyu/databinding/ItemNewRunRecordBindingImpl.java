/*
 * Concrete binding for the run-record row that locates its views once and afterwards only tracks
 * pending work. The constructor maps the inflated tree into five slots, hands four of them to the
 * base class, keeps the root LinearLayout and marks everything dirty. Setting the presenter or
 * bean just stores the reference. executeBindings only clears the dirty flags, so no view content
 * is written from these variables here.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemNewRunRecordBindingImpl extends ItemNewRunRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root layout, which
        // gives the count of five passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rcv_new_run_record_month, 1);
        sViewsWithIds.put(R.id.tv_rcv_new_run_record_month_km, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.rcv_rcv_new_run_record_item_day, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemNewRunRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNewRunRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved because neither variable is registered for change
        // events, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces it
        // with the invalidate bit 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 65 is the presenter variable id, 8 the bean variable id
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.mine.runrecord.RunRecordDownAdapter.OnClick) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.SportsRunRecordListBean.RankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is scheduled.
     */
    public void setPresenter(@Nullable com.elnenix.tiyu.module.mine.runrecord.RunRecordDownAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
    }
    public void setBean(@Nullable com.elnenix.tiyu.bean.SportsRunRecordListBean.RankBean Bean) {
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
