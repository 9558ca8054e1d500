/*
 * Generated binding for the Q&A detail layout: it maps an 11-slot view array and binds the bean's
 * title to tvName, the adapter and layout manager to rvList through AssistantBindingAdapter, and
 * two click listeners to Presenter.back() and Presenter.submit(). The bean is the only observed
 * variable, local field 0. setBean registers the observer, onFieldChange turns the bean's
 * notifications into dirty bits, and executeBindings updates only the views whose mask matches.
 * Every setter ends in requestRebind, and invalidateAll sets 0x20, which is in every mask, so one
 * call refreshes all bindings.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityQaDetailBindingImpl extends ActivityQaDetailBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_scroll, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;

    public ActivityQaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, slots 0 to 10, with 10 the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityQaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the bean, which setBean registers under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The cleared tags belong to the root and the four views with binding expressions: ivLeft,
        // rvList, tvName and viewBtn.
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        this.tvName.setTag(null);
        this.viewBtn.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        submitClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x20, 0x24, 0x28, 0x31), so this
                // single bit rebinds every view.
                mDirtyFlags = 0x20L;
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
        // Generated ids: 65 presenter, 1 adapter, 47 layout manager, 8 bean; each setter passes
        // the same id to notifyPropertyChanged. An unmatched id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.qa.QaDetailActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.qa.bean.QaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 makes executeBindings call AssistantBindingAdapter.setAdapter on rvList.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.module.qa.bean.QaListBean Bean) {
        // Must come before the assignment: updateRegistration moves the observer for local field 0
        // from the old bean to this one, so the new bean's property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 makes executeBindings apply the layout manager to rvList.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.qa.QaDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the click handlers read mPresenter
            // directly, so a new presenter takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean; any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.qa.bean.QaListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.qa.bean.QaListBean Bean, int fieldId) {
        // fieldId 0 means the whole bean changed and sets 0x1; 109 is the generated id of the
        // title property and sets 0x10. Example: the bean notifies 109, the flags gain 0x10, the
        // 0x31 mask matches, and tvName gets the new title. Any other field returns false and
        // nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        // The fields are copied to locals once, so every branch in this pass sees the same values
        // even if a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.Adapter Adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager = mLayoutManager;
        com.elnenix.tiyu.module.qa.bean.QaListBean Bean = mBean;

        // 0x31 is bean (0x1), title (0x10) and static (0x20); a null bean leaves beanTitle null,
        // and null is what gets passed to setText.
        if ((dirtyFlags & 0x31L) != 0) {


            // read Bean.title
            if (Bean != null) {
                // read Bean.title
                beanTitle = Bean.getTitle();
            }
        }
        // The listeners are attached only on the 0x20 pass, because they depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivLeft.setOnClickListener(backClickListener);
            this.viewBtn.setOnClickListener(submitClickListener);
        }
        // 0x24 is adapter (0x4) or static (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, Adapter);
        }
        // 0x28 is layout manager (0x8) or static (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, LayoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is back and 2 is submit; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.elnenix.tiyu.module.qa.QaDetailActivity.Presenter Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.elnenix.tiyu.module.qa.QaDetailActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // With no presenter set, a tap on viewBtn does nothing.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): Adapter
        flag 3 (0x8L): LayoutManager
        flag 4 (0x10L): bean.title
        flag 5 (0x20L): null
    flag mapping end*/
}
