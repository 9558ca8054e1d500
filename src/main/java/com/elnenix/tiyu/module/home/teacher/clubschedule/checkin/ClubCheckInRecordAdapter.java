/*
 * Fills one check-in record row from a CheckInRecordListBean: the creation time, the status text
 * and icon chosen by teachStatus, and a type label chosen by type. BaseQuickAdapter calls convert
 * once per bound row, using the list passed to the constructor.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInRecordAdapter extends BaseQuickAdapter<CheckInRecordListBean, BaseViewHolder> {

    /**
     * The activity passes its own records list here, so refilling that list and calling setNewData
     * updates these rows.
     */
    public ClubCheckInRecordAdapter(int layoutResId, @Nullable List<CheckInRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInRecordListBean item) {
        helper.setText(R.id.tv_teacher_check_in_record_time, item.getCreateTime());
        TextView tvStatus = helper.getView(R.id.tv_teacher_check_in_record_status);
        ImageView ivImg = helper.getView(R.id.iv_teacher_check_in_record_photo);
        // Only teachStatus "A2" shows the status text and the icon_check_in_record_jxz image. Any
        // other value, null included, hides the text and shows icon_check_in_record_ywc.
        // TextUtils.equals is null-safe, so a null status takes the else branch.
        if (TextUtils.equals("A2", item.getTeachStatus())) {
            tvStatus.setVisibility(View.VISIBLE);
            ivImg.setBackgroundResource(R.mipmap.icon_check_in_record_jxz);
        }
        else {
            tvStatus.setVisibility(View.GONE);
            ivImg.setBackgroundResource(R.mipmap.icon_check_in_record_ywc);
        }

        String type = item.getType();
        TextView tvCheckInType = helper.getView(R.id.tv_teacher_check_in_record_check_status);
        // Values other than T1, T2 and T3, including null, leave the label text untouched.
        switch (type == null ? "" : type) {
            case "T1":
                tvCheckInType.setText("签到(普通)");
                break;
            case "T2":
                tvCheckInType.setText("签到(点名册)");
                break;
            case "T3":
                tvCheckInType.setText("签到(蓝牙)");
                break;
            default:
                break;
        }
    }

}
