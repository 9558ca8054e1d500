/*
 * Looks up the four views of the unsigned-students screen by id and assigns them to the activity's
 * @BindView fields. unbind nulls those fields and may be called only once.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class ClubNotCheckInStudentListActivity_ViewBinding implements Unbinder {
  public ClubNotCheckInStudentListActivity target;

  @UiThread
  public ClubNotCheckInStudentListActivity_ViewBinding(ClubNotCheckInStudentListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubNotCheckInStudentListActivity_ViewBinding(ClubNotCheckInStudentListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class, naming the field in
    // the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNotCheckInStudentListNum = Utils.findRequiredViewAsType(source, R.id.tv_not_check_in_student_list_num, "field 'mTvNotCheckInStudentListNum'", TextView.class);
    target.mRcvNotCheckInStudentList = Utils.findRequiredViewAsType(source, R.id.rcv_not_check_in_student_list, "field 'mRcvNotCheckInStudentList'", SwipeRecyclerView.class);
    target.mRefreshNotCheckInStudentList = Utils.findRequiredViewAsType(source, R.id.refresh_not_check_in_student_list, "field 'mRefreshNotCheckInStudentList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubNotCheckInStudentListActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNotCheckInStudentListNum = null;
    target.mRcvNotCheckInStudentList = null;
    target.mRefreshNotCheckInStudentList = null;
  }
}
