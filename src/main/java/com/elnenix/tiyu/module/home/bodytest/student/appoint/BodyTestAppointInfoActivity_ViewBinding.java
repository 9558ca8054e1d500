/*
 * Binds the views of BodyTestAppointInfoActivity with ButterKnife. The constructor looks up each
 * annotated field's view by id and assigns it to the activity, and unbind clears those fields
 * again.
 */
package com.elnenix.tiyu.module.home.bodytest.student.appoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestAppointInfoActivity_ViewBinding implements Unbinder {
  private BodyTestAppointInfoActivity target;

  @UiThread
  public BodyTestAppointInfoActivity_ViewBinding(BodyTestAppointInfoActivity target) {
    // When no source view is given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestAppointInfoActivity_ViewBinding(BodyTestAppointInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a mismatched layout fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_time, "field 'mTvInfoTime'", TextView.class);
    target.mTvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_loc, "field 'mTvInfoAddress'", TextView.class);
    target.mTvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_desc, "field 'mTvInfoRemark'", TextView.class);
    target.mTvInfoButton = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_sure, "field 'mTvInfoButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTestAppointInfoActivity target = this.target;
    // A second unbind throws because the first call nulls target; the fields are then cleared so
    // the activity stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.flowLayout = null;
    target.mTvInfoTitle = null;
    target.mTvInfoTime = null;
    target.mTvInfoAddress = null;
    target.mTvInfoRemark = null;
    target.mTvInfoButton = null;
  }
}
