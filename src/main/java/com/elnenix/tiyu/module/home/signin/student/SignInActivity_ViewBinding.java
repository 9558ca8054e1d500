/*
 * Connects SignInActivity to its views under a root view. It finds the two radio buttons and the
 * pager by id, stores them in the activity's fields, and routes clicks on both buttons to
 * onViewClicked through debouncing listeners. The button views are also kept here so that unbind
 * can detach their listeners. unbind may run only once; a second call throws.
 */
package com.elnenix.tiyu.module.home.signin.student;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.NoScrollViewPager;

public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity target;

  public View addressView;

  public View statisticsView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.rb_activity_signin_address, "field 'mRbActivitySigninAddress' and method 'onViewClicked'");
    target.mRbActivitySigninAddress = Utils.castView(view, R.id.rb_activity_signin_address, "field 'mRbActivitySigninAddress'", RadioButton.class);
    addressView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing a click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_signin_statistics, "field 'mRbActivitySigninStatistics' and method 'onViewClicked'");
    target.mRbActivitySigninStatistics = Utils.castView(view, R.id.rb_activity_signin_statistics, "field 'mRbActivitySigninStatistics'", RadioButton.class);
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager gets no click handler, so only its field is set.
    target.mVpActivitySignin = Utils.findRequiredViewAsType(source, R.id.vp_activity_signin, "field 'mVpActivitySignin'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbActivitySigninAddress = null;
    target.mRbActivitySigninStatistics = null;
    target.mVpActivitySignin = null;

    // Removing the listeners from the stored views stops them from holding a reference to the
    // activity.
    addressView.setOnClickListener(null);
    addressView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
