/*
 * Fills one list row per student record: name, student id and time as text, an avatar loaded by
 * Glide, a status label, an optional retake tag and a sex icon. BaseQuickAdapter calls convert for
 * each row it binds. Each branch sets both the shown and the hidden state of its view, so a
 * recycled row keeps no value from the previous student.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.CheckInBluetoothStudentListBean;

import java.util.List;

/**
 * 教师端社团签到-蓝牙签到适配器
 */
public class ClubCheckInBluetoothAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean,
        BaseViewHolder> {

    /**
     * The data list is passed straight to the base adapter; the activity passes its own students
     * list here.
     */
    public ClubCheckInBluetoothAdapter(int layoutResId,
                                       @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CheckInBluetoothStudentListBean data) {
        holder.setText(R.id.tv_teacher_check_in_bluetooth_name, data.getRealName())
                .setText(R.id.tv_teacher_check_in_bluetooth_code, data.getStudentId())
                .setText(R.id.tv_teacher_check_in_bluetooth_time, data.getCreateTime());

        // An empty or null URL loads the bundled default photo; both paths use the shared request
        // options from MyApplication.
        String url = data.getAvatarUrl();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).apply(MyApplication.getRequestOptions()).into((RoundedImageView) holder.getView(R.id.iv_teacher_check_in_bluetooth_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((RoundedImageView) holder.getView(R.id.iv_teacher_check_in_bluetooth_photo));
        }

        TextView tvStatus = holder.getView(R.id.tv_teacher_check_in_bluetooth_status);
        String leaveStatus = data.getLeaveStatus();
        String status = data.getStatus();
        // Leave status wins: "Y" shows 请假 whatever status says; otherwise status "Y" shows 已签 in
        // grey, and any other value, null included, shows 未签 in the same red as leave.
        if (TextUtils.equals("Y", leaveStatus)) {
            tvStatus.setText("请假");
            tvStatus.setTextColor(0xFFDC5E4F);
        } else {
            if (TextUtils.equals("Y", status)) {
                tvStatus.setText("已签");
                tvStatus.setTextColor(0xFF999999);
            } else {
                tvStatus.setText("未签");
                tvStatus.setTextColor(0xFFDC5E4F);
            }
        }

        String remake = data.getRemake();
        TextView tvRebuild = holder.getView(R.id.tv_teacher_check_in_bluetooth_rebuild);
        // The tag is hidden when remake is empty and otherwise shows a 重修 prefix, e.g. remake "2"
        // displays "重修2".
        if (TextUtils.isEmpty(remake)) {
            tvRebuild.setVisibility(View.GONE);
        } else {
            tvRebuild.setVisibility(View.VISIBLE);
            tvRebuild.setText("重修" + remake);
        }

        ImageView ivSex = holder.getView(R.id.iv_teacher_check_in_bluetooth_sex);
        // Only sex "1" gets the male icon; every other value, including null, gets the female
        // icon.
        if (TextUtils.equals("1", data.getSex())) {
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        } else {
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
