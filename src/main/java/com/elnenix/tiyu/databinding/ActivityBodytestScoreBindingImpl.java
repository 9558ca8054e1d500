/*
 * Implements the score-screen binding: it maps the layout's views into fields, wires two click
 * listeners to the presenter and pushes the adapter into the list view. Setters and invalidateAll
 * record what changed as bits in mDirtyFlags and call requestRebind. executeBindings later reads
 * and clears those bits and updates only the views that depend on them. Clicks on ivLeft and
 * tvRight arrive in _internalCallbackOnClick with ids 1 and 2, which read the current presenter at
 * click time, so replacing the presenter never needs a view update.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityBodytestScoreBindingImpl extends ActivityBodytestScoreBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4–7 of the bindings array for views found by id; slots 0–3 hold
        // the root and the views that mapBindings finds through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_class_name, 6);
        sViewsWithIds.put(R.id.et_search, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityBodytestScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 entries, indexed as above, which the next constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBodytestScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tag that marked this view for binding, which leaves the tag free for other
        // uses.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.viewStus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Each listener is built with this binding and the id that its case in
        // _internalCallbackOnClick handles: 2 for tvRight, 1 for ivLeft.
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x4, so the first executeBindings
        // attaches both click listeners and sets the adapter, even a null one.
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
            // Returns true from any setter call or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 selects the presenter and id 1 the adapter. Any other id returns false, telling
        // the caller that this layout has no such variable.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.scoremange.BodyTestScoreActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.scoremange.BodyTestScoreActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only bit 0x1, which no branch of executeBindings tests, so a new presenter
            // updates no view and is picked up at the next click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass hands the new adapter to
            // viewStus.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received a field count of 0, so no observable field is tracked and
        // no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Listeners are attached only on a full invalidate, because they read the presenter lazily
        // and never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLeft.setOnClickListener(mCallback1);
            this.tvRight.setOnClickListener(mCallback2);
        }
        // Example: after setAdapter alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the adapter
        // is rebound, while 0x2 & 0x4 is zero and the listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.viewStus, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.scoremange.BodyTestScoreActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is copied to a local first, so a concurrent setPresenter(null)
                // cannot clear it between the check and the call; with no presenter the click is
                // ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.select();
                }
                break;
            }
            // Id 1 comes from mCallback1 on ivLeft and leads to presenter.back(), guarded the same
            // way as case 2.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.scoremange.BodyTestScoreActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.back();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
