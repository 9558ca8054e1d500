/*
 * Implements the gesture binding. It maps the inflated layout into an eight-slot array, keeps a
 * bitmask of pending changes and, in executeBindings, pushes the open flag and the click listeners
 * onto the views. Each setter sets a dirty bit, notifies observers and requests a rebind, and
 * executeBindings later takes and clears those bits under a lock before it touches any view.
 * Clicks on the back icon, the switch icon and the gesture panel go through three listener objects
 * to _internalCallbackOnClick, which calls the presenter that is current at click time. Bits 0x1,
 * 0x2 and 0x4 mark the presenter, the open flag and a full refresh.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityManageGestureBindingImpl extends ActivityManageGestureBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding-array slots for views reached by id. Slots 5 to 7 hold the
        // toolbar, title and ad title views, matching the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_ad_tittle, 7);
    }
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    public final android.widget.RelativeLayout gesturePanel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener switchClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener changePwdClickListener;

    public ActivityManageGestureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view into an array of eight slots (indices 0 to 7), which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityManageGestureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags of the views that were located by tag during mapping, before setRootTag
        // marks the root with this binding.
        this.ivLeft.setTag(null);
        this.ivSwitch.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.gesturePanel = (android.widget.RelativeLayout) bindings[4];
        this.gesturePanel.setTag(null);
        this.tvSwitchLable.setTag(null);
        setRootTag(root);
        // listeners
        switchClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        changePwdClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with bit 0x4, so the initial executeBindings both attaches the
        // listeners and applies the open flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone matches both masks in executeBindings
                // (0x4 and 0x6), so this one flag forces a complete refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails at the cast with a ClassCastException.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.login.ManageGestureActivity.Presenter) variable);
        }
        else if (40 == variableId) {
            setHasopen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.login.ManageGestureActivity.Presenter Presenter) {
        // Bit 0x1 matches neither mask in executeBindings, so setting only the presenter changes
        // no view. The click callbacks read mPresenter when a click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setHasopen(@Nullable java.lang.Boolean Hasopen) {
        // Bit 0x2 falls inside mask 0x6, so the next pass recomputes the label, background and
        // panel visibility. It leaves the listeners alone because 0x4 is not set.
        this.mHasopen = Hasopen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasopen = mHasopen;
        java.lang.String switchLabel = null;
        android.graphics.drawable.Drawable switchBackground = null;
        int panelVisibility = 0;

        // Runs when the open flag changed or on a full refresh. Example: after invalidateAll with
        // mHasopen null, safeUnbox gives false, so the label takes the second string, the panel
        // becomes GONE and the switch gets ic_switch_off. With TRUE it gets the first string,
        // VISIBLE and ic_switch_on.
        if ((dirtyFlags & 0x6L) != 0) {
                // read hasopen
                boolean hasopenValue = androidx.databinding.ViewDataBinding.safeUnbox(hasopen);
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasopenValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    if(hasopenValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read hasopen ? "开启" : "关闭"
                    switchLabel = ((hasopenValue) ? ("开启") : ("关闭"));
                    // read hasopen ? View.VISIBLE : View.GONE
                    panelVisibility = ((hasopenValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hasopen ? @drawable/ic_switch_on : @drawable/ic_switch_off
                    switchBackground = ((hasopenValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.ic_switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.ic_switch_off)));
        }
        // Listeners are attached only on a full refresh. They never need reattaching because each
        // one forwards to whatever presenter is current at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivLeft.setOnClickListener(backClickListener);
            this.ivSwitch.setOnClickListener(switchClickListener);
            this.gesturePanel.setOnClickListener(changePwdClickListener);
        }
        // Repeats the 0x6 test so the values computed above are written only when they were
        // computed. Otherwise they still hold their null and 0 defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSwitch, switchBackground);
            this.gesturePanel.setVisibility(panelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchLable, switchLabel);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number given to each listener in the constructor. The presenter is read
        // once into a local, so the null check and the call see the same object, and a null
        // presenter makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean hasPresenter = false;
                // presenter
                com.elnenix.tiyu.module.login.ManageGestureActivity.Presenter presenter = mPresenter;


                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.changeSwitch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean hasPresenter = false;
                // presenter
                com.elnenix.tiyu.module.login.ManageGestureActivity.Presenter presenter = mPresenter;


                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean hasPresenter = false;
                // presenter
                com.elnenix.tiyu.module.login.ManageGestureActivity.Presenter presenter = mPresenter;


                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.changePwd();
                }
                break;
            }
        }
    }
}
