/*
 * Looks up the title and course-select text views in the activity's layout and assigns them to
 * MyCourseActivity's fields. The one-argument constructor searches the window's decor view. unbind
 * nulls those fields and releases the target, and it may be called only once.
 */
package com.elnenix.tiyu.module.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
  public MyCourseActivity target;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMyCourseToSelect = Utils.findRequiredViewAsType(source, R.id.tv_my_course_to_select, "field 'mTvMyCourseToSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMyCourseToSelect = null;
  }
}
