/*
 * Binds the courseware total-score screen to its presenter, list adapter, layout manager and
 * refresh listeners. The constructors find the views with mapBindings, hand them to the base class
 * and create four click callbacks. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes a snapshot of those bits and pushes only the changed
 * values into the views. It writes the search text both ways, swaps list and empty-view visibility
 * on isEmpty, and passes the list and refresh settings to AssistantBindingAdapter. Clicks come
 * back through _internalCallbackOnClick, which chooses a presenter action from the callback's
 * source id.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityCoursewareTotalScoreBindingImpl extends ActivityCoursewareTotalScoreBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are listed here with their fixed slots (9 to 13) in the
        // bindings array, so mapBindings can put them there. Slots 0 to 8 are the bound views the
        // constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.view_btn, 12);
        sViewsWithIds.put(R.id.tv_stu_cnt, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivSelectClass;
    /**
     * A callback's source id decides its branch in _internalCallbackOnClick, not its field name: 1
     * goes to back, 2 to showRule, and 3 and 4 both go to selectClass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public androidx.databinding.InverseBindingListener keywordInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited search text back to keyword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            setKeyword(text);
        }
    };

    public ActivityCoursewareTotalScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13. It must cover the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCoursewareTotalScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor. A wrong index hands
        // the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.MyEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Bound views get their layout tags cleared once mapped, and the root receives the binding
        // through setRootTag instead.
        this.etSearch.setTag(null);
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSelectClass = (android.widget.ImageView) bindings[8];
        this.ivSelectClass.setTag(null);
        this.rlRefresh.setTag(null);
        this.rvList.setTag(null);
        this.tvHandle.setTag(null);
        this.tvScore.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        this.mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        this.mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones initial value of mDirtyFlags with 0x80 alone. Every branch
        // mask in executeBindings includes 0x80, so the first pass still sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so earlier bits are dropped, but 0x80 by
                // itself already selects every branch.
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

    /**
     * The switch is on the same id that each setter passes to notifyPropertyChanged. An unknown id
     * returns false and changes nothing, while a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.CoursewareTotalScoreActivity.Presenter) variable);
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
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // A null here is unboxed by safeUnbox as false. The list then shows and the empty view is
        // hidden.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CoursewareTotalScoreActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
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
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * The binding was built with zero local fields, so no observed field can report a change.
     * Returning false means nothing here triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter on another thread during the
        // pass sets bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        java.lang.Boolean isEmpty = mIsEmpty;
        // Worked case: with isEmpty TRUE, viewEmpty gets VISIBLE and rvList GONE; with FALSE or
        // null it is the reverse.
        int isEmptyViewVISIBLEViewVISIBLEGONE = 0;
        int isEmptyViewGONEViewVISIBLEGONE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // The mask 0x84 means isEmpty (0x4) changed or a full invalidate (0x80) is pending.
        if ((dirtyFlags & 0x84L) != 0) {



                // isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyword);
        }
        // The text watcher and the click listeners depend on no variable, so they are attached
        // only on a full invalidate. A presenter change (0x2) matches no branch, because the click
        // handler reads mPresenter at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordInverseBindingListener);
            this.ivLeft.setOnClickListener(mCallback1);
            this.ivSelectClass.setOnClickListener(mCallback4);
            this.tvHandle.setOnClickListener(mCallback2);
            this.tvScore.setOnClickListener(mCallback3);
        }
        // The other masks pair one variable bit with 0x80: 0xc0 is refreshListener, 0x90
        // loadMoreListener, 0xa0 adapter and 0x88 layoutManager.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnRefreshListener(this.rlRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.rvList.setVisibility(isEmptyViewGONEViewVISIBLEGONE);
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.elnenix.tiyu.module.courseware.CoursewareTotalScoreActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source ids come from the callbacks: 1 is ivLeft, 2 tvHandle, 3 tvScore and 4
        // ivSelectClass. With a null presenter, or any other id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectClass();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showRule();
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectClass();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): presenter
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): loadMoreListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): refreshListener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
