/*
 * Connects the three annotated view fields of JTTTCProgressCollegeActivity to views looked up by
 * id under a root view, and sets them back to null on unbind. The one-argument constructor uses
 * the window's decor view as that root. findRequiredViewAsType fails when an id is absent or has
 * another type, naming the field in its message.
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

public class JTTTCProgressCollegeActivity_ViewBinding implements Unbinder {
  private JTTTCProgressCollegeActivity activity;

  @UiThread
  public JTTTCProgressCollegeActivity_ViewBinding(JTTTCProgressCollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTTTCProgressCollegeActivity_ViewBinding(JTTTCProgressCollegeActivity target,
      View source) {
    this.activity = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvSchoolFind = Utils.findRequiredViewAsType(source, R.id.rcv_school_find, "field 'mRcvSchoolFind'", RecyclerView.class);
    target.mTvSection = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'mTvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTTTCProgressCollegeActivity target = this.activity;
    // A second unbind finds activity already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTvTitle = null;
    target.mRcvSchoolFind = null;
    target.mTvSection = null;
  }
}
