/*
 * Fills one row per student with name, student id, time, avatar, a status label, an optional
 * retake note and a sex icon. Rows come from the list passed to the constructor, which the
 * activity shares with this adapter and refills.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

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
 * 蓝牙Adapter
 */
public class CheckInBluetoothAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean,BaseViewHolder> {

    public CheckInBluetoothAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CheckInBluetoothStudentListBean item) {
        holder.setText(R.id.tv_teacher_check_in_bluetooth_name,item.getRealName())
                .setText(R.id.tv_teacher_check_in_bluetooth_code,item.getStudentId())
                .setText(R.id.tv_teacher_check_in_bluetooth_time,item.getCreateTime());
        String avatarUrl = item.getAvatarUrl();
        // An empty or null URL loads the default image instead, so a recycled row never keeps the
        // previous student's photo.
        if(!TextUtils.isEmpty(avatarUrl)){
            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView)holder.getView(R.id.iv_teacher_check_in_bluetooth_photo));
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView)holder.getView(R.id.iv_teacher_check_in_bluetooth_photo));
        }


        TextView status = holder.getView(R.id.tv_teacher_check_in_bluetooth_status);
        String leaveStatus = item.getLeaveStatus();
        String isAttend = item.getStatus();
        // Leave takes precedence: leaveStatus Y shows 请假 even when status is also Y. Status Y
        // without leave shows 已签 in grey; any other value, null included, shows 未签 in the same
        // colour as leave.
        if(TextUtils.equals("Y",leaveStatus)){
            status.setText("请假");
            status.setTextColor(0xFFDC5E4F);
        } else if(TextUtils.equals("Y",isAttend)){
            status.setText("已签");
            status.setTextColor(0xFF999999);
        } else{
            status.setText("未签");
            status.setTextColor(0xFFDC5E4F);
        }

        //重修信息
        String remake = item.getRemake();
        TextView rebuild = holder.getView(R.id.tv_teacher_check_in_bluetooth_rebuild);
        // Visibility is set in both branches so a recycled row does not keep the previous
        // student's note; a non-empty value is shown after the prefix 重修.
        if(TextUtils.isEmpty(remake)){
            rebuild.setVisibility(View.GONE);
        } else{
            rebuild.setVisibility(View.VISIBLE);
            rebuild.setText("重修"+remake);
        }
        ImageView ivSex = holder.getView(R.id.iv_teacher_check_in_bluetooth_sex);
        // Only a sex value of exactly 1 gets the man icon; any other value, null included, gets
        // the women icon.
        boolean isMan = TextUtils.equals("1",item.getSex());
        if(isMan){
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        }else{
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }

    }
}
