/*
 * Connects AISportMainActivity's title and list fields to views found by id, and clears them again
 * on unbind. By default it searches the window's decor view, or else a given root view.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class AISportMainActivity_ViewBinding implements Unbinder {
  private AISportMainActivity target;

  @UiThread
  public AISportMainActivity_ViewBinding(AISportMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AISportMainActivity_ViewBinding(AISportMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has the wrong
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvAISportMainList = Utils.findRequiredViewAsType(source, R.id.rcv_aisport_main_list, "field 'mRcvAISportMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AISportMainActivity target = this.target;
    // Unbind works once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvAISportMainList = null;
  }
}
