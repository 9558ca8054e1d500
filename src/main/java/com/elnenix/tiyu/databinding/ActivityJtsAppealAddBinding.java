/*
 * Declares the views of the appeal-add layout and five bindable variables: two RecyclerView
 * adapters, an item decoration, a form bean and a presenter. Static methods inflate or bind
 * activity_jts_appeal_add into a binding of this type. Each variable has a getter here and an
 * abstract setter for the concrete subclass, which decides how a change reaches the views. The
 * getters only return the stored fields. The inflate and bind overloads without a component
 * delegate using the default component from DataBindingUtil.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTSAppealAddBean;
import com.elnenix.tiyu.module.appeal.JTSAppealAddActivity;

public abstract class ActivityJtsAppealAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final EditText etTypeName;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llCreateName;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeName;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvNoRunningApplyType;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the sortable nine-photo grid widget from the BGA photo picker library.
   */
  @NonNull
  public final BGASortableNinePhotoLayout viewApplyPhotos;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * mAdapter and mTimeadapter share the RecyclerView.Adapter type, so passing one where the other
   * is meant still compiles. Keep the setter names straight.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public JTSAppealAddBean mBean;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public JTSAppealAddActivity.Presenter mPresenter;

  @Bindable
  public RecyclerView.Adapter mTimeadapter;

  /**
   * The thirteen views arrive in alphabetical field order. The subclass must pass them in exactly
   * this order, because neighbouring parameters share types, such as three EditTexts, three
   * LinearLayouts and four TextViews, and the compiler would not catch a swap.
   */
  public ActivityJtsAppealAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etTip, EditText etTypeName, ImageView ivLeft,
      LinearLayout llCreateName, LinearLayout llType, LinearLayout llTypeName,
      TextView tvCreateName, TextView tvNoRunningApplyType, TextView tvReservation,
      TextView tvTitle, BGASortableNinePhotoLayout viewApplyPhotos, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etTip = etTip;
    this.etTypeName = etTypeName;
    this.ivLeft = ivLeft;
    this.llCreateName = llCreateName;
    this.llType = llType;
    this.llTypeName = llTypeName;
    this.tvCreateName = tvCreateName;
    this.tvNoRunningApplyType = tvNoRunningApplyType;
    this.tvReservation = tvReservation;
    this.tvTitle = tvTitle;
    this.viewApplyPhotos = viewApplyPhotos;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Each getter returns null until its setter has run, so callers must check the result before
   * using it.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable JTSAppealAddBean bean);

  @Nullable
  public JTSAppealAddBean getBean() {
    return mBean;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setPresenter(@Nullable JTSAppealAddActivity.Presenter presenter);

  @Nullable
  public JTSAppealAddActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setTimeadapter(@Nullable RecyclerView.Adapter timeadapter);

  @Nullable
  public RecyclerView.Adapter getTimeadapter() {
    return mTimeadapter;
  }

  @NonNull
  public static ActivityJtsAppealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJtsAppealAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtsAppealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and casts the result to this binding type.
    return ViewDataBinding.<ActivityJtsAppealAddBinding>inflateInternal(inflater, R.layout.activity_jts_appeal_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJtsAppealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityJtsAppealAddBinding>inflateInternal(inflater, R.layout.activity_jts_appeal_add, null, false, component);
  }

  public static ActivityJtsAppealAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJtsAppealAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ActivityJtsAppealAddBinding)bind(component, view, R.layout.activity_jts_appeal_add);
  }
}
