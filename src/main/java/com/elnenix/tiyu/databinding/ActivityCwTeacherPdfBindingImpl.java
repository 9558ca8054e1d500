/*
 * Wires the teacher PDF screen. The constructor maps 12 view slots, passes them to the superclass,
 * clears their locating tags and creates four numbered click listeners. Only two dirty bits exist:
 * 0x1 for the Presenter and 0x2 for a full invalidation. executeBindings acts only on 0x2,
 * attaching the listeners to ivLeft, tvPrevious, tvNextPage and tvReload. Each click looks up the
 * current Presenter and calls back, previous, nextPage or reload by its source id, and does
 * nothing while no Presenter is set.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityCwTeacherPdfBindingImpl extends ActivityCwTeacherPdfBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 belong to views without binding expressions. Slots 0 to 4 are the root and
        // the four clickable views found by tag.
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPrevious;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

        public ActivityCwTeacherPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks for 12 slots, indices 0 to 11, which covers the highest slot used, 11
            // (pb_load).
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
        public ActivityCwTeacherPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // In superclass parameter order: ivLeft is slot 1, lvLoding 10, pbLoad 11, pdfView 5,
            // tvNextPage 3, tvPageCnt 8, tvReload 4, tvTitle 7, viewLoading 9 and viewToolbar 6.
            // Slot 2, tvPrevious, is kept in this class.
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
            this.ivLeft.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.tvNextPage.setTag(null);
            this.tvPrevious = (android.widget.TextView) bindings[2];
            this.tvPrevious.setTag(null);
            this.tvReload.setTag(null);
            setRootTag(root);
            // listeners
            mCallback4 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
            mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
            mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
            mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
            // Sets bit 0x2 so that the first pass attaches all four listeners.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of OR-ing, which drops a pending 0x1; no binding step reads
                    // that bit.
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
            // Only id 65 is handled. Any other id returns false with no change, and a
            // non-Presenter value for 65 throws ClassCastException.
            if (65 == variableId) {
                setPresenter((com.elnenix.tiyu.module.courseware.CWTeacherPdfActivity.Presenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.courseware.CWTeacherPdfActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that changes no view, because executeBindings tests only
            // 0x2. The new Presenter takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass marks work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached. After invalidateAll they are 0x2, and all four listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(mCallback1);
            this.tvNextPage.setOnClickListener(mCallback3);
            this.tvPrevious.setOnClickListener(mCallback2);
            this.tvReload.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        int presenterJavaLangObjectNull = 0;
        // presenter
        com.elnenix.tiyu.module.courseware.CWTeacherPdfActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNotNull = false;



        // Null is encoded as 0 and non-null as 1, then turned back into a boolean. A missing
        // Presenter makes every click a no-op.
        presenterJavaLangObjectNull = (presenter != null) ? 1 : 0;
        presenterJavaLangObjectNotNull = (presenterJavaLangObjectNull) != (0);
        if (presenterJavaLangObjectNotNull) {




            switch(sourceId) {
                case 1: {
                    presenter.back();
                    break;
                }
                case 2: {
                    presenter.previous();
                    break;
                }
                case 3: {
                    presenter.nextPage();
                    break;
                }
                case 4: {
                    presenter.reload();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
