/*
 * Binds the item_rcv_body_test_main row layout to arrow, icon, state and title views. It also
 * carries three bindable values: a BodyTestMainBean, an int position and a
 * BodyTestMainAdapter.OnClick presenter. Instances come from the static inflate and bind methods
 * through ViewDataBinding. ItemRcvBodyTestMainBindingImpl implements the abstract setters, and the
 * getters return only what those setters stored.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestMainBean;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestMainAdapter;

public abstract class ItemRcvBodyTestMainBinding extends ViewDataBinding {
  /**
   * The constructor sets these views once from the inflated layout; they are final and never
   * reassigned.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * Values for the row, written by the subclass setters. Assigning a field directly bypasses the
   * dirty bit and the rebind request that the setters add.
   */
  @Bindable
  public BodyTestMainBean mBean;

  @Bindable
  public int mPos;

  @Bindable
  public BodyTestMainAdapter.OnClick mPresenter;

  /**
   * Expects the views as arrow, icon, state, title. The subclass orders its bindings slots to fit
   * this signature.
   */
  public ItemRcvBodyTestMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, TextView state, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.state = state;
    this.title = title;
  }

  public abstract void setBean(@Nullable BodyTestMainBean bean);

  @Nullable
  public BodyTestMainBean getBean() {
    return mBean;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setPresenter(@Nullable BodyTestMainAdapter.OnClick presenter);

  @Nullable
  public BodyTestMainAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  /**
   * Falls back to the default binding component. With attachToRoot false, root provides layout
   * parameters only.
   */
  @NonNull
  public static ItemRcvBodyTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; it delegates to the component overload.
   */
  @NonNull
  public static ItemRcvBodyTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads inflate item_rcv_body_test_main through inflateInternal. The
   * two-argument one fixes root to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ItemRcvBodyTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvBodyTestMainBinding>inflateInternal(inflater, R.layout.item_rcv_body_test_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRcvBodyTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcvBodyTestMainBinding>inflateInternal(inflater, R.layout.item_rcv_body_test_main, null, false, component);
  }

  /**
   * Binds an existing view; the cast is valid only when the view was inflated from
   * item_rcv_body_test_main.
   */
  public static ItemRcvBodyTestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvBodyTestMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvBodyTestMainBinding)bind(component, view, R.layout.item_rcv_body_test_main);
  }
}
