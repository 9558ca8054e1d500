/*
 * Binds LoginActivity's views from a root view to the activity's fields and sends clicks on six of
 * them to the single onViewClicked method. The constructor looks up each id under the source view,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * a local reference, so unbind can later detach that view's listener. unbind is meant to be called
 * once: it clears the target's fields and these listeners, and a second call throws.
 */
package com.elnenix.tiyu.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  public LoginActivity target;

  /**
   * These six references exist only so unbind can remove their click listeners; views without a
   * listener are stored on the target alone.
   */
  public View ivLoginBackView;

  public View ivLoginPwdStateView;

  public View btLoginView;

  public View ivLoginWeixinView;

  public View ivLoginQqView;

  public View gestureLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target) {
    // Using the window's decor view as the root means every view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent, and this description names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'mIvLoginBack' and method 'onViewClicked'");
    target.mIvLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'mIvLoginBack'", ImageView.class);
    ivLoginBackView = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the six sources
    // apart by the view it receives; the debouncing base class swallows rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this class.
    target.mEtLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtLoginAccount'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_state, "field 'mIvLoginPwdState' and method 'onViewClicked'");
    target.mIvLoginPwdState = Utils.castView(view, R.id.iv_login_pwd_state, "field 'mIvLoginPwdState'", ImageView.class);
    ivLoginPwdStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCheckLogin = Utils.findRequiredViewAsType(source, R.id.check_login, "field 'mCheckLogin'", CheckBox.class);
    target.mTvRegisterTreaty = Utils.findRequiredViewAsType(source, R.id.tv_register_treaty, "field 'mTvRegisterTreaty'", TextView.class);
    target.mTvLoginYhxy = Utils.findRequiredViewAsType(source, R.id.tv_login_yhxy, "field 'mTvLoginYhxy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", TextView.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvLoginOther = Utils.findRequiredViewAsType(source, R.id.tv_login_other, "field 'mTvLoginOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "field 'mIvLoginWeixin' and method 'onViewClicked'");
    target.mIvLoginWeixin = Utils.castView(view, R.id.iv_login_weixin, "field 'mIvLoginWeixin'", ImageView.class);
    ivLoginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'mIvLoginQq' and method 'onViewClicked'");
    target.mIvLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'mIvLoginQq'", ImageView.class);
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvLoginForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'mTvLoginForgetPassword'", TextView.class);
    target.mCheckLoginRememberPwd = Utils.findRequiredViewAsType(source, R.id.check_login_remember_pwd, "field 'mCheckLoginRememberPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_gesture_login, "field 'mGestureLogin' and method 'onViewClicked'");
    // This view is stored without a cast, so the target field keeps the plain View type and
    // accepts any widget for this id.
    target.mGestureLogin = view;
    gestureLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLoginBack = null;
    target.mEtLoginAccount = null;
    target.mEtLoginPwd = null;
    target.mIvLoginPwdState = null;
    target.mCheckLogin = null;
    target.mTvRegisterTreaty = null;
    target.mTvLoginYhxy = null;
    target.mBtLogin = null;
    target.mTvLoginOther = null;
    target.mIvLoginWeixin = null;
    target.mIvLoginQq = null;
    target.mTvLoginForgetPassword = null;
    target.mCheckLoginRememberPwd = null;
    target.mGestureLogin = null;

    // The anonymous listeners capture the final target parameter, so removing them stops the views
    // from keeping the activity reachable.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    ivLoginPwdStateView.setOnClickListener(null);
    ivLoginPwdStateView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    ivLoginWeixinView.setOnClickListener(null);
    ivLoginWeixinView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;
    gestureLoginView.setOnClickListener(null);
    gestureLoginView = null;
  }
}
