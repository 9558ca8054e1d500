/*
 * Links the activity's seven @BindView fields to views in its layout and clears them again
 * afterwards. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. unbind nulls every field so the views are no longer
 * held, and it may be called only once.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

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

public class CheckInTotalStudentInfoActivity_ViewBinding implements Unbinder {
    public CheckInTotalStudentInfoActivity target;

    @UiThread
    public CheckInTotalStudentInfoActivity_ViewBinding(CheckInTotalStudentInfoActivity target) {
        // Uses the whole window as the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInTotalStudentInfoActivity_ViewBinding(CheckInTotalStudentInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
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
        CheckInTotalStudentInfoActivity target = this.target;
        // A second unbind call lands here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding object itself stops referencing the activity.
        this.target = null;

        target.mTvTitle = null;
        target.mRcvSignStatis = null;
        target.mIvCheckInStudentStatisPhoto = null;
        target.mTvCheckInStudentStatisName = null;
        target.mTvCheckInStudentStatisCode = null;
        target.mRefreshCheckInStudentStatisCode = null;
        target.mTvCheckInStudentStatisStatus = null;
    }
}
