/*
 * Holds typed references to the views of the activity_team_apply layout, plus three bindable
 * variables: a presenter, a layout manager and an adapter. The setters for those variables are
 * abstract, so a concrete subclass implements them. Callers get an instance from one of the static
 * inflate or bind factories, each of which resolves through ViewDataBinding with
 * R.layout.activity_team_apply, and then set the variables. The getters read back the m-prefixed
 * fields that the setters write. The view fields are final and filled once in the constructor, so
 * they stay fixed for the binding's lifetime.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.game.TeamApplyActivity;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivityTeamApplyBinding extends ViewDataBinding {
  /**
   * These bindable fields are public and mutable, but writing them directly skips the setter's
   * change notification and rebind request, so go through setPresenter, setLayoutManager and
   * setAdapter.
   */
  @Bindable
  public TeamApplyActivity.Presenter mPresenter;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyEditText etTip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivSportsLogo;

  @NonNull
  public final RecyclerView rvTeam;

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
  public final TextView tvTeamTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewMatchInfo;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Only stores views the caller has already resolved, in parameter order; several parameters
   * share the TextView type, so a wrong argument order would put views in the wrong fields without
   * any error. _localFieldCount tells ViewDataBinding how many observable fields this binding
   * watches.
   */
  public ActivityTeamApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, MyEditText etTip, ImageView ivLeft, RoundedImageView ivSportsLogo,
      RecyclerView rvTeam, TextView tvAddress, TextView tvApplyCnt, TextView tvApplyType,
      TextView tvNickName, TextView tvSex, TextView tvSportName, TextView tvSportTime,
      TextView tvSportsTittle, TextView tvStuNo, TextView tvSubmit, TextView tvTeamTip,
      TextView tvTitle, LinearLayout viewMatchInfo, View viewStatusBar,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etTip = etTip;
    this.ivLeft = ivLeft;
    this.ivSportsLogo = ivSportsLogo;
    this.rvTeam = rvTeam;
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
    this.tvTeamTip = tvTeamTip;
    this.tvTitle = tvTitle;
    this.viewMatchInfo = viewMatchInfo;
    this.viewStatusBar = viewStatusBar;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind;
   * getPresenter returns whatever was last stored, which is null until set.
   */
  public abstract void setPresenter(@Nullable TeamApplyActivity.Presenter presenter);

  @Nullable
  public TeamApplyActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; root supplies layout parameters for the inflated view and
   * receives it as a child only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() into
   * a hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityTeamApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller pass an explicit binding component; the other inflate
    // overloads route here or to the next method.
    return ViewDataBinding.<ActivityTeamApplyBinding>inflateInternal(
        inflater, R.layout.activity_team_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamApplyBinding>inflateInternal(
        inflater, R.layout.activity_team_apply, null, false, component);
  }

  /**
   * Binds to a view that is already inflated and expects it to be the root of activity_team_apply,
   * using the default component.
   */
  public static ActivityTeamApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamApplyBinding)bind(component, view, R.layout.activity_team_apply);
  }
}
