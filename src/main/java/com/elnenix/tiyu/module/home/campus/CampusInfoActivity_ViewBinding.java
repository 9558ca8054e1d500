/*
 * Connects the views of the campus info detail screen to fields of CampusInfoActivity and routes
 * taps on the report icon and the send button to the activity's onViewClicked. The constructor
 * looks up each id under a root view, checks its type and stores it in the activity field. The
 * report and send views also get click listeners, and are kept here so those listeners can be
 * removed later. unbind undoes all of this and may run only once per instance, because the cleared
 * activity reference marks a finished binding.
 */
package com.elnenix.tiyu.module.home.campus;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CampusInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind relies on that to detect a second call.
   */
  public CampusInfoActivity activity;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  public View reportView;

  public View discussSendView;

  @UiThread
  public CampusInfoActivity_ViewBinding(CampusInfoActivity activity) {
    // Without an explicit root, the lookup starts at the window's decor view, so setContentView
    // must already have run.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CampusInfoActivity_ViewBinding(final CampusInfoActivity activity, View source) {
    this.activity = activity;

    View view;
    // Butter Knife throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_campus_info_report, "field 'mIvCampusInfoReport' and method 'onViewClicked'");
    activity.mIvCampusInfoReport = Utils.castView(view, R.id.iv_campus_info_report, "field 'mIvCampusInfoReport'", ImageView.class);
    // The report view is both stored in a field and given a click listener, so it is looked up
    // once and reused for both.
    reportView = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled,
    // which stops a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_campus_info_discuss_send, "field 'mTvCampusInfoDiscussSend' and method 'onViewClicked'");
    activity.mTvCampusInfoDiscussSend = Utils.castView(view, R.id.tv_campus_info_discuss_send, "field 'mTvCampusInfoDiscussSend'", TextView.class);
    discussSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Each lookup below checks that the view exists and has the stated type in one step; a missing
    // or mismatched view fails during construction.
    activity.mEtCampusInfoDiscuss = Utils.findRequiredViewAsType(source, R.id.et_campus_info_discuss, "field 'mEtCampusInfoDiscuss'", EditText.class);
    activity.mIvCampusInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_campus_info_photo, "field 'mIvCampusInfoPhoto'", RoundedImageView.class);
    activity.mTvCampusInfoName = Utils.findRequiredViewAsType(source, R.id.tv_campus_info_name, "field 'mTvCampusInfoName'", TextView.class);
    activity.mTvCampusInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_campus_info_content, "field 'mTvCampusInfoContent'", TextView.class);
    activity.mNplRcvCampusInfoPhotos = Utils.findRequiredViewAsType(source, R.id.npl_rcv_campus_info_photos, "field 'mNplRcvCampusInfoPhotos'", BGANinePhotoLayout.class);
    activity.mTvCampusInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_campus_info_time, "field 'mTvCampusInfoTime'", TextView.class);
    activity.mIvCampusInfoThumbsPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_campus_info_thumbs_photo1, "field 'mIvCampusInfoThumbsPhoto1'", RoundedImageView.class);
    activity.mIvCampusInfoThumbsPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_campus_info_thumbs_photo2, "field 'mIvCampusInfoThumbsPhoto2'", RoundedImageView.class);
    activity.mIvCampusInfoThumbsPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_campus_info_thumbs_photo3, "field 'mIvCampusInfoThumbsPhoto3'", RoundedImageView.class);
    activity.mTvCampusInfoThumbsNum = Utils.findRequiredViewAsType(source, R.id.tv_campus_info_thumbs_num, "field 'mTvCampusInfoThumbsNum'", TextView.class);
    activity.mTvCampusInfoDiscussNum = Utils.findRequiredViewAsType(source, R.id.tv_campus_info_discuss_num, "field 'mTvCampusInfoDiscussNum'", TextView.class);
    activity.mRcvCampusInfoDiscuss = Utils.findRequiredViewAsType(source, R.id.rcv_campus_info_discuss, "field 'mRcvCampusInfoDiscuss'", RecyclerView.class);
    activity.mRlCampusInfoThumbs = Utils.findRequiredViewAsType(source, R.id.rl_campus_info_thumbs, "field 'mRlCampusInfoThumbs'", RelativeLayout.class);
    activity.mRefreshCampusInfoDiscuss = Utils.findRequiredViewAsType(source, R.id.refresh_campus_info_discuss, "field 'mRefreshCampusInfoDiscuss'", SmartRefreshLayout.class);
    activity.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusInfoActivity activity = this.activity;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so the binding counts as finished even if a
    // later step fails.
    this.activity = null;

    activity.mIvCampusInfoReport = null;
    activity.mTvCampusInfoDiscussSend = null;
    activity.mEtCampusInfoDiscuss = null;
    activity.mIvCampusInfoPhoto = null;
    activity.mTvCampusInfoName = null;
    activity.mTvCampusInfoContent = null;
    activity.mNplRcvCampusInfoPhotos = null;
    activity.mTvCampusInfoTime = null;
    activity.mIvCampusInfoThumbsPhoto1 = null;
    activity.mIvCampusInfoThumbsPhoto2 = null;
    activity.mIvCampusInfoThumbsPhoto3 = null;
    activity.mTvCampusInfoThumbsNum = null;
    activity.mTvCampusInfoDiscussNum = null;
    activity.mRcvCampusInfoDiscuss = null;
    activity.mRlCampusInfoThumbs = null;
    activity.mRefreshCampusInfoDiscuss = null;
    activity.mIvLeft = null;

    // The listeners are detached because each one holds the activity; leaving them would keep it
    // reachable through the views.
    reportView.setOnClickListener(null);
    reportView = null;
    discussSendView.setOnClickListener(null);
    discussSendView = null;
  }
}
