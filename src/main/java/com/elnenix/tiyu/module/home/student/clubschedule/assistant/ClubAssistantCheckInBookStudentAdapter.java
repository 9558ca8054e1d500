/*
 * Binds one student row from a CheckInBluetoothStudentListBean: name and student id, an avatar
 * loaded by Glide with shared request options, a coloured attendance label from the status code, a
 * remark badge and a sex icon. Each branch sets its view explicitly, including blank or hidden
 * states. Row views are reused for other students as the list scrolls, so a state left unset would
 * show the previous student's data.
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
 * 助教签到学生
 */

public class ClubAssistantCheckInBookStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {


    public ClubAssistantCheckInBookStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {
        //姓名
        helper.setText(R.id.tv_check_in_book_student_name, item.getRealName())
                //学号
                .setText(R.id.tv_check_in_book_student_code, item.getStudentId());


        //头像
        String avatar = item.getAvatarUrl();
        // An empty or null avatar URL loads the bundled default photo instead, so a reused row
        // never keeps the previous student's picture.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(mContext)
                    .load(avatar)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo));
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo));

        }

        //状态  Y1:正常，Y2:请假，Y3:旷课，Y4:早退，Y5:迟到
        TextView statusView = helper.getView(R.id.tv_check_in_book_student_status);
        String status = item.getStatus();
        // The colours match the swipe-menu items for the same status, so a row's label and the
        // menu button share a colour. Codes other than Y1–Y5 show no status text.
        statusView.setText("");
        // A null status is mapped to an empty string because switching on a null String throws
        // NullPointerException.
        switch (status == null ? "" : status) {
            case "Y1":
                //正常
                statusView.setText("正常");
                statusView.setTextColor(0xFF3E84FE);
                break;
            case "Y2":
                //请假
                statusView.setText("请假");
                statusView.setTextColor(0xFF45BC64);
                break;
            case "Y3":
                //旷课
                statusView.setText("旷课");
                statusView.setTextColor(0xFFF75855);
                break;
            case "Y4":
                //早退
                statusView.setText("早退");
                statusView.setTextColor(0xFFDC5E4F);
                break;
            case "Y5":
                //迟到
                statusView.setText("迟到");
                statusView.setTextColor(0xFFF3B03D);
                break;
        }

        //重修
        String remark = item.getRemake();
        TextView rebuildView = helper.getView(R.id.tv_check_in_book_student_rebuild);

        // The badge is hidden for an empty or null remark. Otherwise it reads 重修 followed by the
        // remark; for example, a remark of 2 shows 重修2.
        if (TextUtils.isEmpty(remark)) {
            rebuildView.setVisibility(View.GONE);
        } else {
            rebuildView.setVisibility(View.VISIBLE);
            rebuildView.setText("重修" + remark);
        }

        //性别，"1" 为男生
        ImageView sexImage = helper.getView(R.id.iv_check_in_book_student_sex);
        // TextUtils.equals is null-safe, so a null sex value falls to the second icon like any
        // value other than "1".
        if (TextUtils.equals("1", item.getSex())) {
            sexImage.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        } else {
            sexImage.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }


    }

}
