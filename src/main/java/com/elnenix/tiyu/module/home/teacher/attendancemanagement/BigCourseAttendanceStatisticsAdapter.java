/*
 * Fills one row of the statistics list with avatar, real name, student id, two week counts and a
 * gender icon placed to the right of the name. BaseQuickAdapter calls convert for every visible
 * row, including recycled ones.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.AttendanceStatisticsListBean;

import java.util.List;

/**
 * 大课考勤统计adapter
 */

public class BigCourseAttendanceStatisticsAdapter extends BaseQuickAdapter<AttendanceStatisticsListBean, BaseViewHolder> {
    public BigCourseAttendanceStatisticsAdapter(int layoutResId, @Nullable List<AttendanceStatisticsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceStatisticsListBean item) {
        // The name view is kept so the gender icon can be attached to it below.
        TextView viewById = (TextView) helper.getView(R.id.tv_rcv_big_course_attendance_statics_name);
        String avatarUrl = item.getAvatarUrl();
        // A null or empty URL falls back to the bundled default photo; both branches start a new
        // load, so a recycled row never keeps the previous student's image.
        if (!TextUtils.isEmpty(avatarUrl))
            Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_big_course_attendance_statics_photo));
        else
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_big_course_attendance_statics_photo));

        // Both counts get a "周" suffix, so a reality value of 8 shows as "8周".
        helper.setText(R.id.tv_rcv_big_course_attendance_statics_name, item.getRealName())
                .setText(R.id.tv_rcv_big_course_attendance_statics_id, item.getStudentId())
                .setText(R.id.tv_rcv_big_course_attendance_statics_zc, item.getReality() + "周")
                .setText(R.id.tv_rcv_big_course_attendance_statics_yc, item.getUnusual() + "周");

        // Only exactly "男" selects the man icon; any other value, including null or empty, selects
        // the women icon.
        if (TextUtils.equals("男", item.getSex())) {
            Drawable nan = mContext.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
            // setCompoundDrawables draws using the drawable's bounds, so without them the icon
            // would have zero size.
            nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
            viewById.setCompoundDrawables(null, null, nan, null);
        } else {
            Drawable nan = mContext.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
            nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
            viewById.setCompoundDrawables(null, null, nan, null);
        }
    }
}
