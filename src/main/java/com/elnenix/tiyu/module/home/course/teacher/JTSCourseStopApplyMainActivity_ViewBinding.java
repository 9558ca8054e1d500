/*
 * Wires and clears the four views that the activity declares with BindView. The constructor looks
 * each id up in a source view and casts it to the field's type. It stores the activity so that
 * unbind can null those same fields later. Unbind can run only once per binding.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class JTSCourseStopApplyMainActivity_ViewBinding implements Unbinder {
  public JTSCourseStopApplyMainActivity target;

  @UiThread
  public JTSCourseStopApplyMainActivity_ViewBinding(
      JTSCourseStopApplyMainActivity target) {
    // With no source given, the lookup searches the activity's whole window from the decor view,
    // so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTSCourseStopApplyMainActivity_ViewBinding(JTSCourseStopApplyMainActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name is used in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTabLayoutCourseAdjustApplyList = Utils.findRequiredViewAsType(source, R.id.tabLayout_course_adjust_apply_list, "field 'mTabLayoutCourseAdjustApplyList'", TabLayout.class);
    target.mVpCourseAdjustApplyList = Utils.findRequiredViewAsType(source, R.id.vp_course_adjust_apply_list, "field 'mVpCourseAdjustApplyList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTSCourseStopApplyMainActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAdd = null;
    target.mTabLayoutCourseAdjustApplyList = null;
    target.mVpCourseAdjustApplyList = null;
  }
}
