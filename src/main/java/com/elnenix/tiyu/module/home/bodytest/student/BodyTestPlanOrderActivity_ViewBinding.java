/*
 * Puts the booking screen's views into BodyTestPlanOrderActivity fields and sends clicks on its
 * two clickable views to onViewClicked. The constructor looks each view up under a root view. It
 * also keeps the select-time row and the confirm view in fields of this binding, so that unbind
 * can later detach their listeners. unbind clears every activity field set here, removes both
 * listeners and may run only once.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestPlanOrderActivity_ViewBinding implements Unbinder {
  public BodyTestPlanOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these two views.
   */
  public View selectTimeView;
  public View sureView;

  @UiThread
  public BodyTestPlanOrderActivity_ViewBinding(BodyTestPlanOrderActivity target) {
    // Searches the window's decor view, so every id must be present in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestPlanOrderActivity_ViewBinding(BodyTestPlanOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBodyTestPlanOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_title, "field 'mTvBodyTestPlanOrderTitle'", TextView.class);
    target.mTvBodyTestPlanOrderName = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_name, "field 'mTvBodyTestPlanOrderName'", TextView.class);
    target.mTvBodyTestPlanOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_address, "field 'mTvBodyTestPlanOrderAddress'", TextView.class);
    target.mTvBodyTestPlanOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_time, "field 'mTvBodyTestPlanOrderTime'", TextView.class);
    target.mTvBodyTestPlanOrderProject = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_project, "field 'mTvBodyTestPlanOrderProject'", TextView.class);
    target.mTvBodyTestPlanOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_remark, "field 'mTvBodyTestPlanOrderRemark'", TextView.class);
    target.mTvBodyTestPlanOrderSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_select_time, "field 'mTvBodyTestPlanOrderSelectTime'", TextView.class);
    // The untyped lookup comes first because the same view also gets the click listener; the
    // message names both the field and the method for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_body_test_plan_order_select_time, "field 'mLlBodyTestPlanOrderSelectTime' and method 'onViewClicked'");
    target.mLlBodyTestPlanOrderSelectTime = Utils.castView(view, R.id.ll_body_test_plan_order_select_time, "field 'mLlBodyTestPlanOrderSelectTime'", LinearLayout.class);
    selectTimeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBodyTestPlanOrderNumLimit = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_num_limit, "field 'mTvBodyTestPlanOrderNumLimit'", TextView.class);
    target.mTvBodyTestPlanOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_body_test_plan_order_num, "field 'mTvBodyTestPlanOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_body_test_plan_order_sure, "field 'mTvBodyTestPlanOrderSure' and method 'onViewClicked'");
    target.mTvBodyTestPlanOrderSure = Utils.castView(view, R.id.tv_body_test_plan_order_sure, "field 'mTvBodyTestPlanOrderSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestPlanOrderActivity target = this.target;
    // A second unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBodyTestPlanOrderTitle = null;
    target.mTvBodyTestPlanOrderName = null;
    target.mTvBodyTestPlanOrderAddress = null;
    target.mTvBodyTestPlanOrderTime = null;
    target.mTvBodyTestPlanOrderProject = null;
    target.mTvBodyTestPlanOrderRemark = null;
    target.mTvBodyTestPlanOrderSelectTime = null;
    target.mLlBodyTestPlanOrderSelectTime = null;
    target.mTvBodyTestPlanOrderNumLimit = null;
    target.mTvBodyTestPlanOrderNum = null;
    target.mTvBodyTestPlanOrderSure = null;

    // Removing the listeners stops a later click from calling onViewClicked on an activity whose
    // fields are now null.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
