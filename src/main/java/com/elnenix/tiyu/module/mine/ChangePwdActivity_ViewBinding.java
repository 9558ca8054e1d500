/*
 * Connects ChangePwdActivity's views and click handling in the ButterKnife style. The constructor
 * looks up five views by id inside a source view and stores them in the activity's fields. It
 * attaches debounced click listeners to the state icon and the confirm button, and both listeners
 * forward to target.onViewClicked. unbind reverses all of this and may run only once.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind; a null value afterwards marks the bindings as cleared.
   */
  public ChangePwdActivity target;

  /**
   * These two views are kept here so unbind can detach their click listeners after the activity
   * fields are nulled.
   */
  public View viewChangePwdState;

  public View viewChangePwdSure;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtChangePwdOld = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_old, "field 'mEtChangePwdOld'", EditText.class);
    target.mEtChangePwdNew = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_new, "field 'mEtChangePwdNew'", EditText.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_change_pwd_state, "field 'mIvChangePwdState' and method 'onViewClicked'");
    target.mIvChangePwdState = Utils.castView(view, R.id.iv_change_pwd_state, "field 'mIvChangePwdState'", ImageView.class);
    viewChangePwdState = view;
    // Both listeners call the same onViewClicked, so that method must tell the views apart, for
    // example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_pwd_sure, "field 'mBtChangePwdSure' and method 'onViewClicked'");
    target.mBtChangePwdSure = Utils.castView(view, R.id.bt_change_pwd_sure, "field 'mBtChangePwdSure'", TextView.class);
    viewChangePwdSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtChangePwdOld = null;
    target.mEtChangePwdNew = null;
    target.mIvChangePwdState = null;
    target.mBtChangePwdSure = null;

    // The listeners are detached so these views no longer hold the anonymous listeners that
    // reference the activity.
    viewChangePwdState.setOnClickListener(null);
    viewChangePwdState = null;
    viewChangePwdSure.setOnClickListener(null);
    viewChangePwdSure = null;
  }
}
