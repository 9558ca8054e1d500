/*
 * Abstract binding for the item_body_test_info layout, holding a MyBodyTestInfoBean.ScoreInfoBean
 * and a BodyTestInfoAdapter.OnClick presenter as bindable variables. It also exposes 21 of the
 * layout's views as final fields, which the subclass supplies through the constructor. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_body_test_info. When none is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestInfoAdapter;

public abstract class ItemBodyTestInfoBinding extends ViewDataBinding {

    /**
     * Read by getBean; the subclass setter assigns it and requests a rebind.
     */
    @Bindable
    public MyBodyTestInfoBean.ScoreInfoBean mBean;

    /**
     * Read by getPresenter and by the subclass when a click arrives.
     */
    @Bindable
    public BodyTestInfoAdapter.OnClick mPresenter;

    /**
     * Each view field is assigned once in the constructor, and callers may use it without a null
     * check.
     */
    @NonNull
    public final ImageView ivCurrentArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvFailTip;
    @NonNull
    public final TextView tvPb1;
    @NonNull
    public final TextView tvPb2;
    @NonNull
    public final TextView tvPb3;
    @NonNull
    public final TextView tvPb4;
    @NonNull
    public final TextView tvPbMax;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreName;
    @NonNull
    public final TextView tvUntest;
    @NonNull
    public final LinearLayout viewCurrent;
    @NonNull
    public final View viewPb1;
    @NonNull
    public final View viewPb2;
    @NonNull
    public final View viewPb3;
    @NonNull
    public final View viewPb4;
    @NonNull
    public final View viewPbLine1;
    @NonNull
    public final View viewPbLine2;
    @NonNull
    public final View viewPbLine3;
    @NonNull
    public final TextView viewProgress;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The views must
     * arrive in exactly this parameter order, because each is stored into the field of the same
     * name.
     */
    public ItemBodyTestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCurrentArrow, ImageView ivIcon, TextView tvCurrent, TextView tvFailTip,
        TextView tvPb1, TextView tvPb2, TextView tvPb3, TextView tvPb4, TextView tvPbMax,
        TextView tvScore, TextView tvScoreName, TextView tvUntest, LinearLayout viewCurrent,
        View viewPb1, View viewPb2, View viewPb3, View viewPb4, View viewPbLine1, View viewPbLine2,
        View viewPbLine3, TextView viewProgress) {
        // The super call has to come first in a Java constructor, before any final view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCurrentArrow = ivCurrentArrow;
        this.ivIcon = ivIcon;
        this.tvCurrent = tvCurrent;
        this.tvFailTip = tvFailTip;
        this.tvPb1 = tvPb1;
        this.tvPb2 = tvPb2;
        this.tvPb3 = tvPb3;
        this.tvPb4 = tvPb4;
        this.tvPbMax = tvPbMax;
        this.tvScore = tvScore;
        this.tvScoreName = tvScoreName;
        this.tvUntest = tvUntest;
        this.viewCurrent = viewCurrent;
        this.viewPb1 = viewPb1;
        this.viewPb2 = viewPb2;
        this.viewPb3 = viewPb3;
        this.viewPb4 = viewPb4;
        this.viewPbLine1 = viewPbLine1;
        this.viewPbLine2 = viewPbLine2;
        this.viewPbLine3 = viewPbLine3;
        this.viewProgress = viewProgress;
    }
    /**
     * Implemented by the subclass, which also registers the bean for change tracking.
     */
    public abstract void setBean(@Nullable MyBodyTestInfoBean.ScoreInfoBean Bean);

    @Nullable
    public MyBodyTestInfoBean.ScoreInfoBean getBean() {
        return mBean;
    }
    /**
     * Implemented by the subclass; it stores the listener used for clicks.
     */
    public abstract void setPresenter(@Nullable BodyTestInfoAdapter.OnClick Presenter);

    @Nullable
    public BodyTestInfoAdapter.OnClick getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemBodyTestInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBodyTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBodyTestInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the new view is not added to any
        // group.
        return (ItemBodyTestInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_body_test_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemBodyTestInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments are passed through to decide where the inflated view
        // goes.
        return (ItemBodyTestInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_body_test_info, root, attachToRoot, bindingComponent);
    }

    public static ItemBodyTestInfoBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBodyTestInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_body_test_info.
        return (ItemBodyTestInfoBinding)bind(bindingComponent, view, R.layout.item_body_test_info);
    }
}
