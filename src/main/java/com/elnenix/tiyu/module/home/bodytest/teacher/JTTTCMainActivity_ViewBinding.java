/*
 * Fills the title text and menu list fields of JTTTCMainActivity by looking their views up by id
 * under a root view. unbind clears those fields again.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class JTTTCMainActivity_ViewBinding implements Unbinder {
  public JTTTCMainActivity target;

  @UiThread
  public JTTTCMainActivity_ViewBinding(JTTTCMainActivity target) {
    // Without an explicit root view, the lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTTTCMainActivity_ViewBinding(JTTTCMainActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvBodyTestMainList = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_main_list, "field 'mRcvBodyTestMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTTTCMainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvBodyTestMainList = null;
  }
}
