/*
 * Fills one row of a club application list from a MyClubApplyListBean: the request kind label, the
 * applicant, club and time texts, a photo, and a status icon with an optional cancel button.
 * BaseQuickAdapter calls convert for each row it binds and reuses row views, so anything a call
 * does not set keeps the value left by the row's previous item.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.MyClubApplyListBean;

import java.util.List;

public class MyClubApplyAdapter extends BaseQuickAdapter<MyClubApplyListBean, BaseViewHolder> {
    public MyClubApplyAdapter(int layoutResId, @Nullable List<MyClubApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyClubApplyListBean item) {
        String myClubApplyType = item.getType();
        TextView tvApplyType = (TextView) helper.getView(R.id.tv_rcv_my_club_apply_type);
        // TextUtils.equals accepts null, so only the exact type "T1" gets the join-club label, and
        // every other value, null included, shows the quit-club label.
        if (TextUtils.equals("T1",myClubApplyType)) {
            tvApplyType.setText("加入俱乐部");
        } else {
            tvApplyType.setText("退出俱乐部");
        }

        // Null fields become empty strings, so a missing name and student id produce "申请人: ()"
        // instead of the word null.
        String userName = item.getUserName() == null ? "" : item.getUserName();
        String studentId = item.getStudentId() == null ? "" : item.getStudentId();
        String clubName = item.getClubName() == null ? "" : item.getClubName();
        String createTime = item.getCreateTime() == null ? "" : item.getCreateTime();
        String levelName = item.getLevelName() == null ? "" : item.getLevelName();

        helper.setText(R.id.tv_rcv_my_club_apply_person, "申请人: " + userName + "(" + studentId + ")")
                .setText(R.id.tv_rcv_my_club_apply_name, "俱乐部名称: " + clubName + "(" + levelName + ")")
                .setText(R.id.tv_rcv_my_club_apply_time, "申请时间: " + createTime)
        ;

        String adminPhoto = item.getPhoto();
        // A null or empty photo URL falls back to the bundled teacher-photo image, and both paths
        // apply the app's shared Glide request options.
        if (!TextUtils.isEmpty(adminPhoto)) {
            Glide.with(mContext).load(adminPhoto).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_my_club_apply_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_club_teacher_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_my_club_apply_photo));
        }

        // Defaulting to "" matters because a switch on a null String throws NullPointerException.
        String myClubApplyStatus = item.getStatus() == null ? "" : item.getStatus();
        ImageView ivApplyStatus = (ImageView) helper.getView(R.id.iv_rcv_my_club_apply_status);
        TextView tvApplyCancel = (TextView) helper.getView(R.id.tv_rcv_my_club_apply_cancle);
        // Registering the cancel view routes its taps to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_rcv_my_club_apply_cancle);
        // Only "R3" shows the cancel button. "R1" and "R2" hide it, and each of the three loads
        // its own status icon. Any other status, "" included, changes neither the button nor the
        // icon.
        switch (myClubApplyStatus) {
            case "R1":
                tvApplyCancel.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.icon_club_apply_student_tg).apply(MyApplication.getRequestOptions()).into(ivApplyStatus);
                break;
            case "R2":
                tvApplyCancel.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.icon_club_apply_student_wtg).apply(MyApplication.getRequestOptions()).into(ivApplyStatus);
                break;
            case "R3":
                tvApplyCancel.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_club_apply_student_shz).apply(MyApplication.getRequestOptions()).into(ivApplyStatus);
                break;
        }

    }
}
