/*
 * Fills one row of a list of club join or leave requests from a ClubApplyStudentListBean. convert
 * picks the request label from the type code, builds the applicant, club and time lines with null
 * fields shown as empty, loads the photo or a fallback icon, and loads one of three status images
 * by status code. All images load through Glide with the application's shared request options.
 */
package com.elnenix.tiyu.module.home.club.teacher;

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
import com.elnenix.tiyu.bean.ClubApplyStudentListBean;

import java.util.List;

public class ClubApplyStudentAdapter extends BaseQuickAdapter<ClubApplyStudentListBean, BaseViewHolder> {
    public ClubApplyStudentAdapter(int layoutResId, @Nullable List<ClubApplyStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubApplyStudentListBean item) {
        //是加入还是退出
        String type = item.getType();
        TextView tv_type = helper.getView(R.id.tv_rcv_club_apply_student_type);
        // TextUtils.equals accepts null, so a null type or any code other than "T1" is shown as a
        // leave request rather than throwing.
        if (TextUtils.equals("T1", type)) {
            tv_type.setText("加入俱乐部");
        } else {
            tv_type.setText("退出俱乐部");
        }
        //申请人
        String name = item.getUserName() == null ? "" : item.getUserName();
        // Each field falls back to "" before concatenation; for example a user name "A" with a
        // null student id shows "申请人:  A()".
        String studentId = item.getStudentId() == null ? "" : item.getStudentId();
        String clubName = item.getClubName() == null ? "" : item.getClubName();
        String time = item.getCreateTime() == null ? "" : item.getCreateTime();
        helper.setText(R.id.tv_rcv_club_apply_student_name, "申请人:  " + name + "(" + studentId + ")")
                .setText(R.id.tv_rcv_club_apply_student_club_name, "俱乐部名称:  " + clubName)
                .setText(R.id.tv_rcv_club_apply_student_time, "申请时间:  " + time);
        //头像
        String photo = item.getPhoto();
        // An empty string and null both load the fallback icon.
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions()).
                    into((ImageView) helper.getView(R.id.iv_rcv_club_apply_student_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_club_teacher_photo).apply(MyApplication.getRequestOptions()).
                    into((ImageView) helper.getView(R.id.iv_rcv_club_apply_student_photo));
        }
        //状态
        String status = item.getStatus();
        // The status image is looked up once and reused by every case below.
        ImageView statusImageView = helper.getView(R.id.iv_rcv_club_apply_student_status);
        // Switching on a null String throws NullPointerException, so null is switched as "".
        // Codes other than R1, R2 and R3 leave the image as it was.
        switch (status == null ? "" : status) {
            case "R1":
                Glide.with(mContext).load(R.mipmap.icon_club_apply_student_tg).apply(MyApplication.getRequestOptions()).
                        into(statusImageView);
                break;
            case "R2":
                Glide.with(mContext).load(R.mipmap.icon_club_apply_student_wtg).apply(MyApplication.getRequestOptions()).
                        into(statusImageView);
                break;
            case "R3":
                Glide.with(mContext).load(R.mipmap.icon_club_apply_student_shz).apply(MyApplication.getRequestOptions()).
                        into(statusImageView);
                break;
        }
    }
}
