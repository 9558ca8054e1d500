/*
 * Binds the three annotated fields of BodyTestVideoActivity by looking each id up under a root
 * view and casting it to the field's type. unbind clears them again and detaches the target.
 */
package com.elnenix.tiyu.module.home.bodytestvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class BodyTestVideoActivity_ViewBinding implements Unbinder {
  public BodyTestVideoActivity target;

  @UiThread
  public BodyTestVideoActivity_ViewBinding(BodyTestVideoActivity target) {
    // The one-argument form searches the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestVideoActivity_ViewBinding(BodyTestVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted field
    // name is used in its error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivityBodyTestVideo = Utils.findRequiredViewAsType(source, R.id.rcv_activity_body_test_video, "field 'mRcvActivityBodyTestVideo'", RecyclerView.class);
    target.mRefreshActivityBodyTestVideo = Utils.findRequiredViewAsType(source, R.id.refresh_activity_body_test_video, "field 'mRefreshActivityBodyTestVideo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestVideoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivityBodyTestVideo = null;
    target.mRefreshActivityBodyTestVideo = null;
  }
}
