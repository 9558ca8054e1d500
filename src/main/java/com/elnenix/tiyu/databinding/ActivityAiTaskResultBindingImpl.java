/*
 * Binds the AI task result screen's views to five variables: a presenter, an empty flag, a layout
 * manager, a load-more listener and an adapter. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock and pushes only the changed values into the views. Four click listeners are built once in
 * the constructor and attached on a full rebind. They route through _internalCallbackOnClick,
 * which reads the presenter at click time. invalidateAll must run last in the constructor so the
 * first rebind attaches everything.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityAiTaskResultBindingImpl extends ActivityAiTaskResultBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 24 of the bindings array.
        // Slots 0 to 7 hold the tagged views that the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view_sport_bg, 10);
        sViewsWithIds.put(R.id.iv_status, 11);
        sViewsWithIds.put(R.id.tv_tittle, 12);
        sViewsWithIds.put(R.id.view_score, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_cnt, 15);
        sViewsWithIds.put(R.id.tv_rank, 16);
        sViewsWithIds.put(R.id.tv_percentage, 17);
        sViewsWithIds.put(R.id.sv_content, 18);
        sViewsWithIds.put(R.id.tv_rule_content, 19);
        sViewsWithIds.put(R.id.tv_action_rule, 20);
        sViewsWithIds.put(R.id.tv_notice, 21);
        sViewsWithIds.put(R.id.tv_rank_tittle, 22);
        sViewsWithIds.put(R.id.tv, 23);
        sViewsWithIds.put(R.id.view_unpass, 24);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTryAgain;
    @NonNull
    public final android.widget.TextView tvBack;
    /**
     * Each listener is built once in the constructor. The number passed with it becomes the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener tvBackClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPassClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvTryAgainClickListener;
    @Nullable
    public final android.view.View.OnClickListener ivLeftClickListener;

    public ActivityAiTaskResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, one for each index used below (0 to 24), and fills them by walking
        // the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityAiTaskResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the type at that slot, or a ClassCastException is thrown
        // while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the tags that let mapBindings find these views. Every slot from 0 to 7 is cleared
        // here or in the lines just below.
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTryAgain = (android.widget.TextView) bindings[6];
        this.tvTryAgain.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[7];
        this.tvBack.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.tvPass.setTag(null);
        this.viewEmpty.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids are 1 for ivLeft, 2 for tvPass, 3 for tvTryAgain and 4 for tvBack. They are
        // attached only when bit 0x20 is set in executeBindings.
        tvBackClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        tvPassClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        tvTryAgainClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        ivLeftClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created. It sets the 0x20 bit, so the first
        // executeBindings attaches them and applies every variable, even ones that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x20 alone already
                // selects every branch in executeBindings: every mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including one from a setter called since the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type throws from the
        // cast, and an unknown id returns false without touching any state.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.ai.AiTaskResultActivity.Presenter) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.AiTaskResultActivity.Presenter Presenter) {
        // Bit 0x1 is raised, but no branch of executeBindings tests it. The click callbacks read
        // mPresenter when a click happens, so a new presenter takes effect on the next click
        // without rebinding any view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matched for this variable, then schedules a rebind.
        // Each setter below follows this same order.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 drives the visibility swap between rvList and viewEmpty, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 re-runs only the layout manager branch, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            // Bit 0x8 re-runs only the load-more branch, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 re-runs only the adapter branch, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to act on.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Ids 1, 2 and 4 call back(), and id 3 calls tryAgain(). A click that arrives while no
        // presenter is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.ai.AiTaskResultActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            // The tvPass listener leads to the same back() call as ivLeft and tvBack.
            case 2: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.ai.AiTaskResultActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.ai.AiTaskResultActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.tryAgain();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elnenix.tiyu.module.ai.AiTaskResultActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // then raises its bit afresh and gets a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every branch below works from one consistent set of
        // values.
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        int rvListVisibility = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int viewEmptyVisibility = 0;

        // Mask 0x22 is the isEmpty bit plus the full-rebind bit. safeUnbox turns a null isEmpty
        // into false, so an unset flag shows the list and hides the empty view.
        if ((dirtyFlags & 0x22L) != 0) {



                // read isEmpty
                boolean isEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x22L) != 0) {
                if(isEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isEmpty ? View.GONE : View.VISIBLE
                rvListVisibility = ((isEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                viewEmptyVisibility = ((isEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind attaches the click listeners. They are final and read the presenter
        // lazily, so they never need reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivLeft.setOnClickListener(ivLeftClickListener);
            this.tvTryAgain.setOnClickListener(tvTryAgainClickListener);
            this.tvBack.setOnClickListener(tvBackClickListener);
            this.tvPass.setOnClickListener(tvPassClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Mask 0x28 is the load-more bit or a full rebind. A null listener is passed on as it
            // is.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: setIsEmpty(true) raises 0x2, which makes rvList GONE and viewEmpty VISIBLE.
            // Passing false or null gives the reverse.
            this.rvList.setVisibility(rvListVisibility);
            this.viewEmpty.setVisibility(viewEmptyVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 is the adapter bit or a full rebind.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Mask 0x24 is the layout manager bit or a full rebind. It runs after the adapter
            // branch, so on a full rebind rvList gets its adapter before its layout manager.
            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    /**
     * Starts with every bit set, but the call to invalidateAll at the end of the constructor
     * replaces this with 0x20. The meaning of each bit is listed below.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): loadMoreListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): all bindings
        flag 6 (0x40L), flag 8 (0x100L): isEmpty is false
        flag 7 (0x80L), flag 9 (0x200L): isEmpty is true
    flag mapping end*/
}
