/*
 * Binds the views of the body-test video detail screen into the fields of a
 * BodyTestVideoInfoActivity and later clears them. A constructor looks up each view by resource id
 * under a root view and casts it to the field's type. unbind drops the activity reference and
 * nulls every bound field, and it may be called only once.
 */
package com.elnenix.tiyu.module.home.bodytestvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elnenix.tiyu.R;

public class BodyTestVideoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; unbind uses that null to detect a
   * second call.
   */
  public BodyTestVideoInfoActivity target;

  @UiThread
  public BodyTestVideoInfoActivity_ViewBinding(BodyTestVideoInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestVideoInfoActivity_ViewBinding(BodyTestVideoInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws through ButterKnife if the id is absent or the view is not of the given
    // class. The quoted field name appears only in that error message.
    target.mPlayerBodyTestVideoInfo = Utils.findRequiredViewAsType(source, R.id.player_body_test_video_info, "field 'mPlayerBodyTestVideoInfo'", StandardGSYVideoPlayer.class);
    target.mIvBodyTestVideoInfoShare = Utils.findRequiredViewAsType(source, R.id.iv_body_test_video_info_share, "field 'mIvBodyTestVideoInfoShare'", ImageView.class);
    target.mTvBodyTestVideoInfoName = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_name, "field 'mTvBodyTestVideoInfoName'", TextView.class);
    target.mTvBodyTestVideoInfoStandardEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_standard_evaluate, "field 'mTvBodyTestVideoInfoStandardEvaluate'", TextView.class);
    target.mTvBodyTestVideoInfoPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_play_num, "field 'mTvBodyTestVideoInfoPlayNum'", TextView.class);
    target.mTvBodyTestVideoInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_time, "field 'mTvBodyTestVideoInfoTime'", TextView.class);
    target.mTvBodyTestVideoInfoPlayShare = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_play_share, "field 'mTvBodyTestVideoInfoPlayShare'", TextView.class);
    target.mTvBodyTestVideoInfoCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_comment_num, "field 'mTvBodyTestVideoInfoCommentNum'", TextView.class);
    target.mRcvBodyTestVideoInfoDiscuss = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_video_info_discuss, "field 'mRcvBodyTestVideoInfoDiscuss'", RecyclerView.class);
    target.mRefreshBodyTestVideoInfo = Utils.findRequiredViewAsType(source, R.id.refresh_body_test_video_info, "field 'mRefreshBodyTestVideoInfo'", SmartRefreshLayout.class);
    target.mEtBodyTestVideoInfoComment = Utils.findRequiredViewAsType(source, R.id.et_body_test_video_info_comment, "field 'mEtBodyTestVideoInfoComment'", EditText.class);
    target.mTvBodyTestVideoInfoCommentPost = Utils.findRequiredViewAsType(source, R.id.tv_body_test_video_info_comment_post, "field 'mTvBodyTestVideoInfoCommentPost'", TextView.class);
    target.mIvBodyTestVideoInfoBack = Utils.findRequiredViewAsType(source, R.id.iv_body_test_video_info_back, "field 'mIvBodyTestVideoInfoBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestVideoInfoActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding; it must not
    // touch these views afterwards.
    target.mPlayerBodyTestVideoInfo = null;
    target.mIvBodyTestVideoInfoShare = null;
    target.mTvBodyTestVideoInfoName = null;
    target.mTvBodyTestVideoInfoStandardEvaluate = null;
    target.mTvBodyTestVideoInfoPlayNum = null;
    target.mTvBodyTestVideoInfoTime = null;
    target.mTvBodyTestVideoInfoPlayShare = null;
    target.mTvBodyTestVideoInfoCommentNum = null;
    target.mRcvBodyTestVideoInfoDiscuss = null;
    target.mRefreshBodyTestVideoInfo = null;
    target.mEtBodyTestVideoInfoComment = null;
    target.mTvBodyTestVideoInfoCommentPost = null;
    target.mIvBodyTestVideoInfoBack = null;
  }
}
