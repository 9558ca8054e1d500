/*
 * Implements the sign-in count binding by tracking changed inputs in a bit mask and applying only
 * the affected view updates in executeBindings. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock, fires notifyPropertyChanged and requests a rebind. The bean
 * is also registered as observable slot 0, so its own change events reach onFieldChange and set
 * bits the same way. executeBindings takes and clears the mask, then updates list visibility, the
 * RecyclerView adapter, decoration and layout manager, and the term title text. Clicks on ivLeft
 * and tvTermTittle reach _internalCallbackOnClick, which calls the presenter that is current at
 * click time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivitySigninCountBindingImpl extends ActivitySigninCountBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds assigns slots 5 to 8 of the bindings array to views looked up by id, while
     * slots 0 to 4 are the views the layout binds expressions to.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rl_refresh, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Scans the root into nine view slots, 0 to 8, and passes the filled array to the main
     * constructor.
     */
    public ActivitySigninCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySigninCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, which setBean uses for the
        // bean; the array indexes here must match the slots given by the layout and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags on the views that the bindings write to, then tags the root so this
        // binding can later be looked up from the root view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvTermTittle.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass so the listeners, visibility and list setup are applied even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with only 0x80, the bit that every section of
                // executeBindings also tests, so the first pass runs each section once.
                mDirtyFlags = 0x80L;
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
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.signin.SignInCountActivity.Presenter) variable);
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
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.TermAndYearBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // Decoration bit 0x2 is read only by the 0x82 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.signin.SignInCountActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit 0x4 is tested nowhere in executeBindings, because the click handlers
            // read mPresenter when a click happens; a new presenter therefore takes effect without
            // rebinding any view.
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
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.TermAndYearBean Bean) {
        // Moves the observer from any previous bean to the new one in slot 0, so later change
        // events from this bean arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of the 0xc1 mask, so a new bean makes the pass re-read its key and
            // reset the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.TermAndYearBean) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id from the bean returns false and changes nothing, since executeBindings
     * reads only its key.
     */
    private boolean onChangeBean(com.elnenix.tiyu.bean.TermAndYearBean Bean, int fieldId) {
        // 0: whole bean changed, 45: bean.key changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a setter that runs during this pass marks
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        java.lang.String beanKey = null;
        int isEmptyViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.elnenix.tiyu.bean.TermAndYearBean bean = mBean;
        int isEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x88 means isEmpty changed or this is the first pass. safeUnbox turns null into
        // false: setIsEmpty(true) gives rvList GONE and viewEmpty VISIBLE, while null or false
        // gives the reverse.
        if ((dirtyFlags & 0x88L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? View.GONE : View.VISIBLE
            isEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc1 covers a new bean, a key change in the current bean and the first pass; when
        // the bean is null, beanKey stays null.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (bean != null) {
                    // read bean.key
                    beanKey = bean.getKey();
                }
        }
        // Listeners are set only on the first pass, since they depend on no variable.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
            this.tvTermTittle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.rvList.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        // Adapter, decoration and layout manager are each pushed only when their own bit or the
        // first-pass bit is set, so changing one does not reapply the others.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When no bean is set, beanKey is null here and the title text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermTittle, beanKey);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If the presenter is null at click time, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.signin.SignInCountActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.signin.SignInCountActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 2 comes from mCallback2 on tvTermTittle.
                    presenter.selectTerm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): decoration
        flag 2 (0x4L): presenter
        flag 3 (0x8L): isEmpty
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): adapter
        flag 6 (0x40L): bean.key
        flag 7 (0x80L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
