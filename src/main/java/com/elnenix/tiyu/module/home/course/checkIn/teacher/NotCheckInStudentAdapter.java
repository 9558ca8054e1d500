/*
 * Fills one list row per student for the not-checked-in list: name and student id, an avatar, a
 * status label, an optional retake label and a sex icon. BaseQuickAdapter calls convert for each
 * row it binds and passes the recycled holder and the student bean. Every branch sets both states
 * of a view, so a reused row never keeps another student's values.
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

public class NotCheckInStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {

    public NotCheckInStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {
        helper.setText(R.id.tv_check_in_book_student_name, item.getRealName())
                .setText(R.id.tv_check_in_book_student_code, item.getStudentId());
        String url = item.getAvatarUrl();
        // A null or empty avatar URL falls back to the bundled default photo, which is loaded with
        // the same request options as a real avatar.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).apply(MyApplication.getRequestOptions()).into(((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo)));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo)));
        }
        TextView tvStatus = helper.getView(R.id.tv_check_in_book_student_status);
        String leave = item.getLeaveStatus();
        String sign = item.getStatus();
        // Leave takes priority over sign-in: a leave status of "Y" shows 请假 in red even if the
        // sign status is also "Y". Otherwise a sign status of "Y" shows 已签 in grey, and any other
        // value, null included, shows 未签 in red.
        if (TextUtils.equals("Y", leave)) {
            tvStatus.setText("请假");
            tvStatus.setTextColor(0xFFDC5E4F);
        } else {
            if (TextUtils.equals("Y", sign)) {
                tvStatus.setText("已签");
                tvStatus.setTextColor(0xFF999999);
            } else {
                tvStatus.setText("未签");
                tvStatus.setTextColor(0xFFDC5E4F);
            }
        }

        String rebuild = item.getRemake();
        TextView tvRebuild = helper.getView(R.id.tv_check_in_book_student_rebuild);
        // A null or empty value hides the retake label; otherwise the label reads 重修 followed by
        // the raw value.
        if (TextUtils.isEmpty(rebuild)) {
            tvRebuild.setVisibility(View.GONE);
        } else {
            tvRebuild.setVisibility(View.VISIBLE);
            tvRebuild.setText("重修" + rebuild);
        }
        ImageView iv = helper.getView(R.id.iv_check_in_book_student_sex);
        // Only "1" selects the male icon; any other value, null included, gets the female icon.
        if (TextUtils.equals("1", item.getSex())) {
            iv.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        } else {
            iv.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
