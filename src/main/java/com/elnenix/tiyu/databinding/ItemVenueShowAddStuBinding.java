/*
 * Declares the abstract binding for layout item_venue_show_add_stu: the tvName and tvStuId views
 * plus the bindable presenter and position variables, whose setters the concrete subclass
 * implements. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter;

public abstract class ItemVenueShowAddStuBinding extends ViewDataBinding {
    /**
     * Subclasses read this at click time, so it may be null or replaced at any point.
     */
    @Bindable
    public AddStuAdapter.ItemClick mPresenter;
    @Bindable
    public Integer mPosition;

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStuId;
    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0.
     */
    public ItemVenueShowAddStuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName, TextView tvStuId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvStuId = tvStuId;
    }

    /**
     * The implementation stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable AddStuAdapter.ItemClick Presenter);

    @Nullable
    public AddStuAdapter.ItemClick getPresenter() {
        return mPresenter;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemVenueShowAddStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVenueShowAddStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // The component may be null. The returned binding is the subclass that data binding
        // registers for this layout.
        return ViewDataBinding.<ItemVenueShowAddStuBinding>inflateInternal(inflater, R.layout.item_venue_show_add_stu, parent, attachToParent, component);
    }

    @NonNull
    public static ItemVenueShowAddStuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVenueShowAddStuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the root is inflated detached and its layout_
        // attributes have no parent to be resolved against.
        return ViewDataBinding.<ItemVenueShowAddStuBinding>inflateInternal(inflater, R.layout.item_venue_show_add_stu,
                null, false, component);
    }

    /**
     * Expects a view that was inflated from item_venue_show_add_stu.
     */
    public static ItemVenueShowAddStuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVenueShowAddStuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVenueShowAddStuBinding)bind(component, view, R.layout.item_venue_show_add_stu);
    }
}
