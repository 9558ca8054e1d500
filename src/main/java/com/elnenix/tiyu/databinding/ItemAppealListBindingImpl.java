/*
 * Backs an appeal list row whose whole root is a click target: clicks go through a generated
 * callback to the presenter, together with the bean current at click time. setPresenter and
 * setBean store their value, set a dirty bit under the object's lock and request a rebind.
 * executeBindings, however, acts only on the invalidation bit 0x8, which installs the root click
 * listener; no text is written to the six views here. No bean field is observed, so onFieldChange
 * returns false.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

public class ItemAppealListBindingImpl extends ItemAppealListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six child views are found by resource id into slots 1 to 6; only the root, slot 0,
        // comes from a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tittle, 1);
        sViewsWithIds.put(R.id.tv_tittle, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_venue_name, 4);
        sViewsWithIds.put(R.id.tv_place_name, 5);
        sViewsWithIds.put(R.id.tv_appointment_time, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mRootClickCallback;

    public ItemAppealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAppealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The views go to the base constructor as slots 6, 5, 3, 2, 4 and 1,
        // matching its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the one executeBindings tests; assigning it replaces the all-ones
                // start value.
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
        // variable ids: 65 = presenter, 91 = showUserPic, 8 = bean
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.appeal.JTSAppealListAdapter.OnClick) variable);
        }
        else if (91 == variableId) {
            setShowUserPic((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.JTSAppealListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.appeal.JTSAppealListAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 changes no view; it only marks the binding pending until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowUserPic(@Nullable Boolean ShowUserPic) {
        this.mShowUserPic = ShowUserPic;
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.JTSAppealListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Like the presenter bit, 0x4 only makes hasPendingBindings true. The new bean still
            // reaches clicks because the callback reads mBean when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, because neither the bean nor the presenter is registered
        // for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mRootClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.elnenix.tiyu.module.appeal.JTSAppealListAdapter.OnClick Presenter = mPresenter;
        // Both fields are read at click time, so a row rebound to a new bean reports the new one
        // without the listener being reinstalled.
        com.elnenix.tiyu.bean.JTSAppealListBean bean = mBean;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;

        PresenterJavaLangObjectNull = (Presenter) != (null);
        // A null presenter makes the click do nothing; a null bean is still passed through.
        if (PresenterJavaLangObjectNull) {

            Presenter.onClick(view, bean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 2 (0x4L): bean
    flag mapping end*/
}
