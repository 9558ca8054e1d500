/*
 * Wires the notice-detail screen's title label, notice title, time label and web view into the
 * activity's fields, and clears them again on unbind. Each lookup fails if its id is missing from
 * the root view or the view is not of the declared type.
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

public class NoticeInfoActivity_ViewBinding implements Unbinder {
  public NoticeInfoActivity target;

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    // With no root given, the views are searched for in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNoticeInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_title, "field 'mTvNoticeInfoTitle'", TextView.class);
    target.mTvNoticeInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_info_time, "field 'mTvNoticeInfoTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInfoActivity target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNoticeInfoTitle = null;
    target.mTvNoticeInfoTime = null;
    target.mWebView = null;
  }
}
