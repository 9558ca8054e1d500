/*
 * Binds a screen that shows a refreshable list with an empty-state placeholder. Six bindable
 * values each have their own bit in mDirtyFlags: presenter, the is-empty flag, layout manager,
 * load-more listener, refresh listener and adapter. Each setter stores its value, sets that bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the changed values into the views. Bit 0x40 is set by invalidateAll and appears in every
 * mask, so it forces a full pass and also attaches the click listeners. Clicks on ivLeft and
 * tvRight reach _internalCallbackOnClick with ids 1 and 2, which call back() or changeYear() on
 * the current presenter.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivitySelectBodytestClassBindingImpl extends ActivitySelectBodytestClassBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts that would need mapping.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array. Slots 6 to 10 follow the tagged slots 0 to 5, which makes the 11 slots requested in
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_xn_xq, 8);
        sViewsWithIds.put(R.id.tv_class_cnt, 9);
        sViewsWithIds.put(R.id.tv, 10);
    }
    // bits of the variables and expressions that still need to be bound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are attached only in the 0x40 pass of executeBindings, so they are wired once
     * per full invalidation rather than on every rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an 11-element array by slot; the
     * three-argument constructor then casts each slot to its view type.
     */
    public ActivitySelectBodytestClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySelectBodytestClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.ivLeft.setTag(null);
        // Slot 0 is the layout root; unlike the other views it is kept here rather than passed to
        // the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvLabor.setTag(null);
        this.tvRight.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones value of mDirtyFlags with 0x40, so the first pass binds
        // everything and wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit has been set since the last executeBindings cleared them,
        // including the 0x40 left by the constructor.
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
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.scoremange.SelectBodyTestClassActivity.Presenter) variable);
        }
        else if (44 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (50 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (70 == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.scoremange.SelectBodyTestClassActivity.Presenter Presenter) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners of that property id, then schedule a rebind. The presenter's bit 0x1 is
        // tested by no mask in executeBindings, because clicks read mPresenter when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change from one can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent snapshot.
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        int isEmptyViewGONERvLaborViewVISIBLE = 0;
        boolean isEmptyBoolean = false;
        int isEmptyViewVISIBLERvLaborViewGONE = 0;

        // Runs when isEmpty changed (0x2) or on a full pass (0x40), giving 0x42.
        if ((dirtyFlags & 0x42L) != 0) {



                // A null isEmpty stays false, so the list shows and the placeholder hides. For
                // example, true gives rvLabor GONE and viewEmpty VISIBLE.
                if (isEmpty != null) {
                    // read isEmpty.booleanValue()
                    isEmptyBoolean = isEmpty.booleanValue();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isEmptyBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEmpty.booleanValue() ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLERvLaborViewGONE = ((isEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty.booleanValue() ? View.GONE : View.VISIBLE
                isEmptyViewGONERvLaborViewVISIBLE = ((isEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Only a full pass reattaches the click listeners; ordinary setter changes never reach
        // this branch.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
            this.tvRight.setOnClickListener(mCallback2);
        }
        // 0x60 is the refresh-listener bit 0x20 plus the full-pass bit; a null listener is passed
        // through unchanged to the adapter method.
        if ((dirtyFlags & 0x60L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        // The two visibilities are always opposite, so exactly one of the list and the empty view
        // is shown.
        if ((dirtyFlags & 0x42L) != 0) {

            this.rvLabor.setVisibility(isEmptyViewGONERvLaborViewVISIBLE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLERvLaborViewGONE);
        }
        // 0x50 combines the adapter bit 0x10 with 0x40; the layout manager uses 0x44 and is set in
        // a separate step.
        if ((dirtyFlags & 0x50L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvLabor, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvLabor, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given to each callback in the constructor: 1 belongs to
        // ivLeft and 2 to tvRight.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.scoremange.SelectBodyTestClassActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, the click is silently ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Invoked for taps on tvRight, using mCallback2.
                    presenter.changeYear();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.scoremange.SelectBodyTestClassActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Invoked for taps on ivLeft, using mCallback1.
                    presenter.back();
                }
                break;
            }
        }
    }
}
