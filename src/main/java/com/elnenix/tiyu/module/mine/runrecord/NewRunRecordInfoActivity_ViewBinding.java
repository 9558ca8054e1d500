/*
 * Connects the detail screen's fields to views in its layout: the constructor looks up 21 views by
 * id, checks each view's type, and stores each one in the matching activity field. unbind later
 * clears all of those fields and forgets the activity. The lookups must run after the activity's
 * content view is set, and unbind can run only once per binding.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.elnenix.tiyu.R;

public class NewRunRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public NewRunRecordInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the search covers the whole activity layout.
   */
  @UiThread
  public NewRunRecordInfoActivity_ViewBinding(NewRunRecordInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains all the listed ids.
   */
  @UiThread
  public NewRunRecordInfoActivity_ViewBinding(NewRunRecordInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing, or its view is not of the given class,
    // ButterKnife throws, and the quoted field name goes into the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Only the reference to the AMap view is stored; nothing here passes lifecycle calls to it.
    target.mMapViewRunRecordInfo = Utils.findRequiredViewAsType(source, R.id.mapView_run_record_info, "field 'mMapViewRunRecordInfo'", MapView.class);
    target.mTvRunRecordInfoSpeed = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_speed, "field 'mTvRunRecordInfoSpeed'", TextView.class);
    target.mTvRunRecordInfoUsetime = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_usetime, "field 'mTvRunRecordInfoUsetime'", TextView.class);
    target.mTvRunRecordInfoStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_step_number, "field 'mTvRunRecordInfoStepNumber'", TextView.class);
    target.mTvRunRecordInfoKm = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_km, "field 'mTvRunRecordInfoKm'", TextView.class);
    target.mTvRunRecordInfoGrade = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_grade, "field 'mTvRunRecordInfoGrade'", TextView.class);
    target.mTvRunRecordInfoStartTime = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_start_time, "field 'mTvRunRecordInfoStartTime'", TextView.class);
    target.mIvRunRecordInfoState = Utils.findRequiredViewAsType(source, R.id.iv_run_record_info_state, "field 'mIvRunRecordInfoState'", ImageView.class);
    target.mTvRunRecordInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_tips, "field 'mTvRunRecordInfoTips'", TextView.class);
    // The appeal section's views (state, link to a new appeal, reason, explanation, rejection
    // reason, content and its container) are bound in this run.
    target.mTvRunRecordInfoAppealState = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_appeal_state, "field 'mTvRunRecordInfoAppealState'", TextView.class);
    target.mTvRunRecordInfoAppealToNewappeal = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_appeal_to_newappeal, "field 'mTvRunRecordInfoAppealToNewappeal'", TextView.class);
    target.mTvRunRecordInfoAppealExceptionReason = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_appeal_exception_reason, "field 'mTvRunRecordInfoAppealExceptionReason'", TextView.class);
    target.mTvRunRecordInfoAppealExceptionExplain = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_appeal_exception_explain, "field 'mTvRunRecordInfoAppealExceptionExplain'", TextView.class);
    target.mTvRunRecordInfoAppealReasonNoPass = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_appeal_reason_no_pass, "field 'mTvRunRecordInfoAppealReasonNoPass'", TextView.class);
    target.mTvRunRecordInfoAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_run_record_info_appeal_content, "field 'mTvRunRecordInfoAppealContent'", TextView.class);
    target.mLlRunRecordInfoAppealContent = Utils.findRequiredViewAsType(source, R.id.ll_run_record_info_appeal_content, "field 'mLlRunRecordInfoAppealContent'", LinearLayout.class);
    target.mIvRunRecordSelect = Utils.findRequiredViewAsType(source, R.id.iv_run_record_select, "field 'mIvRunRecordSelect'", ImageView.class);
    target.tvsmartRunCnt = Utils.findRequiredViewAsType(source, R.id.tv_smart_run_cnt, "field 'tvsmartRunCnt'", TextView.class);
    // Library containers are bound the same way; the class argument must match the layout's
    // element.
    target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexContainer, "field 'flexbox'", FlexboxLayout.class);
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.camera_container, "field 'cameraContainer'", ConstraintLayout.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds null and throws instead of
   * clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewRunRecordInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any activity code that
    // touches them after unbind sees null.
    target.mTvTitle = null;
    target.mMapViewRunRecordInfo = null;
    target.mTvRunRecordInfoSpeed = null;
    target.mTvRunRecordInfoUsetime = null;
    target.mTvRunRecordInfoStepNumber = null;
    target.mTvRunRecordInfoKm = null;
    target.mTvRunRecordInfoGrade = null;
    target.mTvRunRecordInfoStartTime = null;
    target.mIvRunRecordInfoState = null;
    target.mTvRunRecordInfoTips = null;
    target.mTvRunRecordInfoAppealState = null;
    target.mTvRunRecordInfoAppealToNewappeal = null;
    target.mTvRunRecordInfoAppealExceptionReason = null;
    target.mTvRunRecordInfoAppealExceptionExplain = null;
    target.mTvRunRecordInfoAppealReasonNoPass = null;
    target.mTvRunRecordInfoAppealContent = null;
    target.mLlRunRecordInfoAppealContent = null;
    target.mIvRunRecordSelect = null;
    target.tvsmartRunCnt = null;
    target.flexbox = null;
    target.cameraContainer = null;
  }
}
