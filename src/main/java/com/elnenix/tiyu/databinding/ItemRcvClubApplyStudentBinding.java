/*
 * Declares the typed view holder for the club-application student row. It holds eight view fields
 * from item_rcv_club_apply_student, plus the bean and presenter variables. Their getters read the
 * fields directly, while the setters are left to a subclass that tracks which views need
 * redrawing. Every inflate and bind overload funnels into ViewDataBinding with that one layout id,
 * and the shorter overloads first fill in DataBindingUtil.getDefaultComponent(). Callers obtain an
 * instance through these factories and then assign the variables through the setters, so the
 * subclass can refresh the views.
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
import com.elnenix.tiyu.bean.ClubApplyStudentListBean;
import com.elnenix.tiyu.module.home.club.teacher.ClubApplyStuAdapter;

public abstract class ItemRcvClubApplyStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApplyStatus;

  @NonNull
  public final ImageView ivCheckedState;

  @NonNull
  public final ImageView ivStuPhoto;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvFacName;

  @NonNull
  public final TextView tvRcvClubApplyStudentType;

  @NonNull
  public final TextView tvStuName;

  /**
   * Written by the subclass setBean; assigning this field directly skips the dirty-flag
   * bookkeeping, so the views would not refresh.
   */
  @Bindable
  public ClubApplyStudentListBean mBean;

  /**
   * Receives clicks on the row root together with the bean current at click time; the subclass
   * reads it only when a click arrives.
   */
  @Bindable
  public ClubApplyStuAdapter.OnClicked mPresenter;

  /**
   * The subclass passes the views in this parameter order, picked out of its bindings array;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  public ItemRcvClubApplyStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApplyStatus, ImageView ivCheckedState, ImageView ivStuPhoto, TextView tvApplyTime,
      TextView tvClubName, TextView tvFacName, TextView tvRcvClubApplyStudentType,
      TextView tvStuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplyStatus = ivApplyStatus;
    this.ivCheckedState = ivCheckedState;
    this.ivStuPhoto = ivStuPhoto;
    this.tvApplyTime = tvApplyTime;
    this.tvClubName = tvClubName;
    this.tvFacName = tvFacName;
    this.tvRcvClubApplyStudentType = tvRcvClubApplyStudentType;
    this.tvStuName = tvStuName;
  }

  public abstract void setBean(@Nullable ClubApplyStudentListBean bean);

  @Nullable
  public ClubApplyStudentListBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable ClubApplyStuAdapter.OnClicked presenter);

  @Nullable
  public ClubApplyStuAdapter.OnClicked getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRcvClubApplyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvClubApplyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view, as LayoutInflater does in general.
    return ViewDataBinding.<ItemRcvClubApplyStudentBinding>inflateInternal(inflater, R.layout.item_rcv_club_apply_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvClubApplyStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvClubApplyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemRcvClubApplyStudentBinding>inflateInternal(inflater, R.layout.item_rcv_club_apply_student, null, false, component);
  }

  @NonNull
  public static ItemRcvClubApplyStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvClubApplyStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemRcvClubApplyStudentBinding)bind(component, view, R.layout.item_rcv_club_apply_student);
  }
}
