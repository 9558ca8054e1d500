/*
 * Binds the item_rcv_aisport_main row layout to four typed views and three bindable values: a
 * BodyTestMainBean, an int position and an AISportMainAdapter.OnClick presenter. The static
 * inflate and bind methods get an instance for that layout through ViewDataBinding.
 * ItemRcvAisportMainBindingImpl implements the abstract setters. The getters only return what
 * those setters stored.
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
import com.elnenix.tiyu.module.home.aisport.AISportMainAdapter;

public abstract class ItemRcvAisportMainBinding extends ViewDataBinding {
  /**
   * The constructor takes these views from the inflated layout. They are final, so they stay fixed
   * for the life of the binding.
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
   * The subclass setters write these row values. Change them through the setters: writing a field
   * directly skips the dirty marking and the rebind request.
   */
  @Bindable
  public BodyTestMainBean mBean;

  @Bindable
  public int mPos;

  @Bindable
  public AISportMainAdapter.OnClick mPresenter;

  /**
   * Views arrive in the order arrow, icon, state, title, and the subclass chooses its bindings
   * slots to match that order.
   */
  public ItemRcvAisportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setPresenter(@Nullable AISportMainAdapter.OnClick presenter);

  @Nullable
  public AISportMainAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout parameters
   * to the new row.
   */
  @NonNull
  public static ItemRcvAisportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static ItemRcvAisportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcvAisportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvAisportMainBinding>inflateInternal(inflater, R.layout.item_rcv_aisport_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRcvAisportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcvAisportMainBinding>inflateInternal(inflater, R.layout.item_rcv_aisport_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rcv_aisport_main; the cast holds only for a view of
   * that layout.
   */
  public static ItemRcvAisportMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvAisportMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvAisportMainBinding)bind(component, view, R.layout.item_rcv_aisport_main);
  }
}
