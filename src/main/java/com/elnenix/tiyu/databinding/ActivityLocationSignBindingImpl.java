/*
 * Concrete binding for the location sign-in screen. It finds the views by tag or id, wires three
 * click listeners and records pending work in a bit mask of dirty flags. Setters set a bit and
 * request a rebind, and executeBindings later takes and clears the mask under a lock. Each click
 * goes through a shared callback object that carries a source id, and _internalCallbackOnClick
 * dispatches on that id to whatever presenter is current at click time.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityLocationSignBindingImpl extends ActivityLocationSignBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_sign_in_top, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.view_map, 9);
        sViewsWithIds.put(R.id.tv_curr_location, 10);
        sViewsWithIds.put(R.id.et_remark, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mSignCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackCallback;
    @Nullable
    public final android.view.View.OnClickListener mTakePhotoCallback;

    public ActivityLocationSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 12-slot array, indices 0 to 11, which
        // the other constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLocationSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. If the layout had a different view
        // type at a slot, this would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags that let mapBindings locate these views, so they do not stay on the
        // views after binding.
        this.ivLeft.setTag(null);
        this.ivPic.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvSign.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mSignCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        mBackCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        mTakePhotoCallback = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter bit is dropped.
                // executeBindings acts only on 0x2, and the presenter is read at click time.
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
        // 65 is the presenter's variable id, the same id reported to notifyPropertyChanged. Any
        // other id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 65 are told about the change before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A setter that runs during this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constant bit matters here, because the listeners never change. After
        // setPresenter alone the mask is 0x1, this test fails and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(mBackCallback);
            this.ivPic.setOnClickListener(mTakePhotoCallback);
            this.tvSign.setOnClickListener(mSignCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Each case reads mPresenter once into a local, so the null check and the call use the
        // same object. A click before setPresenter, or after setPresenter(null), does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.sign();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.elnenix.tiyu.module.home.student.bookvenue.LocationSignActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.takePhoto();
                }
                break;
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
