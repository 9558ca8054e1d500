/*
 * Connects the six annotated view fields of JTTTCProgressMainActivity to views looked up by id
 * under a root view, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as that root. A missing id or a mismatched type makes the lookup fail with
 * the field named in the message.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class JTTTCProgressMainActivity_ViewBinding implements Unbinder {
  private JTTTCProgressMainActivity activity;

  @UiThread
  public JTTTCProgressMainActivity_ViewBinding(JTTTCProgressMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTTTCProgressMainActivity_ViewBinding(JTTTCProgressMainActivity target, View source) {
    this.activity = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'rootLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    // viewBack is looked up only as a View, so any view type with id iv_left can serve as the back
    // button.
    target.viewBack = Utils.findRequiredView(source, R.id.iv_left, "field 'viewBack'");
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.progressRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_progress_list, "field 'progressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTTTCProgressMainActivity target = this.activity;
    // A second unbind finds activity already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Releasing every bound view here leaves each field null, so the activity must not touch these
    // views after unbind.
    target.rootLayout = null;
    target.mTvTitle = null;
    target.mTvHandle = null;
    target.viewBack = null;
    target.tabRecyclerView = null;
    target.progressRecyclerView = null;
  }
}
