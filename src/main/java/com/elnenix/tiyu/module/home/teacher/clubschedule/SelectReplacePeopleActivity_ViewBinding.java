/*
 * Attaches the four views of SelectReplacePeopleActivity from its layout to the activity's public
 * fields, and clears them again on unbind. One constructor looks them up in the window's decor
 * view, the other in any given root view.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class SelectReplacePeopleActivity_ViewBinding implements Unbinder {
  public SelectReplacePeopleActivity target;

  @UiThread
  public SelectReplacePeopleActivity_ViewBinding(SelectReplacePeopleActivity target) {
    // Uses the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReplacePeopleActivity_ViewBinding(SelectReplacePeopleActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtSelectReplacePeopleSearch = Utils.findRequiredViewAsType(source, R.id.et_select_replace_people_search, "field 'mEtSelectReplacePeopleSearch'", EditText.class);
    target.mRcvSelectReplacePeople = Utils.findRequiredViewAsType(source, R.id.rcv_select_replace_people, "field 'mRcvSelectReplacePeople'", RecyclerView.class);
    target.mRefreshSelectReplacePeople = Utils.findRequiredViewAsType(source, R.id.refresh_select_replace_people, "field 'mRefreshSelectReplacePeople'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReplacePeopleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds no reference to the activity afterwards.
    this.target = null;

    target.mTvTitle = null;
    target.mEtSelectReplacePeopleSearch = null;
    target.mRcvSelectReplacePeople = null;
    target.mRefreshSelectReplacePeople = null;
  }
}
