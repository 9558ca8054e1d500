/*
 * Connects JTSNoticeInfoActivity's view fields to its layout and later clears them. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. The two-argument constructor looks each id up under the given source and writes the
 * typed view straight into the activity's public fields. unbind drops its own reference first,
 * then nulls every field.
 */
package com.elnenix.tiyu.module.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elnenix.tiyu.R;

public class JTSNoticeInfoActivity_ViewBinding implements Unbinder {
  public JTSNoticeInfoActivity target;

  @UiThread
  public JTSNoticeInfoActivity_ViewBinding(JTSNoticeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTSNoticeInfoActivity_ViewBinding(JTSNoticeInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the stated class; the
    // quoted field name is used in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNoticeInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_title, "field 'mTvNoticeInfoTitle'", TextView.class);
    target.mTvNoticeInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_time, "field 'mTvNoticeInfoTime'", TextView.class);
    target.mTvNoticeInfoType = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_type, "field 'mTvNoticeInfoType'", TextView.class);
    target.mTvNoticeInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_class, "field 'mTvNoticeInfoClass'", TextView.class);
    target.mTvNoticeInfoAttach = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_attach, "field 'mTvNoticeInfoAttach'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTSNoticeInfoActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNoticeInfoTitle = null;
    target.mTvNoticeInfoTime = null;
    target.mTvNoticeInfoType = null;
    target.mTvNoticeInfoClass = null;
    target.mTvNoticeInfoAttach = null;
    target.mWebView = null;
  }
}
