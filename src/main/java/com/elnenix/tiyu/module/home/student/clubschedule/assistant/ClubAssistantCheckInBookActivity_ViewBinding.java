/*
 * Looks up the activity's six bound views by resource id, stores them in its fields, and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, which fails at bind time if the
 * view is absent from the layout or has another type, naming the field in its message.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class ClubAssistantCheckInBookActivity_ViewBinding implements Unbinder {
  private ClubAssistantCheckInBookActivity target;

  @UiThread
  public ClubAssistantCheckInBookActivity_ViewBinding(ClubAssistantCheckInBookActivity target) {
    // With no source view given, lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAssistantCheckInBookActivity_ViewBinding(ClubAssistantCheckInBookActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtCheckInBookSearch = Utils.findRequiredViewAsType(source, R.id.et_check_in_book_search, "field 'mEtCheckInBookSearch'", EditText.class);
    target.mRcvCheckInBookType = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_book_type, "field 'mRcvCheckInBookType'", RecyclerView.class);
    target.mTvCheckInBookStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_book_student_num, "field 'mTvCheckInBookStudentNum'", TextView.class);
    target.mRcvCheckInBookStudent = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_book_student, "field 'mRcvCheckInBookStudent'", SwipeRecyclerView.class);
    target.mRefreshCheckInBookStudent = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_book_student, "field 'mRefreshCheckInBookStudent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAssistantCheckInBookActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so any use of them after unbind finds null.
    target.mTvTitle = null;
    target.mEtCheckInBookSearch = null;
    target.mRcvCheckInBookType = null;
    target.mTvCheckInBookStudentNum = null;
    target.mRcvCheckInBookStudent = null;
    target.mRefreshCheckInBookStudent = null;
  }
}
