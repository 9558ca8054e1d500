/*
 * Binds each check-in student record to one list row: name and student id text, an avatar, a
 * colored attendance-status label, an optional remark line and a sex icon. The base quick adapter
 * calls convert once per visible row and passes the holder of a recycled view. For that reason the
 * photo, remark and sex views are set on both branches of their checks, and the status text is
 * reset before the switch.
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
 * Keeps no state of its own; the row layout id and the backing list go straight to the base
 * adapter.
 */
public class ClubAssistantCheckInTotalStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {
    public ClubAssistantCheckInTotalStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by the base adapter for each row it binds, with the record shown at that row.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, CheckInBluetoothStudentListBean bean) {
        holder.setText(R.id.tv_check_in_book_student_name, bean.getRealName())
                .setText(R.id.tv_check_in_book_student_code, bean.getStudentId());
        //获取头像
        String photoUrl = bean.getAvatarUrl();
        // A null or empty URL falls back to the bundled default photo, so a recycled row never
        // keeps another student's avatar. Both paths use the same shared request options.
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into((RoundedImageView) holder.getView(R.id.iv_check_in_book_student_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((RoundedImageView) holder.getView(R.id.iv_check_in_book_student_photo));
        }
        //显示状态
        TextView tvStatus = holder.getView(R.id.tv_check_in_book_student_status);
        String status = bean.getStatus();
        // The text is cleared first because the switch below leaves it untouched for an unmapped
        // code, and a recycled row would otherwise keep the previous student's label.
        tvStatus.setText("");
        if (!TextUtils.isEmpty(status)) {
            // Only Y1 to Y5 are mapped; any other code, or a null or empty status, shows no status
            // text. Each color is a packed ARGB int as setTextColor takes it.
            switch (status) {
                case "Y1":
                    //Y1-正常到勤,
                    tvStatus.setText("正常");
                    tvStatus.setTextColor(0xFF3E84FE);
                    break;
                case "Y2":
                    //Y2-请假,
                    tvStatus.setText("请假");
                    tvStatus.setTextColor(0xFF45BC64);
                    break;
                case "Y3":
                    //Y3-旷课,
                    tvStatus.setText("旷课");
                    tvStatus.setTextColor(0xFFF75855);
                    break;
                case "Y4":
                    //Y4-早退,
                    tvStatus.setText("早退");
                    tvStatus.setTextColor(0xFFDC5E4F);
                    break;
                case "Y5":
                    //Y5-迟到,
                    tvStatus.setText("迟到");
                    tvStatus.setTextColor(0xFFF3B03D);
                    break;
            }
        }

        // remake holds the remark text. When it is null or empty the view uses GONE, so it takes
        // no space; otherwise it is shown after a fixed label, so a remark "A" displays as the
        // label followed by A.
        String remake = bean.getRemake();
        TextView tvBookRemark = holder.getView(R.id.tv_check_in_book_student_rebuild);
        if (TextUtils.isEmpty(remake)) {
            tvBookRemark.setVisibility(View.GONE);
        } else {
            tvBookRemark.setVisibility(View.VISIBLE);
            tvBookRemark.setText("重修" + remake);
        }

        //性别
        ImageView ivSex = holder.getView(R.id.iv_check_in_book_student_sex);
        // TextUtils.equals accepts null, so only the exact string "1" picks the first icon; null,
        // empty or any other value gets the second. The icon is set as the view's background, not
        // its image.
        if (TextUtils.equals("1", bean.getSex())) {
            //男
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        } else {
            //女
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
