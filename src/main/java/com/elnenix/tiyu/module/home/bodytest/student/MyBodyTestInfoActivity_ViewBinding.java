/*
 * Assigns each @BindView field of MyBodyTestInfoActivity from the view with the matching id under
 * a source view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as the source.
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

public class MyBodyTestInfoActivity_ViewBinding implements Unbinder {
  public MyBodyTestInfoActivity target;

  /**
   * Delegates to the two-argument constructor, using the decor view so the ids are searched in the
   * whole window.
   */
  @UiThread
  public MyBodyTestInfoActivity_ViewBinding(MyBodyTestInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBodyTestInfoActivity_ViewBinding(MyBodyTestInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and its
    // message names the field given here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvMyBodyTestInfo = Utils.findRequiredViewAsType(source, R.id.rcv_my_body_test_info, "field 'mRcvMyBodyTestInfo'", RecyclerView.class);
    target.mTvMyBodyTestInfoName = Utils.findRequiredViewAsType(source, R.id.tv_my_body_test_info_name, "field 'mTvMyBodyTestInfoName'", TextView.class);
    target.mTvMyBodyTestInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_my_body_test_info_code, "field 'mTvMyBodyTestInfoCode'", TextView.class);
    target.mTvMyBodyTestInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_my_body_test_info_class, "field 'mTvMyBodyTestInfoClass'", TextView.class);
    target.mTvMyBodyTestInfoDj = Utils.findRequiredViewAsType(source, R.id.tv_my_body_test_info_dj, "field 'mTvMyBodyTestInfoDj'", TextView.class);
    target.mTvMyBodyTestInfoScore = Utils.findRequiredViewAsType(source, R.id.tv_my_body_test_info_score, "field 'mTvMyBodyTestInfoScore'", TextView.class);
    target.mTvMyBodyTestInfoScore1 = Utils.findRequiredViewAsType(source, R.id.tv_my_body_test_info_score1, "field 'mTvMyBodyTestInfoScore1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBodyTestInfoActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbound.
    target.mTvTitle = null;
    target.mRcvMyBodyTestInfo = null;
    target.mTvMyBodyTestInfoName = null;
    target.mTvMyBodyTestInfoCode = null;
    target.mTvMyBodyTestInfoClass = null;
    target.mTvMyBodyTestInfoDj = null;
    target.mTvMyBodyTestInfoScore = null;
    target.mTvMyBodyTestInfoScore1 = null;
  }
}
