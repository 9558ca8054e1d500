/*
 * Renders one student's attendance summary per row: the avatar, name, and student id, plus counts
 * of normal, abnormal and extra weeks. A sex icon is drawn to the right of the name. The rows come
 * from the list handed to the constructor. The owning activity refills that list and handles row
 * clicks.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CourseAttendanceStatisticsAdapter extends BaseQuickAdapter<AttendanceStatisticsListBean, BaseViewHolder> {

    public CourseAttendanceStatisticsAdapter(int layoutResId, @Nullable List<AttendanceStatisticsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceStatisticsListBean item) {
        LinearLayout mLlZjkq = helper.getView(R.id.ll_rcv_big_course_attendance_statics_zjkq);
        // The extra-attendance block is made visible on every bind, whatever its default
        // visibility in the layout.
        mLlZjkq.setVisibility(View.VISIBLE);
        TextView tvName = helper.getView(R.id.tv_rcv_big_course_attendance_statics_name);

        String avataUrl = item.getAvatarUrl();
        // Both branches load an image, so a recycled row always gets a new picture. An empty or
        // null URL shows the default photo instead of a previous student's avatar.
        if (!TextUtils.isEmpty(avataUrl)) {
            Glide.with(mContext).load(avataUrl).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_big_course_attendance_statics_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_big_course_attendance_statics_photo));
        }

        // Each count is followed by "周", e.g. a reality of 3 shows "3周" and an extra of 0 shows
        // "0周".
        helper.setText(R.id.tv_rcv_big_course_attendance_statics_name, item.getRealName())
                .setText(R.id.tv_rcv_big_course_attendance_statics_id, item.getStudentId())
                .setText(R.id.tv_rcv_big_course_attendance_statics_zc, item.getReality() + "周")
                .setText(R.id.tv_rcv_big_course_attendance_statics_yc, item.getUnusual() + "周")
                .setText(R.id.tv_rcv_big_course_attendance_statics_zjkq, item.getExtra() + "周");

        String sex = item.getSex();
        // Only an exact "男" picks the male icon; any other value, null included, gets the female
        // icon.
        if (TextUtils.equals("男", sex)) {
            Drawable manDrawable = mContext.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size to show it at its natural size.
            manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, manDrawable, null);
        } else {
            Drawable womanDrawable = mContext.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
            // Same bounds step as the male icon, placing the drawable at the right end of the name
            // text.
            womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, womanDrawable, null);
        }
    }
}
