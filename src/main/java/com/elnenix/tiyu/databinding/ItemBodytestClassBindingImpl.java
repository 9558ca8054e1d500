/*
 * Concrete binding for the body-test class row. It maps the inflated tree into its view fields,
 * keeps a dirty-flag bitmask guarded by the instance lock, and on executeBindings installs one
 * click listener on the root LinearLayout. Setting the model or presenter only records a flag and
 * schedules a rebind, and executeBindings writes none of the five TextViews. A click goes from
 * mCallback1 to _internalCallbackOnClick, which reads the presenter and model at click time, so
 * setter calls take effect without waiting for a rebind.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.scoremange.adapter.BodyTestClassAdapter;
import com.elnenix.tiyu.module.scoremange.model.BodyTestClassModel;

public class ItemBodytestClassBindingImpl extends ItemBodytestClassBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, so these five ids take slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_class_name, 1);
        sViewsWithIds.put(R.id.tv_stu_cnt, 2);
        sViewsWithIds.put(R.id.tv_complete_cnt, 3);
        sViewsWithIds.put(R.id.tv_uncomplete_cnt, 4);
        sViewsWithIds.put(R.id.tv_noneed_cnt, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the object reports pending bindings until the
     * constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemBodytestClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reorders from slot order to the superclass parameter order: slot 1 class name, 3 complete, 5
     * no-need, 2 student count, 4 uncomplete, matching the id table above.
     */
    public ItemBodytestClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. It is the only callback,
        // so that method never inspects the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 is the one flag executeBindings acts on, and it
            // triggers the listener installation.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the setters write under, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 65 or 8 returns false, telling the caller this layout has no such
        // variable. A value of the wrong type under a known id makes the cast throw
        // ClassCastException.
        if (65 == variableId) {
            setPresenter((BodyTestClassAdapter.OnClick) variable);
        } else if (8 == variableId) {
            setBean((BodyTestClassModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable BodyTestClassModel Bean) {
        // The model is not registered as an observable here, so property changes inside it never
        // reach onFieldChange. Only a fresh setBean call marks it dirty.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BodyTestClassAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor passed a local field count of 0 and no
        // object is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so any flag set while views are
            // updating survives for the next pass.
            mDirtyFlags = 0;
        }
        // Only the invalidate bit installs the listener. For example, dirty 0x3 (presenter plus
        // bean) changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are copied once, so the null check and the call see the same presenter. A
        // null bean is still passed to the presenter.
        BodyTestClassAdapter.OnClick presenter = mPresenter;
        BodyTestClassModel bean = mBean;

        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onClick(view, bean);
        }
    }

    @Nullable
    public final View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
