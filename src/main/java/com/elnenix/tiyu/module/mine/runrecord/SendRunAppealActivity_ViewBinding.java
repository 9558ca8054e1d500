/*
 * Binds this activity's @BindView fields: the constructor looks up each id under a source view and
 * assigns it, checked against the expected widget type. unbind nulls those fields and the stored
 * target, so the binder no longer holds the activity or its views. A second call to unbind throws.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class SendRunAppealActivity_ViewBinding implements Unbinder {
  public SendRunAppealActivity target;

  @UiThread
  public SendRunAppealActivity_ViewBinding(SendRunAppealActivity target) {
    // With no source given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRunAppealActivity_ViewBinding(SendRunAppealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSendRunAppealResonSelect = Utils.findRequiredViewAsType(source, R.id.tv_send_run_appeal_reson_select, "field 'mTvSendRunAppealResonSelect'", TextView.class);
    target.mLlSendRunAppealResonSelect = Utils.findRequiredViewAsType(source, R.id.ll_send_run_appeal_reson_select, "field 'mLlSendRunAppealResonSelect'", LinearLayout.class);
    target.mEtSendRunAppealResonContent = Utils.findRequiredViewAsType(source, R.id.et_send_run_appeal_reson_content, "field 'mEtSendRunAppealResonContent'", EditText.class);
    target.mTvSendRunAppealResonSend = Utils.findRequiredViewAsType(source, R.id.tv_send_run_appeal_reson_send, "field 'mTvSendRunAppealResonSend'", TextView.class);
    target.mTvMsgCnt = Utils.findRequiredViewAsType(source, R.id.tv_msg_cnt, "field 'mTvMsgCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRunAppealActivity target = this.target;
    // The cleared target marks the binding as released, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so even a partly finished
    // unbind counts as released.
    this.target = null;

    target.mTvTitle = null;
    target.mTvSendRunAppealResonSelect = null;
    target.mLlSendRunAppealResonSelect = null;
    target.mEtSendRunAppealResonContent = null;
    target.mTvSendRunAppealResonSend = null;
    target.mTvMsgCnt = null;
  }
}
