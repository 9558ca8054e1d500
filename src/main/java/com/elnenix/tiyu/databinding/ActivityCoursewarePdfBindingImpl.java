/*
 * Connects the courseware PDF screen's four buttons (back, previous page, next page and reload) to
 * a presenter. Each button gets a click listener whose id routes the tap to the matching presenter
 * method. No data is observed, so the only dirty bits are the presenter bit and the
 * full-invalidate bit, and executeBindings does nothing but attach listeners. The presenter is
 * read at tap time inside _internalCallbackOnClick, so it can be set or replaced at any point, and
 * taps made while it is null do nothing.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

/**
 * Acts as the target of the generated click listeners, which pass their id back to
 * _internalCallbackOnClick.
 */
public class ActivityCoursewarePdfBindingImpl extends ActivityCoursewarePdfBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 5 to 11. Slot 0 is the root, and slots 1 to 4 are
        // the back icon, previous, next and reload views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 5);
        sViewsWithIds.put(R.id.view_toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_page_cnt, 8);
        sViewsWithIds.put(R.id.view_loading, 9);
        sViewsWithIds.put(R.id.lv_loding, 10);
        sViewsWithIds.put(R.id.pb_load, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvPreviousPage;
    // listeners
    @Nullable
    public final View.OnClickListener mBackCallback;
    @Nullable
    public final View.OnClickListener mReloadCallback;
    @Nullable
    public final View.OnClickListener mPreviousCallback;
    @Nullable
    public final View.OnClickListener mNextPageCallback;

    public ActivityCoursewarePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCoursewarePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elnenix.tiyu.widget.LoadingView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.elnenix.tiyu.module.courseware.pdfview.PDFView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The root and the four clickable views have their tags cleared once located.
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPreviousPage = (android.widget.TextView) bindings[2];
        this.tvPreviousPage.setTag(null);
        this.tvNextPage.setTag(null);
        this.tvReload.setTag(null);
        setRootTag(root);
        // listeners
        mNextPageCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mPreviousCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mBackCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mReloadCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings, so this alone reattaches all four
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Only variable id 65, the presenter, is accepted; any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.courseware.CoursewarePdfActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CoursewarePdfActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 causes no view work in executeBindings, but it makes hasPendingBindings
            // report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch always falls through to false, since nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The listener objects are the same for the binding's whole lifetime, so they are attached
        // only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(mBackCallback);
            this.tvPreviousPage.setOnClickListener(mPreviousCallback);
            this.tvNextPage.setOnClickListener(mNextPageCallback);
            this.tvReload.setOnClickListener(mReloadCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.elnenix.tiyu.module.courseware.CoursewarePdfActivity.Presenter presenter = null;
        // presenter.back()
        boolean presenterBack = false;
        // presenter.previous()
        boolean presenterPrevious = false;
        // presenter.nextPage()
        boolean presenterNextPage = false;
        // presenter.reload()
        boolean presenterReload = false;



        // Each case records the method to call only after checking the presenter. For example, a
        // tap on tvNextPage arrives with id 3, sets presenterNextPage, and the chain below calls
        // nextPage().
        switch(sourceId) {
            case 3: {
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.nextPage()
                    presenterNextPage = true;
                }
                break;
            }
            case 2: {
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.previous()
                    presenterPrevious = true;
                }
                break;
            }
            case 1: {
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.back()
                    presenterBack = true;
                }
                break;
            }
            case 4: {
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.reload()
                    presenterReload = true;
                }
                break;
            }
        }
        // At most one flag can be true per call, so the else-if order never changes which method
        // runs. With a null presenter or an unknown id, nothing is called.
        if (presenterJavaLangObjectNull) {
            if (presenterBack) {
                presenter.back();
            }
            else if (presenterPrevious) {
                presenter.previous();
            }
            else if (presenterNextPage) {
                presenter.nextPage();
            }
            else if (presenterReload) {
                presenter.reload();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
