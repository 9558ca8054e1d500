/*
 * Declares the binding for the venue add-student row. It exposes no view fields and carries two
 * variables, a boxed position and an item click presenter. Static factories inflate
 * R.layout.item_venue_add_stu or bind an existing view of it, and the setters are abstract.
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
import com.elnenix.tiyu.module.home.student.bookvenue.AddStuAdapter;

public abstract class ItemVenueAddStuBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it can be null until a position is set; getPosition returns it without
   * unboxing.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public AddStuAdapter.ItemClick mPresenter;

  /**
   * No view references are passed, matching the absence of view fields in this class.
   */
  public ItemVenueAddStuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable AddStuAdapter.ItemClick Presenter);

  @Nullable
  public AddStuAdapter.ItemClick getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemVenueAddStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the overload that does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVenueAddStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVenueAddStuBinding>inflateInternal(inflater, R.layout.item_venue_add_stu, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVenueAddStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVenueAddStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ItemVenueAddStuBinding>inflateInternal(inflater, R.layout.item_venue_add_stu, null, false, component);
  }

  public static ItemVenueAddStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVenueAddStuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against item_venue_add_stu and casts it to this type.
    return (ItemVenueAddStuBinding)bind(component, view, R.layout.item_venue_add_stu);
  }
}
