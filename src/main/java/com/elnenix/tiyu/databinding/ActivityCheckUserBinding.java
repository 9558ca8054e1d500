/*
 * Wraps the views of R.layout.activity_check_user, including the password field etPwd and the
 * controls around it, together with a single bindable presenter for the check-user screen. inflate
 * and bind hand off to ViewDataBinding for that layout and return the subclass it picks. The views
 * are set once in the constructor, and the presenter can be replaced later through the abstract
 * setter that the subclass implements.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.login.CheckUserActivity;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivityCheckUserBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView tvCheckPwd;

  @NonNull
  public final TextView tvStuId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Null until setPresenter runs; getPresenter returns whatever value was last stored.
   */
  @Bindable
  public CheckUserActivity.Presenter mPresenter;

  /**
   * Only stores the views it is given; the subclass locates them and passes the observable-field
   * count through to ViewDataBinding.
   */
  public ActivityCheckUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etPwd, ImageView ivLeft, ImageView ivShowPwd, TextView tvCheckPwd,
      TextView tvStuId, TextView tvTitle, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.ivLeft = ivLeft;
    this.ivShowPwd = ivShowPwd;
    this.tvCheckPwd = tvCheckPwd;
    this.tvStuId = tvStuId;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable CheckUserActivity.Presenter presenter);

  @Nullable
  public CheckUserActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and chains to the component overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // place it.
    return ViewDataBinding.<ActivityCheckUserBinding>inflateInternal(inflater, R.layout.activity_check_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckUserBinding>inflateInternal(inflater, R.layout.activity_check_user, root, attachToRoot, component);
  }

  public static ActivityCheckUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUserBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class by layout id, so this is valid only for a view that is the
    // root of activity_check_user.
    return (ActivityCheckUserBinding)bind(component, view, R.layout.activity_check_user);
  }
}
