/*
 * Drives a search field, back image, list and empty-state view from six values: decoration,
 * keyword, presenter, empty flag, layout manager and adapter. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and applies only the groups those bits select. The search field is two-way: the text watcher
 * attached on the first pass calls etSearchandroidTextAttrChanged, which writes the typed text
 * back through setKeyword. A tap on the back image reaches _internalCallbackOnClick, which calls
 * back() on the presenter if one is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;

public class ActivityClassSigninCountBindingImpl extends ActivityClassSigninCountBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 8 of the mapped array;
     * the constructor reads them as the toolbar and text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_total_cnt, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mKeyword
            java.lang.String etSearchandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            java.lang.String mKeywordoldmKeywordString = mKeyword;
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (ActivityClassSigninCountBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {
                ActivityClassSigninCountBindingImpl.this.setKeyword(etSearchandroidTextString);
            }
        }
    };

    public ActivityClassSigninCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slots 0 to 4 hold the root and the bound views, and slots 5 to 8
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityClassSigninCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.MyEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag the mapping step used to find each bound view.
        this.etSearch.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after every view, mCallback1 and the inverse listener are in place, so the
        // first pass can attach them.
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40); every group mask in executeBindings includes 0x40, so this single
     * bit reapplies all bindings and attaches the watcher and click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each id to its setter; an unknown id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (46 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.signin.ClassSignCountActivity.Presenter) variable);
        }
        else if (44 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, sets its own bit under the lock (decoration 0x1, keyword 0x2,
     * presenter 0x4, isEmpty 0x8, layoutManager 0x10, adapter 0x20), notifies with its id, then
     * requests a rebind; the views change only on the next pass.
     */
    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Also called by the inverse listener on every edit, so mKeyword follows what the user types.
     */
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.signin.ClassSignCountActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits in one locked step, so a setter called while this pass runs marks
     * bits for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        java.lang.String keyword = mKeyword;
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int rvListViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        boolean isEmptyViewGONEViewVISIBLE = false;
        int viewEmptyViewGONEViewVISIBLE = 0;

        // Runs on the isEmpty bit (0x8) or a full pass; safeUnbox maps null to false. For example,
        // setIsEmpty(true) gives flags 0x8, so rvList becomes GONE and viewEmpty VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {



                // read isEmpty
                isEmptyViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x48L) != 0) {
                if(isEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEmpty ? View.GONE : View.VISIBLE
                rvListViewVISIBLEViewVISIBLEViewGONE = ((isEmptyViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                viewEmptyViewGONEViewVISIBLE = ((isEmptyViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x42: setKeyword("ab") marks 0x2, so the field is set to "ab" here, while a full
        // pass writes whatever keyword is stored, null included.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyword);
        }
        // The watcher and click listener depend on no variable, so they are attached only on a
        // full pass and are not stacked on later passes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivLeft.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.rvList.setVisibility(rvListViewVISIBLEViewVISIBLEViewGONE);
            this.viewEmpty.setVisibility(viewEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x60: the adapter bit or a full pass.
        if ((dirtyFlags & 0x60L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        // Mask 0x41: the decoration bit or a full pass.
        if ((dirtyFlags & 0x41L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
        // Mask 0x50: the layout manager bit or a full pass.
        if ((dirtyFlags & 0x50L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.signin.ClassSignCountActivity.Presenter presenter = mPresenter;



        // The presenter is read at tap time, so one set after binding still receives back(); with
        // none set the tap does nothing, and sourceId and the view are ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.back();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decoration
        flag 1 (0x2L): keyword
        flag 2 (0x4L): presenter
        flag 3 (0x8L): isEmpty
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): isEmpty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isEmpty ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isEmpty ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
