/*
 * Fills each row of a course-adjustment review list with the teacher's avatar, name, time, period,
 * classroom, phone and remark. Approve and reject buttons are registered as child clicks, so the
 * adapter's click callback receives the row position. The change-status code decides the row's
 * look. A decided request shows a result stamp instead of the buttons, and any other status shows
 * the buttons.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.CourseAdjustApplyManagerListBean;

import java.util.List;

public class CourseAdjustApplyManagerAdapter extends BaseQuickAdapter<CourseAdjustApplyManagerListBean, BaseViewHolder> {

    public CourseAdjustApplyManagerAdapter(int layoutResId, @Nullable List<CourseAdjustApplyManagerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseAdjustApplyManagerListBean item) {
        if (item != null) {

            //头像
            String photoUrl = item.getAvatarUrl();
            // A non-empty avatar URL is loaded with the app-wide request options. Otherwise the
            // bundled default image is loaded, so a reused row never keeps another teacher's
            // photo.
            if (!TextUtils.isEmpty(photoUrl)) {
                Glide.with(mContext)
                        .load(photoUrl)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_course_adjust_apply_manager_photo));
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.icon_default_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_course_adjust_apply_manager_photo));
            }
            helper.setText(R.id.tv_rcv_course_adjust_apply_manager_name, item.getTeacherName())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_time, item.getStartTime())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_jc, item.getBgjc())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_address, item.getClassAddr())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_phone, item.getTelNum())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_remake, item.getRemake())
                    .addOnClickListener(R.id.tv_rcv_course_adjust_apply_manager_yes)
                    .addOnClickListener(R.id.tv_rcv_course_adjust_apply_manager_no);

            //当前页面状态 'S1':通过 'S2':不通过
            String changeStatus = item.getChangeStatus();
            ImageView auditState = helper.getView(R.id.iv_rcv_course_adjust_apply_manager_status);
            LinearLayout audit = helper.getView(R.id.ll_rcv_course_adjust_apply_manager_audit);
            // "S1" shows the approved stamp and "S2" the rejected stamp, and both hide the button
            // area. Null or any other code hides the stamp and shows the buttons.
            if (TextUtils.equals("S1", changeStatus)) {//通过
                auditState.setVisibility(View.VISIBLE);
                audit.setVisibility(View.GONE);
                auditState.setBackgroundResource(R.mipmap.icon_club_apply_student_tg);
            } else if (TextUtils.equals("S2", changeStatus)) {//不通过
                auditState.setVisibility(View.VISIBLE);
                audit.setVisibility(View.GONE);
                auditState.setBackgroundResource(R.mipmap.icon_club_apply_student_wtg);
            } else {
                auditState.setVisibility(View.GONE);
                audit.setVisibility(View.VISIBLE);
            }


        }
    }
}
