/*
 * Binds the six views of a feedback screen to the activity's fields by resource id, with type
 * checks, and implements ButterKnife's Unbinder so the same fields can be cleared later; the
 * one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the decor view, so the content view must already be set; otherwise the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFeedBackNum = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_num, "field 'mTvFeedBackNum'", TextView.class);
    target.mEtfeedBackContent = Utils.findRequiredViewAsType(source, R.id.etfeed_back_content, "field 'mEtfeedBackContent'", EditText.class);
    target.mIvFeedBackPhoto = Utils.findRequiredViewAsType(source, R.id.iv_feed_back_photo, "field 'mIvFeedBackPhoto'", ImageView.class);
    target.mEtFeedBackPhone = Utils.findRequiredViewAsType(source, R.id.et_feed_back_phone, "field 'mEtFeedBackPhone'", EditText.class);
    target.mTvFeedBackPost = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_post, "field 'mTvFeedBackPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvFeedBackNum = null;
    target.mEtfeedBackContent = null;
    target.mIvFeedBackPhoto = null;
    target.mEtFeedBackPhone = null;
    target.mTvFeedBackPost = null;
  }
}
