/*
 * Connects NoNeedBodyTestListActivity's title, list, bottom button and empty view to its fields,
 * and sets them back to null on unbind. Unlike the apply screen's binding, it attaches no click
 * listeners, because the activity wires its button itself in initView.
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

public class NoNeedBodyTestListActivity_ViewBinding implements Unbinder {
  public NoNeedBodyTestListActivity target;

  @UiThread
  public NoNeedBodyTestListActivity_ViewBinding(NoNeedBodyTestListActivity target) {
    // Looks up views from the window's decor view, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoNeedBodyTestListActivity_ViewBinding(NoNeedBodyTestListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvNoNeedBodyTestList = Utils.findRequiredViewAsType(source, R.id.rcv_no_need_body_test_list, "field 'mRcvNoNeedBodyTestList'", RecyclerView.class);
    target.mTvNoNeedBodyTestListSure = Utils.findRequiredViewAsType(source, R.id.tv_no_need_body_test_list_sure, "field 'mTvNoNeedBodyTestListSure'", TextView.class);
    // mEmpty is bound as a plain View, so the view_empty element may be of any view class.
    target.mEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoNeedBodyTestListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvNoNeedBodyTestList = null;
    target.mTvNoNeedBodyTestListSure = null;
    target.mEmpty = null;
  }
}
