/*
 * Butter Knife binding for the course-adjustment list screen. It finds the title view, tab layout
 * and view pager by id, assigns them to the activity's fields, and clears them again on unbind.
 * findRequiredViewAsType fails when a view is absent or of another type, so binding must run after
 * the layout is set.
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

public class CourseAdjustApplyListActivity_ViewBinding implements Unbinder {
  public CourseAdjustApplyListActivity target;

  @UiThread
  public CourseAdjustApplyListActivity_ViewBinding(CourseAdjustApplyListActivity target) {
    // The single-argument form searches the window's decor view, which holds the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAdjustApplyListActivity_ViewBinding(CourseAdjustApplyListActivity target,
      View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayoutCourseAdjustApplyList = Utils.findRequiredViewAsType(source, R.id.tabLayout_course_adjust_apply_list, "field 'mTabLayoutCourseAdjustApplyList'", TabLayout.class);
    target.mVpCourseAdjustApplyList = Utils.findRequiredViewAsType(source, R.id.vp_course_adjust_apply_list, "field 'mVpCourseAdjustApplyList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdjustApplyListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayoutCourseAdjustApplyList = null;
    target.mVpCourseAdjustApplyList = null;
  }
}
