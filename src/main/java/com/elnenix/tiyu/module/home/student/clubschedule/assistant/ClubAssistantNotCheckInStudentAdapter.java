/*
 * Fills one row of the not-signed student list from a CheckInBluetoothStudentListBean: name and
 * student ID as text, an avatar loaded with Glide, a coloured status label, an optional retake tag
 * and a sex icon. Each branch sets its view on both paths, so a recycled row never keeps a value
 * from the student it showed before.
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

/**
 * 签到学生列表adapter
 */
public class ClubAssistantNotCheckInStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {


    public ClubAssistantNotCheckInStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {
        helper.setText(R.id.tv_check_in_book_student_name, item.getRealName())
                .setText(R.id.tv_check_in_book_student_code, item.getStudentId());
        // A null or empty URL loads the default photo resource instead. Both loads apply the same
        // MyApplication request options, so the two cases are styled alike.
        String photo = item.getAvatarUrl();
        if(!TextUtils.isEmpty(photo)){
            Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView)helper.getView(R.id.iv_check_in_book_student_photo));
        }else{
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView)helper.getView(R.id.iv_check_in_book_student_photo));
        }

        TextView tvStatus = helper.getView(R.id.tv_check_in_book_student_status);
        String absent = item.getLeaveStatus();
        String status = item.getStatus();
        // Leave is checked before sign status, so it wins. For example, leaveStatus "Y" with
        // status "Y" still shows 请假. A null status fails the equals test against "Y" and shows 未签.
        // Only status "Y" without leave reaches 已签 in grey.
        if(TextUtils.equals("Y",absent)){//请假
            tvStatus.setText("请假");
            tvStatus.setTextColor(0xFFDC5E4F);
        }else if(!TextUtils.equals("Y",status)){//未签
            tvStatus.setText("未签");
            tvStatus.setTextColor(0xFFDC5E4F);
        }else{
            tvStatus.setText("已签");
            tvStatus.setTextColor(0xFF999999);
        }

        //重修字段
        String rebuild = item.getRemake();
        TextView tvRebuild = helper.getView(R.id.tv_check_in_book_student_rebuild);
        // The tag appears only for a non-empty remake value, and that value is appended after the
        // 重修 prefix. A null or empty value hides the view with GONE, so it takes no space in the
        // row.
        if(!TextUtils.isEmpty(rebuild)){
            tvRebuild.setVisibility(View.VISIBLE);
            tvRebuild.setText("重修"+rebuild);
        }else{
            tvRebuild.setVisibility(View.GONE);
        }

        //性别图标
        ImageView ivSex = helper.getView(R.id.iv_check_in_book_student_sex);
        // Any value other than "1", null included, gets the women icon.
        if(TextUtils.equals("1",item.getSex())){//男生
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        }else{
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
