/*
 * Declares the binding type for the dialog_submit_reson layout. It exposes the message input,
 * close icon, agree and title text, and the input container, plus a presenter and a bean as
 * bindable variables. Its static inflate and bind overloads all resolve to that one layout, and
 * the variants without a component argument pass DataBindingUtil's default component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.DialogBean;
import com.elnenix.tiyu.widget.SubmitResonDialog;

public abstract class DialogSubmitResonBinding extends ViewDataBinding {
    /**
     * Two-way bound to the bean's msg in the implementation; its hint comes from the bean's
     * content.
     */
    @NonNull
    public final EditText etMsg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvTittle;
    @NonNull
    public final ConstraintLayout viewInput;
    /**
     * Receives the close and confirm clicks.
     */
    @Bindable
    public SubmitResonDialog.Presenter mPresenter;
    /**
     * Supplies the message, hint and count text, and receives the user's edits.
     */
    @Bindable
    public DialogBean mBean;

    /**
     * Views arrive already cast by the subclass from its bindings array; the local field count is
     * 1 there, for the bean.
     */
    public DialogSubmitResonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etMsg
            , ImageView ivClose
            , TextView tvAgree
            , TextView tvTittle
            , ConstraintLayout viewInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.ivClose = ivClose;
        this.tvAgree = tvAgree;
        this.tvTittle = tvTittle;
        this.viewInput = viewInput;
    }

    public abstract void setPresenter(@Nullable SubmitResonDialog.Presenter Presenter);

    @Nullable
    public SubmitResonDialog.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The implementation registers the bean for change notifications and stores it before
     * requesting a rebind.
     */
    public abstract void setBean(@Nullable DialogBean Bean);

    @Nullable
    public DialogBean getBean() {
        return mBean;
    }

    @NonNull
    public static DialogSubmitResonBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubmitResonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubmitResonBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_submit_reson and returns the binding for its root.
        return ViewDataBinding.<DialogSubmitResonBinding>inflateInternal(inflater, R.layout.dialog_submit_reson, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSubmitResonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<DialogSubmitResonBinding>inflateInternal(inflater, R.layout.dialog_submit_reson, null, false, component);
    }

    public static DialogSubmitResonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubmitResonBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // Fails with a cast error unless the view is the root of this layout.
        return (DialogSubmitResonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_submit_reson);
    }
}
