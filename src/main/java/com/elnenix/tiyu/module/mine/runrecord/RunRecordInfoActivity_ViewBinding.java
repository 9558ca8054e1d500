/*
 * Looks up sixteen views of the run record detail screen by id and stores them into the activity's
 * fields: thirteen TextViews, two ImageViews and one LinearLayout. Either constructor binds at
 * once, and unbind later clears the same fields again. The activity field doubles as the "still
 * bound" flag that unbind checks, so each instance binds once and can be unbound once. The layout
 * must already be set on the activity before construction, or the lookups fail.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class RunRecordInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while the bindings are live; unbind sets it to null, and that is how a second
	 * unbind is detected.
	 */
	public RunRecordInfoActivity activity;

	@UiThread
	public RunRecordInfoActivity_ViewBinding(RunRecordInfoActivity activity) {
		// Uses the window's decor view as the search root, so any view in the activity's whole
		// window can be found; the content view must already be set.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public RunRecordInfoActivity_ViewBinding(RunRecordInfoActivity activity, View sourceView) {
		this.activity = activity;

		// Each lookup fails with an exception if the id is absent under sourceView or the view is
		// not of the given class; the quoted text names the field in that error.
		activity.mTvTitle = Utils.findRequiredViewAsType(sourceView, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		activity.mTvRunRecordInfoDistance = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_distance, "field 'mTvRunRecordInfoDistance'", TextView.class);
		activity.mTvRunRecordInfoScore = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_score, "field 'mTvRunRecordInfoScore'", TextView.class);
		activity.mTvRunRecordInfoTime = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_time, "field 'mTvRunRecordInfoTime'", TextView.class);
		activity.mTvRunRecordInfoSpeed = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_speed, "field 'mTvRunRecordInfoSpeed'", TextView.class);
		activity.mTvRunRecordInfoUsetime = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_usetime, "field 'mTvRunRecordInfoUsetime'", TextView.class);
		activity.mTvRunRecordInfoStepNumber = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_step_number, "field 'mTvRunRecordInfoStepNumber'", TextView.class);
		// Expects an ImageView here; a different view type under this id fails the lookup.
		activity.mIvRunRecordInfoState = Utils.findRequiredViewAsType(sourceView, R.id.iv_run_record_info_state, "field 'mIvRunRecordInfoState'", ImageView.class);
		activity.mTvRunRecordInfoAppealContent = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_appeal_content, "field 'mTvRunRecordInfoAppealContent'", TextView.class);
		activity.mTvRunRecordInfoAppealState = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_appeal_state, "field 'mTvRunRecordInfoAppealState'", TextView.class);
		activity.mTvRunRecordInfoAppealToNewappeal = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_appeal_to_newappeal, "field 'mTvRunRecordInfoAppealToNewappeal'", TextView.class);
		activity.mTvRunRecordInfoAppealExceptionReason = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_appeal_exception_reason, "field 'mTvRunRecordInfoAppealExceptionReason'", TextView.class);
		activity.mTvRunRecordInfoAppealExceptionExplain = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_appeal_exception_explain, "field 'mTvRunRecordInfoAppealExceptionExplain'", TextView.class);
		activity.mTvRunRecordInfoAppealReasonNoPass = Utils.findRequiredViewAsType(sourceView, R.id.tv_run_record_info_appeal_reason_no_pass, "field 'mTvRunRecordInfoAppealReasonNoPass'", TextView.class);
		activity.mIvRunRecordInfoAppealImage = Utils.findRequiredViewAsType(sourceView, R.id.iv_run_record_info_appeal_image, "field 'mIvRunRecordInfoAppealImage'", ImageView.class);
		// The only LinearLayout among the lookups.
		activity.mLlRunRecordInfoReson = Utils.findRequiredViewAsType(sourceView, R.id.ll_run_record_info_reson, "field 'mLlRunRecordInfoReson'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the field into a local so the field can be cleared first while the local is still
		// used to null the view fields.
		RunRecordInfoActivity activity = this.activity;
		if (activity == null) {
			// A second call lands here, so callers must unbind exactly once per binding.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;

		// Nulling every bound field drops the activity's references to its views; code that reads
		// these fields after unbind gets null.
		activity.mTvTitle = null;
		activity.mTvRunRecordInfoDistance = null;
		activity.mTvRunRecordInfoScore = null;
		activity.mTvRunRecordInfoTime = null;
		activity.mTvRunRecordInfoSpeed = null;
		activity.mTvRunRecordInfoUsetime = null;
		activity.mTvRunRecordInfoStepNumber = null;
		activity.mIvRunRecordInfoState = null;
		activity.mTvRunRecordInfoAppealContent = null;
		activity.mTvRunRecordInfoAppealState = null;
		activity.mTvRunRecordInfoAppealToNewappeal = null;
		activity.mTvRunRecordInfoAppealExceptionReason = null;
		activity.mTvRunRecordInfoAppealExceptionExplain = null;
		activity.mTvRunRecordInfoAppealReasonNoPass = null;
		activity.mIvRunRecordInfoAppealImage = null;
		activity.mLlRunRecordInfoReson = null;
	}
}
