/*
 * Shows a bean's content and creation time in a tip dialog and forwards the agree click to a
 * presenter. setBean registers the bean in observable slot 0, so field changes reach onChangeBean,
 * and each change sets one bit in mDirtyFlags. executeBindings then takes the bits and refreshes
 * only the views whose mask they hit. The click path reads mPresenter when the click happens, so a
 * presenter change causes no view update.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.VenueMsgBean;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.widget.StadiumTipDialog;

public class DialogStadiumTipBindingImpl extends DialogStadiumTipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_tittle has no expression, so it is looked up by id into slot 4; slots 1 to 3 hold the
        // tagged text views.
        sViewsWithIds.put(R.id.tv_tittle, 4);
    }

    public DialogStadiumTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogStadiumTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 to give the bean its observable slot 0, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgree.setTag(null);
        this.tvContent.setTag(null);
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh flag 0x10, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // 65: presenter, 8: bean
        if (65 == variableId) {
            setPresenter((StadiumTipDialog.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((VenueMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable StadiumTipDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a presenter change only affects later
            // clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable VenueMsgBean Bean) {
        // Moves the observer from any previous bean to this one; passing null stops observation.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean; there are no other observed slots.
                return onChangeBean((VenueMsgBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean field id to its own dirty bit and returns true to request a rebind; an unknown
     * id returns false and leaves the flags unchanged.
     */
    private boolean onChangeBean(VenueMsgBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // content
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanContent = null;
        VenueMsgBean bean = mBean;
        String createTimeText = null;

        // 0x1d is bean | createTime | content | full refresh; presenter (0x2) alone skips all
        // reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers bean, content or full refresh. For example, a createTime change sets
            // 0x4, and 0x4 & 0x19 is 0, so the content is not reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.content
                        beanContent = bean.getContent();
                    }
            }
            // 0x15 covers bean, createTime or full refresh. The label is always prepended, so a
            // null bean or time yields the label followed by the text null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (bean != null) {
                        // read bean.createTime
                        createTimeText = bean.getCreateTime();
                    }


                    // read ("发布时间：") + (bean.createTime)
                    createTimeText = ("发布时间：") + (createTimeText);
            }
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvAgree.setOnClickListener(mCallback1);
        }
        // The same masks as the reads guard the writes, so a view is only set when its value was
        // recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        // presenter != null
        boolean hasPresenter = false;
        // presenter
        StadiumTipDialog.Presenter presenter = mPresenter;



        // Uses the local copy so that a concurrent null assignment cannot cause a failure; with no
        // presenter the click is ignored.
        hasPresenter = (presenter) != (null);
        if (hasPresenter) {


            presenter.onConfirm();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.createTime
        flag 3 (0x8L): bean.content
        flag 4 (0x10L): null
    flag mapping end*/
}
