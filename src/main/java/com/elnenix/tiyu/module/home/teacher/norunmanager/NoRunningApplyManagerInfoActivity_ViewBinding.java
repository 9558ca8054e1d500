/*
 * Connects the activity's annotated view fields to views from its layout and clears them again.
 * The one-argument constructor uses the window's decor view as the search root, while the
 * two-argument one looks up each id under the given source view. A lookup throws if a required
 * view is missing or has the wrong type. unbind sets every field back to null and can run only
 * once per binding.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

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

public class NoRunningApplyManagerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks a binding that has already been
   * cleared.
   */
  public NoRunningApplyManagerInfoActivity target;

  @UiThread
  public NoRunningApplyManagerInfoActivity_ViewBinding(
      NoRunningApplyManagerInfoActivity target) {
    // The activity's whole window is searched, so every id must exist somewhere in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoRunningApplyManagerInfoActivity_ViewBinding(NoRunningApplyManagerInfoActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    target.mIvNoRunningInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_no_running_info_photo, "field 'mIvNoRunningInfoPhoto'", RoundedImageView.class);
    target.mTvNoRunningInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_title, "field 'mTvNoRunningInfoTitle'", TextView.class);
    target.mTvNoRunningInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_code, "field 'mTvNoRunningInfoCode'", TextView.class);
    target.mIvNoRunningInfoState = Utils.findRequiredViewAsType(source, R.id.iv_no_running_info_state, "field 'mIvNoRunningInfoState'", ImageView.class);
    target.mTvNoRunningInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_time, "field 'mTvNoRunningInfoTime'", TextView.class);
    target.mTvNoRunningInfoCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_creat_time, "field 'mTvNoRunningInfoCreatTime'", TextView.class);
    target.mTvNoRunningInfoReason = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_reason, "field 'mTvNoRunningInfoReason'", TextView.class);
    target.mNplNoRunningInfoPhotos = Utils.findRequiredViewAsType(source, R.id.npl_no_running_info_photos, "field 'mNplNoRunningInfoPhotos'", BGANinePhotoLayout.class);
    target.mTvNoRunningInfoOk = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_ok, "field 'mTvNoRunningInfoOk'", TextView.class);
    target.mTvNoRunningInfoNo = Utils.findRequiredViewAsType(source, R.id.tv_no_running_info_no, "field 'mTvNoRunningInfoNo'", TextView.class);
    // Bound as a plain View with no type cast, because the activity only toggles its visibility.
    target.viewRefuse = Utils.findRequiredView(source, R.id.view_refuse_reson, "field 'viewRefuse'");
    target.tvRefuseReson = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reson, "field 'tvRefuseReson'", TextView.class);
    target.tvNoRunType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvNoRunType'", TextView.class);
    target.mTvAvoidCnt = Utils.findRequiredViewAsType(source, R.id.tv_avoid_cnt_result, "field 'mTvAvoidCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRunningApplyManagerInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing fields a newer binding may own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity after unbind.
    this.target = null;

    target.mTvTitle = null;
    target.mTvHandle = null;
    target.mIvNoRunningInfoPhoto = null;
    target.mTvNoRunningInfoTitle = null;
    target.mTvNoRunningInfoCode = null;
    target.mIvNoRunningInfoState = null;
    target.mTvNoRunningInfoTime = null;
    target.mTvNoRunningInfoCreatTime = null;
    target.mTvNoRunningInfoReason = null;
    target.mNplNoRunningInfoPhotos = null;
    target.mTvNoRunningInfoOk = null;
    target.mTvNoRunningInfoNo = null;
    target.viewRefuse = null;
    target.tvRefuseReson = null;
    target.tvNoRunType = null;
    target.mTvAvoidCnt = null;
  }
}
