/*
 * Drives the class sign-in row: the model's remake and scheduleTime texts fill two TextViews, and
 * a click on the root goes to the presenter. setBean registers the model in slot 0, so its
 * property notifications arrive via onFieldChange and onChangeBean. These give each property its
 * own dirty bit, and executeBindings clears the bits under the lock and rewrites only the text
 * whose mask matches. The presenter sets a bit that no view reads, because the click callback
 * looks it up when the click happens.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClassSignInBean;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.signin.adapter.ClassSignInAdapter;

public class ItemClassSignInBindingImpl extends ItemClassSignInBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two images take slots 3 and 4. Slots 0 to 2 (root, remake text, schedule text) are
        // not listed here, and the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvRemake;
    @NonNull
    public final TextView tvScheduleTime;
    public long mDirtyFlags = -1L;

    public ItemClassSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemClassSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects arrow then header, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemake = (TextView) bindings[1];
        this.tvRemake.setTag(null);
        this.tvScheduleTime = (TextView) bindings[2];
        this.tvScheduleTime.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet every mask in executeBindings (0x1d, 0x15, 0x19, 0x10)
            // includes it. A full invalidate therefore refreshes both texts and installs the
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((ClassSignInAdapter.OnClick) variable);
        } else if (8 == variableId) {
            setBean((ClassSignInBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ClassSignInBean Bean) {
        // Moves the change listener from any previous model to the new one before the field is
        // replaced.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClassSignInAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model and is the only slot in use. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ClassSignInBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ClassSignInBean Bean, int fieldId) {
        // Id 0 marks the whole model (0x1). Ids 71 and 77 set 0x4 and 0x8, the remake and
        // scheduleTime flags. For example, id 77 gives dirty 0x8, which matches 0x1d and 0x19 but
        // not 0x15, so only the schedule text is rewritten. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 71: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 77: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanRemake = null;
        String beanScheduleTime = null;
        ClassSignInBean bean = mBean;
        boolean beanJavaLangObjectNull = false;

        // 0x1d joins every bit that can change a text: model, both properties and invalidate. A
        // presenter-only change (0x2) skips every read.
        if ((dirtyFlags & 0x1dL) != 0) {

                    beanJavaLangObjectNull = (bean) != (null);
                    // Each getter runs only when its own mask matches. With dirty 0x4 only
                    // getRemake runs, and beanScheduleTime stays null but is not written either,
                    // because its setText uses the same 0x19 mask.
                    if ((dirtyFlags & 0x15L) != 0 && beanJavaLangObjectNull) {
                        // read bean.remake
                        beanRemake = bean.getRemake();
                    }
                    if ((dirtyFlags & 0x19L) != 0 && beanJavaLangObjectNull) {
                        // read bean.scheduleTime
                        beanScheduleTime = bean.getScheduleTime();
                    }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model leaves beanRemake null, so the text is cleared instead of keeping the
            // previous row's value.
            TextViewBindingAdapter.setText(this.tvRemake, beanRemake);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvScheduleTime, beanScheduleTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fields are copied once, so the null check and the call use the same presenter. The bean
        // is passed even when it is null.
        ClassSignInAdapter.OnClick presenter = mPresenter;
        ClassSignInBean bean = mBean;

        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onClick(view, bean);
        }
    }

    @Nullable
    public final View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.remake
        flag 3 (0x8L): bean.scheduleTime
        flag 4 (0x10L): null
    flag mapping end*/
}
