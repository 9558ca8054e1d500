/*
 * Holds the views and variables of the item_jtttc_select_class layout, so a list row can be filled
 * and clicked through typed fields instead of findViewById lookups. It exposes two views that
 * exist from construction, plus three bindable variables: a class bean, the row position and a
 * click presenter. It also provides static factories that inflate or bind the layout. The setters
 * are abstract, so the concrete subclass decides how a new value marks views for refresh. The
 * getters only return the stored fields.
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
import com.elnenix.tiyu.bean.BodyTestAppointClassBean;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCClassAdapter;

/**
 * Callers get instances only from the inflate or bind factories below, which pick the concrete
 * subclass for this layout.
 */
public abstract class ItemJtttcSelectClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView line;

  /**
   * Assigning this field directly skips the dirty marking that setBean performs, so the view would
   * not refresh. Use the setter.
   */
  @Bindable
  public BodyTestAppointClassBean mBean;

  @Bindable
  public int mPos;

  @Bindable
  public JTTTCClassAdapter.OnClick mPresenter;

  /**
   * The two views arrive already found in the inflated tree. _localFieldCount sizes how many
   * observable objects the subclass may register, and the concrete subclass passes 1 for the bean.
   */
  public ItemJtttcSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.line = line;
  }

  public abstract void setBean(@Nullable BodyTestAppointClassBean bean);

  public abstract void setPos(int pos);

  public abstract void setPresenter(@Nullable JTTTCClassAdapter.OnClick presenter);

  @Nullable
  public BodyTestAppointClassBean getBean() {
    return mBean;
  }

  public int getPos() {
    return mPos;
  }

  @Nullable
  public JTTTCClassAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and hands off to the four-argument overload. Passing
    // attachToRoot true adds the row to root at once, which a RecyclerView adapter must not do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The whole inflate-and-map step happens in inflateInternal, keyed by this layout id. A null
    // component means no custom binding adapters are supplied.
    return ViewDataBinding.<ItemJtttcSelectClassBinding>inflateInternal(inflater, R.layout.item_jtttc_select_class, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJtttcSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJtttcSelectClassBinding>inflateInternal(inflater, R.layout.item_jtttc_select_class, null, false, component);
  }

  public static ItemJtttcSelectClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJtttcSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_jtttc_select_class. A root from another
    // layout does not yield this type.
    return (ItemJtttcSelectClassBinding)bind(component, view, R.layout.item_jtttc_select_class);
  }
}
