/*
 * Assigns RunSettingActivity's title, permission row and two switches from the given root view,
 * and unbind nulls them again. It attaches no listeners, because the activity sets them in
 * initView. A missing view or one of the wrong type throws at bind time.
 */
package com.elnenix.tiyu.module.running;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elnenix.tiyu.R;

public class RunSettingActivity_ViewBinding implements Unbinder {
  public RunSettingActivity target;

  @UiThread
  public RunSettingActivity_ViewBinding(RunSettingActivity target) {
    // Binds against the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunSettingActivity_ViewBinding(RunSettingActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlRunSettingPermission = Utils.findRequiredViewAsType(source, R.id.ll_run_setting_permission, "field 'mLlRunSettingPermission'", LinearLayout.class);
    target.mSbRunSettingScreenOn = Utils.findRequiredViewAsType(source, R.id.sb_run_setting_screen_on, "field 'mSbRunSettingScreenOn'", SwitchButton.class);
    target.mSbRunSettingSpeech = Utils.findRequiredViewAsType(source, R.id.sb_run_setting_speech, "field 'mSbRunSettingSpeech'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunSettingActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlRunSettingPermission = null;
    target.mSbRunSettingScreenOn = null;
    target.mSbRunSettingSpeech = null;
  }
}
