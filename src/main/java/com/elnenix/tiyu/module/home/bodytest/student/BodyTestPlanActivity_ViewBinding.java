/*
 * Puts the views of a BodyTestPlanActivity layout into that activity's fields, and later clears
 * them. The constructor looks up each required view by id under a root view and stores it on the
 * activity, cast to the field's type. unbind then nulls the same fields and drops the held
 * activity reference. The lookups throw when a view is absent, so the binding must be built only
 * once the activity's layout is in place. unbind may run only once.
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

public class BodyTestPlanActivity_ViewBinding implements Unbinder {
  public BodyTestPlanActivity target;

  @UiThread
  public BodyTestPlanActivity_ViewBinding(BodyTestPlanActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestPlanActivity_ViewBinding(BodyTestPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBodyTestPlanOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_title, "field 'mTvBodyTestPlanOrderTitle'", TextView.class);
    target.mTvBodyTestPlanOrderName = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_name, "field 'mTvBodyTestPlanOrderName'", TextView.class);
    target.mTvBodyTestPlanOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_address, "field 'mTvBodyTestPlanOrderAddress'", TextView.class);
    target.mTvBodyTestPlanOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_time, "field 'mTvBodyTestPlanOrderTime'", TextView.class);
    target.mTvBodyTestPlanOrderProject = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_project, "field 'mTvBodyTestPlanOrderProject'", TextView.class);
    target.mTvBodyTestPlanOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_remark, "field 'mTvBodyTestPlanOrderRemark'", TextView.class);
    target.mRcvBodyTestPlan = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_plan, "field 'mRcvBodyTestPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestPlanActivity target = this.target;
    // A second unbind call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields, since every one of them is null.
    target.mTvTitle = null;
    target.mTvBodyTestPlanOrderTitle = null;
    target.mTvBodyTestPlanOrderName = null;
    target.mTvBodyTestPlanOrderAddress = null;
    target.mTvBodyTestPlanOrderTime = null;
    target.mTvBodyTestPlanOrderProject = null;
    target.mTvBodyTestPlanOrderRemark = null;
    target.mRcvBodyTestPlan = null;
  }
}
