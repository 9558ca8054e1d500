/*
 * Binds the activity's four annotated view fields to views found under a root view, and clears
 * them again on unbind. Binding must happen before the activity touches those fields, and unbind
 * may run only once.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

/**
 * 签到列表--未签
 */

public class ClubAssistantNotCheckInStudentListActivity_ViewBinding implements Unbinder {
    private ClubAssistantNotCheckInStudentListActivity target;

    @UiThread
    public ClubAssistantNotCheckInStudentListActivity_ViewBinding(ClubAssistantNotCheckInStudentListActivity target) {
        // Without an explicit root, the activity window's decor view is used, so the whole layout
        // is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAssistantNotCheckInStudentListActivity_ViewBinding(ClubAssistantNotCheckInStudentListActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked by ID. A missing view or a wrong type fails
        // here, and the message names the field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvNotCheckInStudentListNum = Utils.findRequiredViewAsType(source, R.id.tv_not_check_in_student_list_num, "field 'mTvNotCheckInStudentListNum'", TextView.class);
        target.mRcvNotCheckInStudentList = Utils.findRequiredViewAsType(source, R.id.rcv_not_check_in_student_list, "field 'mRcvNotCheckInStudentList'", SwipeRecyclerView.class);
        target.mRefreshNotCheckInStudentList = Utils.findRequiredViewAsType(source, R.id.refresh_not_check_in_student_list, "field 'mRefreshNotCheckInStudentList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAssistantNotCheckInStudentListActivity target = this.target;
        // A second unbind throws, because the target reference has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, then each bound field is set to null so the activity no
        // longer holds the views.
        this.target = null;

        target.mTvTitle = null;
        target.mTvNotCheckInStudentListNum = null;
        target.mRcvNotCheckInStudentList = null;
        target.mRefreshNotCheckInStudentList = null;
    }
}
