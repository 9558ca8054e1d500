/*
 * Abstract binding for the item_big_type layout, holding a BigTypeBean and a
 * BigTypeAdapter.OnClick presenter as bindable variables that a subclass sets. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_big_type.
 * When the caller passes no component, the overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.game.adapter.BigTypeAdapter;
import com.elnenix.tiyu.module.home.game.bean.BigTypeBean;

public abstract class ItemBigTypeBinding extends ViewDataBinding {

    /**
     * Read by getBean; the subclass setter assigns it and then requests a rebind.
     */
    @Bindable
    public BigTypeBean mBean;

    /**
     * Read by getPresenter and by the subclass's click handling when a click happens.
     */
    @Bindable
    public BigTypeAdapter.OnClick mPresenter;

    public ItemBigTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(@Nullable BigTypeBean Bean);

    public @Nullable BigTypeBean getBean() {
        return mBean;
    }
    public abstract void setPresenter(@Nullable BigTypeAdapter.OnClick Presenter);

    public @Nullable BigTypeAdapter.OnClick getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemBigTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBigTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBigTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the new view is not added to any
        // group.
        return (ItemBigTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_big_type, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemBigTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBigTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_big_type, root, attachToRoot, bindingComponent);
    }
    public static ItemBigTypeBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBigTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_big_type.
        return (ItemBigTypeBinding)bind(bindingComponent, view, R.layout.item_big_type);
    }
}
