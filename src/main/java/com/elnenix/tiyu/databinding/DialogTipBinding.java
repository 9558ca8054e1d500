/*
 * Declares the binding type for the dialog_tip layout. It exposes the agree button text, two
 * content text views, a title and a scrolling content container, with a presenter as its only
 * bindable variable. Its static inflate and bind overloads all resolve to R.layout.dialog_tip. The
 * versions without a component argument pass DataBindingUtil's default component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.TipDialog;

public abstract class DialogTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentWrap;
    @NonNull
    public final TextView tvTittle;
    @NonNull
    public final NestedScrollView viewContent;
    /**
     * The presenter is the only bindable variable; no bean is declared, so any content text must
     * be set on the views directly.
     */
    @Bindable
    public TipDialog.Presenter mPresenter;

    /**
     * Stores the view references passed in by the subclass, which resolves them from its bindings
     * array.
     */
    public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAgree
            , TextView tvContent
            , TextView tvContentWrap
            , TextView tvTittle
            , NestedScrollView viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvContentWrap = tvContentWrap;
        this.tvTittle = tvTittle;
        this.viewContent = viewContent;
    }

    /**
     * The implementation is expected to store the presenter and request a rebind.
     */
    public abstract void setPresenter(@Nullable TipDialog.Presenter Presenter);

    @Nullable
    public TipDialog.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_tip and returns the binding attached to its root.
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
    }

    public static DialogTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipBinding bind(@NonNull View view,
                                        @Nullable Object component) {
        // The view must be the root of a dialog_tip layout, or the cast fails.
        return (DialogTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tip);
    }
}
