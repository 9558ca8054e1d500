/*
 * Binds the school-selection screen. Nine bindable values each set one dirty bit, from 0x1 to
 * 0x100, and request a rebind. Bit 0x200, set by invalidateAll and included in every mask, forces
 * a full pass. That full pass also installs the text watcher on etSearch and the click listeners
 * on tvLeft and tvRight. executeBindings applies adapters and layout managers to three lists and
 * switches between search mode and browse mode using searchShow. The keyword is two-way: typing in
 * etSearch calls setKeyword, and a changed keyword is written back to the field. Clicks reach
 * _internalCallbackOnClick, which calls back() or select() on the presenter if one is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivitySelectSchoolBindingImpl extends ActivitySelectSchoolBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar container and title are mapped by id, into slots 9 and 10; the other views
     * use slots 1 to 8, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher after etSearch's text changes. It reads the current text as a
        // String and stores it through setKeyword.
        @Override
        public void onChange() {
            // Inverse of keyword
            //         is setKeyword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // keyword
            java.lang.String keyword = mKeyword;
            // Going through setKeyword rather than assigning the field sets bit 0x2 and notifies
            // property 46, so the keyword's observers and the next pass see the new text.
            // TextViewBindingAdapter.setText skips text that has not changed, which stops the
            // write-back from looping.
            setKeyword(((java.lang.String) (callbackArg_0)));
        }
    };
    // bits of the variables and expressions that still need to be bound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Callbacks 1 and 2 are attached to tvLeft and tvRight only in the 0x200 pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySelectSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, matching the highest slot index 10 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.MyEditText) bindings[3]
            , (com.elnenix.tiyu.widget.IndexBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.etSearch.setTag(null);
        this.indexSelect.setTag(null);
        // Slot 0 is the ConstraintLayout root and stays in this class rather than the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHotSchool.setTag(null);
        this.rvSchool.setTag(null);
        this.rvSearch.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.viewHotTittle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x200, so the first pass binds every value and installs the
        // watcher and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the constructor's 0x200 before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter1((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (46 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setLayoutManagerSearch((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (3 == variableId) {
            setAdapterSearch((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (84 == variableId) {
            setSearchShow((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setLayoutManager1((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.login.SelectSchoolActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter1(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter1) {
        // Bit map used by executeBindings: adapter1 0x1, keyword 0x2, presenter 0x4,
        // layoutManagerSearch 0x8, layoutManager 0x10, adapterSearch 0x20, adapter 0x40,
        // searchShow 0x80, layoutManager1 0x100.
        this.mAdapter1 = adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.login.SelectSchoolActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, because the presenter is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLayoutManagerSearch(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerSearch) {
        this.mLayoutManagerSearch = layoutManagerSearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapterSearch(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapterSearch) {
        this.mAdapterSearch = adapterSearch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSearchShow(@Nullable java.lang.Boolean searchShow) {
        this.mSearchShow = searchShow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager1(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager1) {
        this.mLayoutManager1 = layoutManager1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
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
            // Taking and zeroing the bits under one lock lets a setter that runs during the pass
            // mark work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = mAdapter1;
        java.lang.String keyword = mKeyword;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerSearch = mLayoutManagerSearch;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapterSearch = mAdapterSearch;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean searchShow = mSearchShow;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;

        int searchShowAndroidViewViewGONE = 0;
        int searchShowAndroidViewViewGONERvSearchViewVISIBLE = 0;
        boolean searchShowBoolean = false;

        // 0x280 is the searchShow bit 0x80 plus the full-pass bit 0x200.
        if ((dirtyFlags & 0x280L) != 0) {



                // A null searchShow is never unboxed and stays false, which selects browse mode.
                if (searchShow != null) {
                    // read searchShow
                    searchShowBoolean = searchShow;
                }
            if((dirtyFlags & 0x280L) != 0) {
                if(searchShowBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read searchShow ? View.GONE : View.VISIBLE
                searchShowAndroidViewViewGONE = ((searchShowBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read searchShow ? View.VISIBLE : View.GONE
                searchShowAndroidViewViewGONERvSearchViewVISIBLE = ((searchShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the keyword changed or on a full pass. This includes changes that came from
        // the user's own typing through the inverse listener.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyword);
        }
        // The three null callbacks leave only the inverse listener on the watcher; installing it
        // only on a full pass avoids adding watchers again on each rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.tvLeft.setOnClickListener(mCallback1);
            this.tvRight.setOnClickListener(mCallback2);
        }
        // indexSelect, rvHotSchool, rvSchool and viewHotTittle share one visibility, and rvSearch
        // always gets the opposite one.
        if ((dirtyFlags & 0x280L) != 0) {

            this.indexSelect.setVisibility(searchShowAndroidViewViewGONE);
            this.rvHotSchool.setVisibility(searchShowAndroidViewViewGONE);
            this.rvSchool.setVisibility(searchShowAndroidViewViewGONE);
            this.rvSearch.setVisibility(searchShowAndroidViewViewGONERvSearchViewVISIBLE);
            this.viewHotTittle.setVisibility(searchShowAndroidViewViewGONE);
        }
        // Hot-school list: adapter1 (0x1) and layoutManager1 (0x100) are applied separately, so
        // changing one does not rebind the other.
        if ((dirtyFlags & 0x201L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvHotSchool, adapter1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvHotSchool, layoutManager1);
        }
        // Full school list: adapter (0x40) and layoutManager (0x10).
        if ((dirtyFlags & 0x240L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvSchool, adapter);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvSchool, layoutManager);
        }
        // Search list: adapterSearch (0x20) and layoutManagerSearch (0x8).
        if ((dirtyFlags & 0x220L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvSearch, adapterSearch);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvSearch, layoutManagerSearch);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is tvLeft, through mCallback1, and id 2 is tvRight, through mCallback2, as numbered
        // in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.login.SelectSchoolActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Without a presenter the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Invoked for taps on tvLeft.
                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.login.SelectSchoolActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Invoked for taps on tvRight.
                    presenter.select();
                }
                break;
            }
        }
    }
}
