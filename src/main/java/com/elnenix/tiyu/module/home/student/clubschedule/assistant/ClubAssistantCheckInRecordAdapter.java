/*
 * Fills each check-in record row from a CheckInRecordListBean: the creation time goes straight
 * into the time text, the teach status decides whether the status label shows and which icon backs
 * the photo, and the type code picks the check-in kind label.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.CheckInRecordListBean;

import java.util.List;

/**
 * 签到记录
 */

public class ClubAssistantCheckInRecordAdapter extends BaseQuickAdapter<CheckInRecordListBean, BaseViewHolder> {
    public ClubAssistantCheckInRecordAdapter(int layoutResId, @Nullable List<CheckInRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInRecordListBean item) {
        helper.setText(R.id.tv_teacher_check_in_record_time,item.getCreateTime());

        TextView tvStatus = helper.getView(R.id.tv_teacher_check_in_record_status);
        ImageView ivPhoto = helper.getView(R.id.iv_teacher_check_in_record_photo);
        // Only the exact code "A2" shows the status label with the jxz icon. Any other value, null
        // included, hides the label and uses the ywc icon. Both branches set both views, so a
        // reused row never keeps the previous item's state.
        if (TextUtils.equals("A2",item.getTeachStatus())) {
            tvStatus.setVisibility(View.VISIBLE);
            ivPhoto.setBackgroundResource(R.mipmap.icon_check_in_record_jxz);
        } else {
            tvStatus.setVisibility(View.GONE);
            ivPhoto.setBackgroundResource(R.mipmap.icon_check_in_record_ywc);
        }

        String type = item.getType();
        TextView tvType = helper.getView(R.id.tv_teacher_check_in_record_check_status);
        // A null type is switched as "", because switching on a null String throws. Codes other
        // than T1, T2 and T3 set no text here.
        switch (type == null ? "" : type) {
            case "T1":
                tvType.setText("签到(普通)");
                break;
            case "T2":
                tvType.setText("签到(点名册)");
                break;
            case "T3":
                tvType.setText("签到(蓝牙)");
                break;
            default:
                break;
        }
    }
}
