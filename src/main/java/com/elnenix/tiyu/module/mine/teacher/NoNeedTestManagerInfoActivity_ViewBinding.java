/*
 * Puts the nine views of the exemption detail screen into the activity's public fields by resource
 * id, and sets them back to null on unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. unbind may be called only once.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class NoNeedTestManagerInfoActivity_ViewBinding implements Unbinder {
  public NoNeedTestManagerInfoActivity target;

  @UiThread
  public NoNeedTestManagerInfoActivity_ViewBinding(NoNeedTestManagerInfoActivity target) {
    // Delegates with the decor view as the search root, which covers the whole window including
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoNeedTestManagerInfoActivity_ViewBinding(NoNeedTestManagerInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from the layout or the
    // view is not of the requested class. For example, iv_no_need_test_manager_info_photo must be
    // a RoundedImageView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNoNeedTestManagerInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_no_need_test_manager_info_photo, "field 'mIvNoNeedTestManagerInfoPhoto'", RoundedImageView.class);
    target.mTvNoNeedTestManagerInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_need_test_manager_info_title, "field 'mTvNoNeedTestManagerInfoTitle'", TextView.class);
    target.mTvNoNeedTestManagerInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_no_need_test_manager_info_code, "field 'mTvNoNeedTestManagerInfoCode'", TextView.class);
    target.mIvCourseLeaveInfoState = Utils.findRequiredViewAsType(source, R.id.iv_course_leave_info_state, "field 'mIvCourseLeaveInfoState'", ImageView.class);
    target.mTvNoNeedTestManagerInfoYear = Utils.findRequiredViewAsType(source, R.id.tv_no_need_test_manager_info_year, "field 'mTvNoNeedTestManagerInfoYear'", TextView.class);
    target.mTvNoNeedTestManagerInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_need_test_manager_info_phone, "field 'mTvNoNeedTestManagerInfoPhone'", TextView.class);
    target.mTvNoNeedTestManagerInfoReason = Utils.findRequiredViewAsType(source, R.id.tv_no_need_test_manager_info_reason, "field 'mTvNoNeedTestManagerInfoReason'", TextView.class);
    target.mIvNoNeedTestManagerInfoApplyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_no_need_test_manager_info_apply_photo, "field 'mIvNoNeedTestManagerInfoApplyPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call finds
    // null and throws instead of clearing twice.
    NoNeedTestManagerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so after unbind the activity holds no view references through
    // these fields.
    target.mTvTitle = null;
    target.mIvNoNeedTestManagerInfoPhoto = null;
    target.mTvNoNeedTestManagerInfoTitle = null;
    target.mTvNoNeedTestManagerInfoCode = null;
    target.mIvCourseLeaveInfoState = null;
    target.mTvNoNeedTestManagerInfoYear = null;
    target.mTvNoNeedTestManagerInfoPhone = null;
    target.mTvNoNeedTestManagerInfoReason = null;
    target.mIvNoNeedTestManagerInfoApplyPhoto = null;
  }
}
