/*
 * Shows a tip string as HTML in the start-run dialog and routes its two buttons to a presenter.
 * Setters store the value, OR in a dirty bit and request a rebind; executeBindings takes and
 * clears the bits under the object lock and updates only the views whose masks match. Clicks carry
 * a source id that picks between cancelling and starting the run, reading the presenter at click
 * time.
 */
package com.elnenix.tiyu.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.widget.RunStartTipDialog;

public class DialogRunStartTipBindingImpl extends DialogRunStartTipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_tittle and sv_content are located by id into slots 4 and 5, as no binding expression
        // writes to them.
        sViewsWithIds.put(R.id.tv_tittle, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvCancel;
    // listeners
    @Nullable
    public final View.OnClickListener startCallback;
    @Nullable
    public final View.OnClickListener cancelCallback;

    public DialogRunStartTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 for tagged views and 4 to 5 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogRunStartTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // listeners
        startCallback = new OnClickListener(this, 2);
        cancelCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings include it, so the
                // first pass attaches the listeners and sets the tip text.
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
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((RunStartTipDialog.Presenter) variable);
        }
        else if (106 == variableId) {
            setTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RunStartTipDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings, so the rebind changes no view; the
            // new presenter takes effect on the next click, which reads mPresenter then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tip = mTip;
        Spanned tipHtmlFromHtml = null;

        // Worked case: setTip sets 0x2, and 0x2 & 0x6 is nonzero, so the tip is parsed as HTML and
        // set on tvContent; a presenter-only change (0x1) skips both steps.
        if ((dirtyFlags & 0x6L) != 0) {

                // read Html.fromHtml(tip)
                tipHtmlFromHtml = Html.fromHtml(tip);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(cancelCallback);
            this.tvStart.setOnClickListener(startCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The Spanned result keeps the markup's styling when shown in tvContent.
            TextViewBindingAdapter.setText(this.tvContent, tipHtmlFromHtml);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        RunStartTipDialog.Presenter presenter = mPresenter;
        boolean presenterNotNull = false;

        // With a null presenter, either button does nothing instead of throwing.
        switch(sourceId) {
            case 1: {
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.cancel();
                }
                break;
            }
            case 2: {
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.startRun();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): tip
        flag 2 (0x4L): null
    flag mapping end*/
}
