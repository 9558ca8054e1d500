/*
 * Renders one row per check-in record: its creation time, one of two status icons with an optional
 * status label, and a label naming the check-in type. The row layout id and the list to show both
 * come from the constructor; the activity passes its own records list, which it refills.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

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
 * 发起记录列表
 */
public class CheckInRecordAdapter extends BaseQuickAdapter<CheckInRecordListBean, BaseViewHolder> {

    /**
     * data may be null; the activity passes the records list it keeps refilling.
     */
    public CheckInRecordAdapter(int layoutResId, @Nullable List<CheckInRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CheckInRecordListBean checkInRecordListBean) {
        //设置签到时间
        baseViewHolder.setText(R.id.tv_teacher_check_in_record_time, checkInRecordListBean.getCreateTime());
        TextView statusTv = baseViewHolder.getView(R.id.tv_teacher_check_in_record_status);
        ImageView photoImg = baseViewHolder.getView(R.id.iv_teacher_check_in_record_photo);
        // Teach status A2 shows the status label and the jxz icon; any other status, null
        // included, hides the label and uses the ywc icon.
        if (TextUtils.equals("A2", checkInRecordListBean.getTeachStatus())) {
            statusTv.setVisibility(View.VISIBLE);
            photoImg.setBackgroundResource(R.mipmap.icon_check_in_record_jxz);
        } else {
            statusTv.setVisibility(View.GONE);
            photoImg.setBackgroundResource(R.mipmap.icon_check_in_record_ywc);
        }
        //设置签到方式
        //T1 普通签到,T2 点名册签到, T3 蓝牙签到
        String type = checkInRecordListBean.getType();
        TextView typeTv = baseViewHolder.getView(R.id.tv_teacher_check_in_record_check_status);
        // A switch on a String throws NullPointerException when type is null. A type other than
        // T1, T2 or T3 sets no text at all.
        switch (type) {
            case "T1":
                typeTv.setText("签到(普通)");
                break;
            case "T2":
                typeTv.setText("签到(点名册)");
                break;
            case "T3":
                typeTv.setText("签到(蓝牙)");
                break;
        }
    }
}
