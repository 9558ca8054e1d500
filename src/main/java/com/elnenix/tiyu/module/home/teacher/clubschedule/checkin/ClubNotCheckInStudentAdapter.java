/*
 * Renders each CheckInBluetoothStudentListBean as one row, showing name, student id, avatar, a
 * status label, an optional retake note and a sex icon. The base adapter calls convert for each
 * row it shows. Rows are recycled, so every branch sets the text, colour, image or visibility, and
 * no value from a previous item is left behind.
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
 * 社团签到未签学生列表适配器
 */
public class ClubNotCheckInStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {

    public ClubNotCheckInStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {
        helper.setText(R.id.tv_check_in_book_student_name, item.getRealName())
                .setText(R.id.tv_check_in_book_student_code, item.getStudentId());
        
        String avatarUrl = item.getAvatarUrl();
        // A null or empty URL falls back to the bundled default photo. Both paths use the shared
        // request options, and the cast assumes this id is a RoundedImageView in the row layout.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo));
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo));
        }

        TextView tvStatus = helper.getView(R.id.tv_check_in_book_student_status);
        String leaveStatus = item.getLeaveStatus();
        String status = item.getStatus();
        // Leave wins over sign-in: leaveStatus "Y" shows 请假 even when status is also "Y". Only an
        // exact "Y" counts, so null or any other value in both fields shows 未签. Leave and unsigned
        // share one opaque colour, and signed rows use an opaque grey.
        if (TextUtils.equals("Y", leaveStatus)) {
            tvStatus.setText("请假");
            tvStatus.setTextColor(0xffdc5e4f);
        } else if (TextUtils.equals("Y", status)) {
            tvStatus.setText("已签");
            tvStatus.setTextColor(0xff999999);
        } else {
            tvStatus.setText("未签");
            tvStatus.setTextColor(0xffdc5e4f);
        }

        String remake = item.getRemake();
        TextView tvStatusDesc = helper.getView(R.id.tv_check_in_book_student_rebuild);
        // An empty or null note hides the line. Otherwise the note is prefixed, so a remake of "2"
        // shows "重修2".
        if (TextUtils.isEmpty(remake)){
            tvStatusDesc.setVisibility(View.GONE);
        } else {
            tvStatusDesc.setVisibility(View.VISIBLE);
            tvStatusDesc.setText("重修" + remake);
        }
            
        ImageView ivSex = helper.getView(R.id.iv_check_in_book_student_sex);
        // Only the exact string "1" selects the man icon; null or any other value gets the women
        // icon.
        if(TextUtils.equals("1",item.getSex())){
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        }else {
            ivSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
