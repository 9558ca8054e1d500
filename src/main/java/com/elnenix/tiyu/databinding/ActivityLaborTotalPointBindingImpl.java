package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityLaborTotalPointBindingImpl extends ActivityLaborTotalPointBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions and take slots 3 to 7 in the bindings
        // array. The root, ivLeft and rvLabor hold slots 0 to 2.
        sViewsWithIds.put(R.id.view_toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_tittle, 5);
        sViewsWithIds.put(R.id.iv_ring, 6);
        sViewsWithIds.put(R.id.tv_point, 7);
    }
    // dirty bits: 0x1 presenter, 0x2 adapter, 0x4 layoutManager, 0x8 rebind everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback0;

    public ActivityLaborTotalPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, matching indexes 0 to 7 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLaborTotalPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Once mapped, the bound views have their tags reset to null, and setRootTag then links
        // this binding to the root view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLabor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first pass sets the click listener along with the
        // adapter and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x8, which on its own satisfies every mask tested
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock the setters use, so a bit set elsewhere is seen.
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
        // Unknown ids return false so the caller knows this layout declares no such variable; the
        // ids match those sent to notifyPropertyChanged.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.labor.LaborTotalPointActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.labor.LaborTotalPointActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so setting only the presenter changes no
            // view; its effect shows only in the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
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
            // Clearing the mask inside the lock makes a setter called during this pass schedule a
            // later pass instead of having its bit dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // The back arrow's listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivLeft.setOnClickListener(mCallback0);
        }
        // 0xa is adapter plus full rebind. For example, after setAdapter alone the mask is 0x2, so
        // this block runs and the layout manager block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvLabor, adapter);
        }
        // 0xc is layout manager plus full rebind; a null layoutManager is passed through to the
        // helper like any other value.
        if ((dirtyFlags & 0xcL) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvLabor, layoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean presenterJavaLangObjectNull = false;
        com.elnenix.tiyu.module.labor.LaborTotalPointActivity.Presenter presenter = mPresenter;

        // Only one listener exists, so sourceId is not checked. With no presenter set, the click
        // does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.back();
        }
    }
}
