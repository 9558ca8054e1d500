/*
 * Generated data binding for the person-apply screen layout: it turns the inflated view tree into
 * a 20-slot array, hands the slots to the typed base fields, and binds three views, two clickable
 * views and one label. The constructor maps the views, clears their tags, creates two click
 * listeners tied to this object, then calls invalidateAll so the first executeBindings attaches
 * the listeners and fills the label. setPresenter only stores the presenter, sets a dirty bit and
 * requests a rebind, because the click callbacks read mPresenter at click time. mDirtyFlags,
 * guarded by synchronized(this), is the state shared by the setters and executeBindings.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityPersonApplyBindingImpl extends ActivityPersonApplyBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expressions to their slot in the
        // bindings array; slots 0 to 3 go to the root and the three views this class binds, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_match_info, 7);
        sViewsWithIds.put(R.id.iv_sports_logo, 8);
        sViewsWithIds.put(R.id.tv_sports_tittle, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.tv_sport_time, 11);
        sViewsWithIds.put(R.id.tv_sport_name, 12);
        sViewsWithIds.put(R.id.tv_apply_type, 13);
        sViewsWithIds.put(R.id.tv_sex, 14);
        sViewsWithIds.put(R.id.tv_apply_cnt, 15);
        sViewsWithIds.put(R.id.tv_stu_no, 16);
        sViewsWithIds.put(R.id.tv_nick_name, 17);
        sViewsWithIds.put(R.id.et_phone, 18);
        sViewsWithIds.put(R.id.et_tip, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mobileLabel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener applyClickListener;

    public ActivityPersonApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, matching the highest slot 19 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPersonApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; no variable here is observed, so
        // onFieldChange returns false for every input. Each cast index must match the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (com.elnenix.tiyu.widget.MyEditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags are cleared once the views are found, then setRootTag links the root view to this
        // binding.
        this.ivLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileLabel = (android.widget.TextView) bindings[2];
        this.mobileLabel.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        applyClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 is the bit for expressions that depend on no
                // variable. This replaces the initial all-ones value, and executeBindings reads
                // only this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or setPresenter until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the generated id of the presenter variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.game.PersonApplyActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.game.PersonApplyActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed, but executeBindings has no branch for it, so
            // a new presenter rebinds nothing. Clicks pick it up because they read mPresenter
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(backClickListener);
            // Runs only when 0x2 is set, which happens after invalidateAll. Html.fromHtml turns
            // markup in the string resource into styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileLabel, android.text.Html.fromHtml(this.mobileLabel.getResources().getString(R.string.mobile_lable)));
            this.tvSubmit.setOnClickListener(applyClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.elnenix.tiyu.module.home.game.PersonApplyActivity.Presenter Presenter = mPresenter;


                // With a null presenter, such as a tap before setPresenter, the click does
                // nothing.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.elnenix.tiyu.module.home.game.PersonApplyActivity.Presenter Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.apply();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
