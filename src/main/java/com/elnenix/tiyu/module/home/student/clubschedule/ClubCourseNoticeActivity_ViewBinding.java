/*
 * Assigns the activity's three @BindView fields from views looked up by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when an id is missing or the view is of another type. unbind sets target to null before
 * clearing the fields, so a second call finds it null and throws.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubCourseNoticeActivity_ViewBinding implements Unbinder {
  public ClubCourseNoticeActivity target;

  @UiThread
  public ClubCourseNoticeActivity_ViewBinding(ClubCourseNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCourseNoticeActivity_ViewBinding(ClubCourseNoticeActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvCourseNotice = Utils.findRequiredViewAsType(source, R.id.rcv_course_notice, "field 'mRcvCourseNotice'", RecyclerView.class);
    target.mRefreshCourseNotice = Utils.findRequiredViewAsType(source, R.id.refresh_course_notice, "field 'mRefreshCourseNotice'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCourseNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvCourseNotice = null;
    target.mRefreshCourseNotice = null;
  }
}
