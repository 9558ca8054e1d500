/*
 * Declares the binding type for the dialog_stadium_tip layout. It exposes four text views, plus a
 * presenter and a bean as bindable variables that subclasses set. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.VenueMsgBean;
import com.elnenix.tiyu.widget.StadiumTipDialog;

public abstract class DialogStadiumTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvTittle;
    /**
     * Holds the click target; it is written by the subclass's setPresenter and read when tvAgree
     * is clicked.
     */
    @Bindable
    public StadiumTipDialog.Presenter mPresenter;
    /**
     * Holds the bean whose content and creation time are shown in the text views.
     */
    @Bindable
    public VenueMsgBean mBean;

    /**
     * Receives views already resolved by the subclass; _localFieldCount is the number of
     * observable slots, which is 1 for the bean in the subclass shown.
     */
    public DialogStadiumTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAgree
            , TextView tvContent
            , TextView tvCreateTime
            , TextView tvTittle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvCreateTime = tvCreateTime;
        this.tvTittle = tvTittle;
    }

    /**
     * The implementation stores the presenter, marks its dirty flag and requests a rebind.
     */
    public abstract void setPresenter(@Nullable StadiumTipDialog.Presenter Presenter);

    @Nullable
    public StadiumTipDialog.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The implementation also registers the bean for change notifications, so later field changes
     * refresh the text.
     */
    public abstract void setBean(@Nullable VenueMsgBean Bean);

    @Nullable
    public VenueMsgBean getBean() {
        return mBean;
    }

    @NonNull
    public static DialogStadiumTipBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStadiumTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStadiumTipBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_stadium_tip and returns the binding attached to its root.
        return ViewDataBinding.<DialogStadiumTipBinding>inflateInternal(inflater, R.layout.dialog_stadium_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogStadiumTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root carries no parent layout params.
        return ViewDataBinding.<DialogStadiumTipBinding>inflateInternal(inflater, R.layout.dialog_stadium_tip, null, false, component);
    }

    public static DialogStadiumTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStadiumTipBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The view must be the root of a dialog_stadium_tip layout, or the cast fails.
        return (DialogStadiumTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_stadium_tip);
    }
}
