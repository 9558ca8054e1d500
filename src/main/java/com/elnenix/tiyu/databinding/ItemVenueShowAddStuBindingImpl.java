/*
 * Concrete binding for a student row: a RelativeLayout root holding tvName, an ImageView and
 * tvStuId. Clicks on the ImageView (source id 2) and on tvName (source id 1) both call the
 * presenter with "delete" and the current position. As in the other item binding, the setters set
 * dirty bits and request a rebind, while executeBindings attaches both listeners only when the
 * rebind-all bit 0x4 is set. invalidateAll sets that bit from the constructor.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ItemVenueShowAddStuBindingImpl extends ItemVenueShowAddStuBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_stu_id is found by its view id and stored at index 3. The other views are found by
        // binding tag at indexes 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_stu_id, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layoutContainer;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final View.OnClickListener mImageClickCallback;
    @Nullable
    public final View.OnClickListener mNameClickCallback;

    public ItemVenueShowAddStuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 array slots are: 0 the container, 1 tvName, 2 imageView, 3 tvStuId.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ItemVenueShowAddStuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews go to the base class, which stores them in its final fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutContainer = (android.widget.RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        // tvStuId gets no setTag call because it is located through sViewsWithIds, not by a
        // binding tag.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mImageClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        mNameClickCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending presenter or position bits with the single full-rebind
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one executeBindings ignores, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false. A value of the wrong type throws ClassCastException.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick) variable);
        }
        else if (64 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is notified first, then a rebind is scheduled through the base class.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always reports no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set concurrently land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Presenter and position changes do not need
        // the views, because both callbacks read the fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mImageClickCallback);
            this.tvName.setOnClickListener(mNameClickCallback);
        }
    }
    // dirty flags: 0x1L presenter, 0x2L position, 0x4L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * sourceId selects the case. Any id other than 1 or 2 falls through the switch and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // presenter
                com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick presenter = mPresenter;
                // position
                java.lang.Integer position = mPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // For example, tapping the image at position 2 calls presenter.onClick(view,
                    // "delete", 2). With a null presenter nothing happens.
                    presenter.onClick(view, "delete", position);
                }
                break;
            }
            case 1: {
                // presenter
                com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter.ItemClick presenter = mPresenter;
                // position
                java.lang.Integer position = mPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The name click sends the same "delete" action and position as the image
                    // click.
                    presenter.onClick(view, "delete", position);
                }
                break;
            }
        }
    }

}
