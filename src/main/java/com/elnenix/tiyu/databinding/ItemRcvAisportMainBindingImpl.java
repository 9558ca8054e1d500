/*
 * Setters store the presenter, position or bean, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. Only the 0x8 bit set by invalidateAll leads
 * to view work: it installs mCallback1 as the root layout's click listener. mCallback1 is built
 * with this object as its Listener and source id 1. _internalCallbackOnClick reads the current
 * presenter, bean and position at click time, so new values apply at the next click without any
 * view update. mDirtyFlags is always read and written under this object's lock.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ItemRcvAisportMainBindingImpl extends ItemRcvAisportMainBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array from mapBindings: icon 1, title 2, arrow 3, state 4.
        // Slot 0 is the unmapped LinearLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.state, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRcvAisportMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, one for each id above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRcvAisportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Puts the slots into the parent's parameter order arrow, icon, state, title, so it passes
        // bindings[3], [1], [4], [2]. The local field count is 0, matching onFieldChange, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the pending bind has a listener to install. It replaces
        // the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x8 rather than OR-ing, which drops any pending presenter, pos
                // or bean bits. executeBindings does nothing with those bits in any case.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x8 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 goes to setPresenter, 63 to setPos and 8 to setBean. Any other id changes nothing
        // and returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.aisport.AISportMainAdapter.OnClick) variable);
        }
        else if (63 == variableId) {
            // The cast unboxes an Integer: null throws NullPointerException, and any other type
            // throws ClassCastException.
            setPos((int) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.BodyTestMainBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.aisport.AISportMainAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bits are OR-ed, so several setters before one bind add up. For example, setPos then
            // setBean leave 0x6.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable routes to this setter, then schedules a
        // rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.BodyTestMainBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x6 from setPos and setBean nothing is touched. A flag value that includes
        // 0x8 attaches mCallback1 to the root layout.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.home.aisport.AISportMainAdapter.OnClick presenter = mPresenter;
        // pos
        int pos = mPos;
        // bean
        com.elnenix.tiyu.bean.BodyTestMainBean bean = mBean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not consulted, and mCallback1 is the only callback here. Without a presenter
        // the click is dropped. With one, a null bean is still passed on unchanged, together with
        // the position.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, bean, pos);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): pos
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
