/*
 * Fills one row per CheckInBluetoothStudentListBean with name, student id, sign time, avatar, sign
 * status, resit note and a sex icon. Every branch sets its view explicitly, so a reused row never
 * keeps values from the student it showed before.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

public class ClubAssistantCheckInBluetoothAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {

    public ClubAssistantCheckInBluetoothAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CheckInBluetoothStudentListBean checkInStudentListBean) {
        baseViewHolder.setText(R.id.tv_teacher_check_in_bluetooth_name,checkInStudentListBean.getRealName())
                .setText(R.id.tv_teacher_check_in_bluetooth_code,checkInStudentListBean.getStudentId())
                .setText(R.id.tv_teacher_check_in_bluetooth_time,checkInStudentListBean.getCreateTime());

        String avatarUrl = checkInStudentListBean.getAvatarUrl();
        // An empty URL falls back to the bundled default photo; loading in both branches replaces
        // any image left over from the row's previous use.
        if (!TextUtils.isEmpty(avatarUrl)){
            Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into((RoundedImageView) baseViewHolder.getView(R.id.iv_teacher_check_in_bluetooth_photo));
        }else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((RoundedImageView) baseViewHolder.getView(R.id.iv_teacher_check_in_bluetooth_photo));
        }

        TextView tvStatus =  baseViewHolder.getView(R.id.tv_teacher_check_in_bluetooth_status);
        String leaveStatus = checkInStudentListBean.getLeaveStatus();
        String status = checkInStudentListBean.getStatus();
        // Leave is checked before sign status, so a student with leaveStatus "Y" shows "请假" even
        // when status is also "Y". Only status "Y" gives "已签", and everything else gives "未签" in
        // the same colour as leave.
        if (TextUtils.equals("Y",leaveStatus)){
            tvStatus.setText("请假");
            tvStatus.setTextColor(0xffdc5e4f);
        }else if (TextUtils.equals("Y",status)){
            tvStatus.setText("已签");
            tvStatus.setTextColor(0xff999999);
        }else {
            tvStatus.setText("未签");
            tvStatus.setTextColor(0xffdc5e4f);
        }

        String remake = checkInStudentListBean.getRemake();
        TextView tvRemake =  baseViewHolder.getView(R.id.tv_teacher_check_in_bluetooth_rebuild);
        // A note such as "2" shows as "重修2"; an empty or null note hides the view, which must be
        // reset because rows are reused.
        if (TextUtils.isEmpty(remake)){
            tvRemake.setVisibility(View.GONE);
        }else {
            tvRemake.setVisibility(View.VISIBLE);
            tvRemake.setText("重修"+remake);
        }

        ImageView ivSex =  baseViewHolder.getView(R.id.iv_teacher_check_in_bluetooth_sex);
        // Only the value "1" selects the man icon; any other value, including null, selects the
        // women icon.
        if (TextUtils.equals("1",checkInStudentListBean.getSex())) {
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        } else {
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
