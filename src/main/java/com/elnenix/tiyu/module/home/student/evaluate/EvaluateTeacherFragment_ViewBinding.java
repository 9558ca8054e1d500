/*
 * Binds the list and refresh views of an EvaluateTeacherFragment from a layout root and clears
 * them again: the constructor writes each found view into the fragment's fields, and unbind sets
 * those fields and its own target back to null.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class EvaluateTeacherFragment_ViewBinding implements Unbinder {
  public EvaluateTeacherFragment target;

  @UiThread
  public EvaluateTeacherFragment_ViewBinding(EvaluateTeacherFragment target, View source) {
    this.target = target;

    target.mRcvNews = Utils.findRequiredViewAsType(source, R.id.rcv_news, "field 'mRcvNews'", RecyclerView.class);
    target.mRefreshNews = Utils.findRequiredViewAsType(source, R.id.refresh_news, "field 'mRefreshNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateTeacherFragment target = this.target;
    // The first unbind nulls target, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvNews = null;
    target.mRefreshNews = null;
  }
}
