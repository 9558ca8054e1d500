/*
 * Binds this dialog's views to a presenter. The constructor looks up the views by slot, wires two
 * click listeners and marks everything dirty so that the first executeBindings attaches them.
 * Clicks on the close icon and on the agree text both come back through _internalCallbackOnClick,
 * which picks the presenter method by source id. The presenter is read when a click happens and is
 * never written into a view, so setting it only marks a flag. mDirtyFlags is the state shared
 * between the setters and executeBindings.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.home.student.bookvenue.StadiumAddStuDialog;

public class DialogStadiumAddStuBindingImpl extends DialogStadiumAddStuBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, with their slot in the bindings
        // array: tv_tittle goes to slot 3 and et_msg to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tittle, 3);
        sViewsWithIds.put(R.id.et_msg, 4);
    }

    public DialogStadiumAddStuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, slots 1 and 2 are the
        // tagged close icon and agree text, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogStadiumAddStuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x2 is the full-refresh flag, and it is the only
            // flag executeBindings tests.
            mDirtyFlags = 2;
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
        // 65: presenter
        if (65 == variableId) {
            // Id 65 is cast to the presenter type and any other id returns false; a wrong object
            // type under id 65 throws ClassCastException.
            setPresenter((StadiumAddStuDialog.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable StadiumAddStuDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 has no branch in executeBindings, because click handlers read mPresenter
            // when they run.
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
            // Takes and clears the flags under the lock, so a setter that runs during the pass
            // marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setPresenter only 0x1 is set, and 0x1 & 0x2 is 0, so the listeners
        // are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.tvAgree.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    private void handleConfirmClick(int sourceId, View view) {
        // localize variables for thread safety
        // presenter != null
        boolean hasPresenter = false;
        // presenter
        StadiumAddStuDialog.Presenter presenter = mPresenter;



        // The presenter was copied into a local, so a concurrent setPresenter(null) cannot null it
        // between the check and the call; with no presenter the click does nothing.
        hasPresenter = (presenter) != (null);
        if (hasPresenter) {



            // The confirm handler receives the clicked view, while cancel takes no argument.
            presenter.onConfirm(view);
        }
    }
    private void handleCancelClick(int sourceId , View view) {
        // localize variables for thread safety
        // presenter != null
        boolean hasPresenter = false;
        // presenter
        StadiumAddStuDialog.Presenter presenter = mPresenter;



        hasPresenter = (presenter) != (null);
        if (hasPresenter) {


            presenter.onCancel();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Any other source id is ignored.
        switch(sourceId) {
            case 1: {
                handleCancelClick(sourceId, view);
                break;
            }
            case 2: {
                handleConfirmClick(sourceId, view);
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
