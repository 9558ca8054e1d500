/*
 * Finds the activity's two bound views by id under a root view and assigns them to its fields,
 * failing if either is missing or of the wrong type. unbind sets those fields back to null.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestMainActivity_ViewBinding implements Unbinder {
  public BodyTestMainActivity target;

  @UiThread
  public BodyTestMainActivity_ViewBinding(BodyTestMainActivity target) {
    // The default root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestMainActivity_ViewBinding(BodyTestMainActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvBodyTestMainList = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_main_list, "field 'mRcvBodyTestMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestMainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvBodyTestMainList = null;
  }
}
