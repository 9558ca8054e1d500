/*
 * Declares the typed binding for the item_apply_team layout, exposing two EditText fields and a
 * bindable StuApplyModel bean whose setter the generated implementation provides. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the item_apply_team layout id. bind casts
 * the result of ViewDataBinding's bind for a view of that layout. Overloads without a component
 * use DataBindingUtil's default one.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.game.bean.StuApplyModel;

public abstract class ItemApplyTeamBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStuName;

  @NonNull
  public final EditText etStuNo;

  /**
   * Holds the last bean given to setBean; getBean returns it, or null before any call.
   */
  @Bindable
  public StuApplyModel mBean;

  /**
   * The subclass supplies both EditTexts already resolved from its binding array.
   */
  public ItemApplyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStuName, EditText etStuNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStuName = etStuName;
    this.etStuNo = etStuNo;
  }

  public abstract void setBean(@Nullable StuApplyModel bean);

  @Nullable
  public StuApplyModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemApplyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views detached, with no parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTeamBinding>inflateInternal(inflater, R.layout.item_apply_team, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemApplyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTeamBinding>inflateInternal(inflater, R.layout.item_apply_team, null, false, component);
  }

  public static ItemApplyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the caller passing the root view of an item_apply_team layout.
    return (ItemApplyTeamBinding)bind(component, view, R.layout.item_apply_team);
  }
}
