/*
 * Declares the typed view handle for the item_sport_type layout: five @NonNull view fields, two
 * bindable variables (a MatchProjectBean and a SportTypeAdapter.OnClick), and factory methods that
 * inflate or bind the layout. The factories pass the layout id to ViewDataBinding, which builds
 * the concrete subclass and hands its views to this constructor. Callers then set the variables
 * through the abstract setters, so the subclass can mark them dirty and schedule a rebind.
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
import com.elnenix.tiyu.module.home.game.adapter.SportTypeAdapter;
import com.elnenix.tiyu.module.home.game.bean.MatchProjectBean;

public abstract class ItemSportTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvApplyCnt;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSportName;

  /**
   * getBean reads this field directly. Writes should go through setBean, which the subclass
   * overrides to also flag a rebind; assigning the field directly skips that.
   */
  @Bindable
  public MatchProjectBean mBean;

  /**
   * May stay null. The subclass then drops row clicks instead of forwarding them.
   */
  @Bindable
  public SportTypeAdapter.OnClick mPresenter;

  public ItemSportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvApplyCnt, TextView tvApplyType, TextView tvSex,
      TextView tvSportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvApplyCnt = tvApplyCnt;
    this.tvApplyType = tvApplyType;
    this.tvSex = tvSex;
    this.tvSportName = tvSportName;
  }

  public abstract void setBean(@Nullable MatchProjectBean bean);

  @Nullable
  public MatchProjectBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable SportTypeAdapter.OnClick presenter);

  @Nullable
  public SportTypeAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view. When attachToRoot is true, root also receives
    // the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportTypeBinding>inflateInternal(inflater, R.layout.item_sport_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemSportTypeBinding>inflateInternal(inflater, R.layout.item_sport_type, null, false, component);
  }

  public static ItemSportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_sport_type layout. The layout id tells
    // the base class which binding class to create for it.
    return (ItemSportTypeBinding)bind(component, view, R.layout.item_sport_type);
  }
}
