/*
 * Binds NoRunningInfoActivity's fields to views in its layout through ButterKnife's Unbinder
 * contract. The constructor resolves every id under a root view and assigns each view to the
 * matching activity field. unbind sets the same fields to null and may be called only once. No
 * click listeners are attached here; the activity handles the photo grid through its own delegate.
 */
package com.elnenix.tiyu.module.running.norunning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class NoRunningInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's null check depends on that.
   */
  public NoRunningInfoActivity target;

  @UiThread
  public NoRunningInfoActivity_ViewBinding(NoRunningInfoActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoRunningInfoActivity_ViewBinding(NoRunningInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // quotes the field name. A layout change that drops one of these ids therefore fails as soon
    // as binding runs.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mIvNoRunningInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_no_running_info_photo, "field 'mIvNoRunningInfoPhoto'", RoundedImageView.class);
    target.mTvNoRunningInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_title, "field 'mTvNoRunningInfoTitle'", TextView.class);
    target.mTvNoRunningInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_code, "field 'mTvNoRunningInfoCode'", TextView.class);
    target.mIvNoRunningInfoState = Utils.findRequiredViewAsType(source, R.id.iv_no_running_info_state, "field 'mIvNoRunningInfoState'", ImageView.class);
    target.mTvNoRunningInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_time, "field 'mTvNoRunningInfoTime'", TextView.class);
    target.mTvNoRunningInfoCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_creat_time, "field 'mTvNoRunningInfoCreatTime'", TextView.class);
    target.mTvNoRunningInfoReason = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_reason, "field 'mTvNoRunningInfoReason'", TextView.class);
    target.mNplNoRunningInfoPhotos = Utils.findRequiredViewAsType(source, R.id.npl_no_running_info_photos, "field 'mNplNoRunningInfoPhotos'", BGANinePhotoLayout.class);
    // viewRefuse is bound as a plain View with no cast, because the activity only changes its
    // visibility.
    target.viewRefuse = Utils.findRequiredView(source, R.id.view_refuse_reson, "field 'viewRefuse'");
    target.tvRefuseReson = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reson, "field 'tvRefuseReson'", TextView.class);
    target.tvNoRunType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvNoRunType'", TextView.class);
    target.mTvAvoidCnt = Utils.findRequiredViewAsType(source, R.id.tv_avoid_cnt_result, "field 'mTvAvoidCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRunningInfoActivity target = this.target;
    // The first call clears target, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once the binding
    // ends.
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mIvNoRunningInfoPhoto = null;
    target.mTvNoRunningInfoTitle = null;
    target.mTvNoRunningInfoCode = null;
    target.mIvNoRunningInfoState = null;
    target.mTvNoRunningInfoTime = null;
    target.mTvNoRunningInfoCreatTime = null;
    target.mTvNoRunningInfoReason = null;
    target.mNplNoRunningInfoPhotos = null;
    target.viewRefuse = null;
    target.tvRefuseReson = null;
    target.tvNoRunType = null;
    target.mTvAvoidCnt = null;
  }
}
