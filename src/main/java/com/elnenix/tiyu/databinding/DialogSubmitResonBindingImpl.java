/*
 * Binds a message-entry dialog to a bean and a presenter. The EditText is two-way bound:
 * executeBindings writes bean.msg into it, and a text watcher installed on a full refresh copies
 * each edit back through bean.setMsg. The bean's content becomes the hint and msgCnt fills a
 * counter view. Field changes on the observed bean set per-field dirty bits that decide which
 * views refresh. A confirm click passes the bean's current msg to the presenter, and a close click
 * cancels.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.DialogBean;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.widget.SubmitResonDialog;

public class DialogSubmitResonBindingImpl extends DialogSubmitResonBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMsgCount;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id: the title and the input container have no expressions.
        sViewsWithIds.put(R.id.tv_tittle, 5);
        sViewsWithIds.put(R.id.view_input, 6);
    }

    public DialogSubmitResonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are root 0, close icon 1, input 2, counter 3, agree text 4, and the two
        // id-only views 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogSubmitResonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so the bean can be observed in slot 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[6]
        );
        this.etMsg.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMsgCount = (TextView) bindings[3];
        this.tvMsgCount.setTag(null);
        this.tvAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit, present in every mask of executeBindings, so the first
            // pass sets all text, the watcher and the listeners.
            mDirtyFlags = 0x20L;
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
            setPresenter((SubmitResonDialog.Presenter) variable);
        }
        else if (8 == variableId) {
            setBean((DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SubmitResonDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit triggers no view update because clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable DialogBean Bean) {
        // Rebinds observation to the new bean in slot 0, so its msg, content and msgCnt changes
        // trigger refreshes.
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
                // Only slot 0 exists; other ids report no change.
                return onChangeBean((DialogBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit, and id 0 (the whole bean) sets the bean bit, which all
     * read masks include.
     */
    private boolean onChangeBean(DialogBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // msg
        else if (fieldId == 58) {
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
        // msgCnt
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        String beanMsg = null;
        DialogBean bean = mBean;
        String beanContent = null;
        String beanMsgCnt = null;

        // 0x3d is every bit except the presenter bit.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (bean != null) {
                        // read bean.content
                        beanContent = bean.getContent();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bean != null) {
                        // read bean.msg
                        beanMsg = bean.getMsg();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bean != null) {
                        // read bean.msgCnt
                        beanMsgCnt = bean.getMsgCnt();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which keeps a
        // write-back from the watcher from resetting the cursor.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.etMsg, beanMsg);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The bean's content is used as the hint, not as text.
            this.etMsg.setHint(beanContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed once per full refresh, and only its after-change callback
            // is used.
            TextViewBindingAdapter.setTextWatcher(this.etMsg, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMsgMsgAttrChanged);
            this.ivClose.setOnClickListener(mCallback1);
            this.tvAgree.setOnClickListener(mCallback2);
        }
        // 0x31 is bean, msgCnt or full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsgCount, beanMsgCnt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Any other source id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // bean
                DialogBean bean = mBean;
                // bean != null
                boolean hasBean = false;
                // presenter != null
                boolean hasPresenter = false;
                // presenter
                SubmitResonDialog.Presenter presenter = mPresenter;





                // Confirm needs both the presenter and the bean; if either is null the click does
                // nothing.
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {




                    hasBean = (bean) != (null);
                    if (hasBean) {



                        // Passes the bean's current msg, which the inverse listener keeps in step
                        // with the input.
                        presenter.onConfirm(view, bean.getMsg());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean hasPresenter = false;
                // presenter
                SubmitResonDialog.Presenter presenter = mPresenter;



                // Cancel needs only a presenter.
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.onCancel();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener etMsgMsgAttrChanged = new InverseBindingListener() {
        // Runs on every edit of etMsg and reads mBean at that moment; with no bean the edit is not
        // stored.
        @Override
        public void onChange() {
            // Writes the edited text back into bean.msg
            // localize variables for thread safety
            // bean != null
            boolean hasBean = false;
            // bean
            DialogBean bean = mBean;
            // text of etMsg
            String etMsgText = null;



            // Read EditText.getText()
            etMsgText = TextViewBindingAdapter.getTextString(etMsg);

            hasBean = (bean) != (null);
            if (hasBean) {




                // The text is read as a String through getTextString before the check, so it is
                // ready when a bean is present.
                bean.setMsg(((String) (etMsgText)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean.msg
        flag 3 (0x8L): bean.content
        flag 4 (0x10L): bean.msgCnt
        flag 5 (0x20L): null
    flag mapping end*/
}
