/*
 * Connects the gesture-lock setting layout to two bound values, a nullable Boolean fromSetting and
 * a Presenter, using the androidx data binding runtime. Each setter stores its value, raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. fromSetting drives the visibility of
 * the back icon, the title and the skip text. The presenter is never pushed into a view;
 * _internalCallbackOnClick reads it when a click happens.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.login.GestureLockSettingActivity;

public class ActivityGestureLockSettingBindingImpl extends ActivityGestureLockSettingBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions get slots 4–7 through their layout ids; slots 0–3 are the root
        // and the three views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.gesturelock, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tvSkipListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    public ActivityGestureLockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 slots because 7 is the highest index the other
        // constructor reads; a smaller count would make those reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGestureLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnenix.tiyu.widget.gesturelock.view.GestureLockViewGroup) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.elnenix.tiyu.widget.gesturelock.view.LockIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkip.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view, so the runtime can return it again when it is
        // given that view.
        setRootTag(root);
        // listeners
        tvSkipListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // The source ids 1 and 2 are the values _internalCallbackOnClick switches on. Both
        // listeners must exist before invalidateAll, so the first pass attaches non-null
        // listeners.
        backListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is a full refresh: executeBindings tests it directly for the
                // listeners, and through the mask 0x5 for the visibilities.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setFromSetting((Boolean) variable);
        }
        else if (65 == variableId) {
            setPresenter((GestureLockSettingActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromSetting(@Nullable Boolean FromSetting) {
        this.mFromSetting = FromSetting;
        synchronized(this) {
            // Bit 0x1 falls inside the mask 0x5, so the next pass recomputes the three
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        // binding id of fromSetting
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable GestureLockSettingActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither 0x4 nor 0x5, so a new presenter updates no view. Clicks
            // still pick it up because they read mPresenter at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        // binding id of presenter
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so nothing is observed and every change is
        // reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // raises new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromSetting = mFromSetting;
        int fromSettingViewVISIBLEViewINVISIBLE = 0;
        int fromSettingViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read fromSetting
                boolean fromSettingJavaLangObjectNull = false;
                boolean fromSettingJavaLangObjectNullFromSetting = false;
                // fromSetting != null
                fromSettingJavaLangObjectNull = (fromSetting) != (null);
                // A null fromSetting counts as false. Example: null or FALSE gives the back icon
                // INVISIBLE, the title INVISIBLE and the skip text VISIBLE; TRUE gives the back
                // icon and title VISIBLE and the skip text INVISIBLE.
                if (fromSettingJavaLangObjectNull) {

                    // read fromSetting
                    fromSettingJavaLangObjectNullFromSetting = fromSetting;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(fromSettingJavaLangObjectNullFromSetting) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read fromSetting ? View.VISIBLE : View.INVISIBLE
                fromSettingViewVISIBLEViewINVISIBLE = (fromSettingJavaLangObjectNullFromSetting) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read fromSetting ? View.INVISIBLE : View.VISIBLE
                fromSettingViewINVISIBLEViewVISIBLE = (fromSettingJavaLangObjectNullFromSetting) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Listeners are attached only on a full refresh. They need no re-attaching when the
        // presenter changes, because they never hold the presenter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLeft.setOnClickListener(backListener);
            this.tvSkip.setOnClickListener(tvSkipListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivLeft.setVisibility(fromSettingViewVISIBLEViewINVISIBLE);
            this.tvSkip.setVisibility(fromSettingViewINVISIBLEViewVISIBLE);
            this.tvTitle.setVisibility(fromSettingViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from the skip text and id 1 from the back icon; both call back() on the
            // current presenter, and a null presenter makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                // presenter
                GestureLockSettingActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                GestureLockSettingActivity.Presenter presenter = mPresenter;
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
        flag 0 (0x1L): fromSetting
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
