/*
 * Connects the activity's seven view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root. Each lookup throws if the id is missing or has the wrong type, quoting
 * the field name in the message. unbind nulls target before clearing, so a second call throws
 * IllegalStateException.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubAssistantCheckInTotalStudentInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a repeated unbind is detected.
     */
    public ClubAssistantCheckInTotalStudentInfoActivity target;

    @UiThread
    public ClubAssistantCheckInTotalStudentInfoActivity_ViewBinding(ClubAssistantCheckInTotalStudentInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAssistantCheckInTotalStudentInfoActivity_ViewBinding(ClubAssistantCheckInTotalStudentInfoActivity target, View source) {
        this.target = target;

        // Lookups run in field order; the first missing or mistyped view stops binding, leaving
        // the later fields unset.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcvSignStatis = Utils.findRequiredViewAsType(source, R.id.rcv_sign_statis, "field 'mRcvSignStatis'", RecyclerView.class);
        target.mIvCheckInStudentStatisPhoto = Utils.findRequiredViewAsType(source, R.id.iv_check_in_student_statis_photo, "field 'mIvCheckInStudentStatisPhoto'", RoundedImageView.class);
        target.mTvCheckInStudentStatisName = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_name, "field 'mTvCheckInStudentStatisName'", TextView.class);
        target.mTvCheckInStudentStatisCode = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_code, "field 'mTvCheckInStudentStatisCode'", TextView.class);
        target.mRefreshCheckInStudentStatisCode = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_student_statis_code, "field 'mRefreshCheckInStudentStatisCode'", SmartRefreshLayout.class);
        target.mTvCheckInStudentStatisStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_student_statis_status, "field 'mTvCheckInStudentStatisStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAssistantCheckInTotalStudentInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views while the activity
        // object itself may live on.
        target.mTvTitle = null;
        target.mRcvSignStatis = null;
        target.mIvCheckInStudentStatisPhoto = null;
        target.mTvCheckInStudentStatisName = null;
        target.mTvCheckInStudentStatisCode = null;
        target.mRefreshCheckInStudentStatisCode = null;
        target.mTvCheckInStudentStatisStatus = null;
    }
}
