/*
 * Holds the view references for a form layout with phone and note inputs, several detail texts, a
 * rounded logo image and a submit text, plus one bindable presenter variable. The constructor only
 * stores each view passed in by a subclass. setPresenter is abstract, so the subclass decides how
 * the presenter reaches the views, while getPresenter returns the stored field. All static inflate
 * and bind methods target R.layout.activity_person_apply and fall back to DataBindingUtil's
 * default component when none is given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.game.PersonApplyActivity;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivityPersonApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  /**
   * Typed as MyEditText rather than a plain EditText, so callers get that class's own members
   * without a cast.
   */
  @NonNull
  public final MyEditText etTip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivSportsLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyCnt;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportsTittle;

  @NonNull
  public final TextView tvStuNo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewMatchInfo;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Null until setPresenter is called on the concrete binding.
   */
  @Bindable
  public PersonApplyActivity.Presenter mPresenter;

  /**
   * The view parameters must arrive in exactly this order. Swapping two views of the same type
   * would still compile but store the wrong view in each field.
   */
  public ActivityPersonApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, MyEditText etTip, ImageView ivLeft, RoundedImageView ivSportsLogo,
      TextView tvAddress, TextView tvApplyCnt, TextView tvApplyType, TextView tvNickName,
      TextView tvSex, TextView tvSportName, TextView tvSportTime, TextView tvSportsTittle,
      TextView tvStuNo, TextView tvSubmit, TextView tvTitle, LinearLayout viewMatchInfo,
      View viewStatusBar, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etTip = etTip;
    this.ivLeft = ivLeft;
    this.ivSportsLogo = ivSportsLogo;
    this.tvAddress = tvAddress;
    this.tvApplyCnt = tvApplyCnt;
    this.tvApplyType = tvApplyType;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvSportName = tvSportName;
    this.tvSportTime = tvSportTime;
    this.tvSportsTittle = tvSportsTittle;
    this.tvStuNo = tvStuNo;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewMatchInfo = viewMatchInfo;
    this.viewStatusBar = viewStatusBar;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable PersonApplyActivity.Presenter presenter);

  @Nullable
  public PersonApplyActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPersonApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; the deprecated overload below does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<ActivityPersonApplyBinding>inflateInternal(inflater, R.layout.activity_person_apply, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<ActivityPersonApplyBinding>inflateInternal(inflater, R.layout.activity_person_apply, null, false, component);
  }

  public static ActivityPersonApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityPersonApplyBinding)bind(component, view, R.layout.activity_person_apply);
  }
}
