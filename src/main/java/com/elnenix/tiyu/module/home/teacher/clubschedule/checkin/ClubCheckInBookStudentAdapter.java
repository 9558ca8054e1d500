/*
 * Draws one roll-book row per student: name, student id, avatar, attendance status, a retake tag
 * and a sex icon. BaseQuickAdapter calls convert for each bound row, passing the matching item.
 * Rows are recycled, so the avatar, the retake tag's visibility and the sex icon are set in both
 * branches of their checks. ClubCheckInBookActivity shares its studentList with this adapter and
 * swaps in new contents through setNewData after each successful load.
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

public class ClubCheckInBookStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {

    public ClubCheckInBookStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {
        helper.setText(R.id.tv_check_in_book_student_name, item.getRealName())
                .setText(R.id.tv_check_in_book_student_code, item.getStudentId());
        //头像
        String avatarUrl = item.getAvatarUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Both branches load through Glide with the same MyApplication request options. A null
            // or empty URL falls back to the bundled default photo.
            Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((RoundedImageView) helper.getView(R.id.iv_check_in_book_student_photo));
        }
        //状态
        TextView mTvCheckInBookStudentStatus = helper.getView(R.id.tv_check_in_book_student_status);
        // Codes other than Y1 to Y5, including null, show no status text. The colours are the same
        // ones used by the matching swipe menu buttons in ClubCheckInBookActivity.
        mTvCheckInBookStudentStatus.setText("");
        // A null status becomes an empty string, because switching on a null String throws
        // NullPointerException.
        switch (item.getStatus() == null ? "" : item.getStatus()) {
            case "Y1": //正常
                mTvCheckInBookStudentStatus.setText("正常");
                mTvCheckInBookStudentStatus.setTextColor(0xFF3E84FE);
                break;
            case "Y2": //请假
                mTvCheckInBookStudentStatus.setText("请假");
                mTvCheckInBookStudentStatus.setTextColor(0xFF45BC64);
                break;
            case "Y3": //旷课
                mTvCheckInBookStudentStatus.setText("旷课");
                mTvCheckInBookStudentStatus.setTextColor(0xFFF75855);
                break;
            case "Y4": //早退
                mTvCheckInBookStudentStatus.setText("早退");
                mTvCheckInBookStudentStatus.setTextColor(0xFFDC5E4F);
                break;
            case "Y5": //迟到
                mTvCheckInBookStudentStatus.setText("迟到");
                mTvCheckInBookStudentStatus.setTextColor(0xFFF3B03D);
                break;
        }
        //重修
        String remake = item.getRemake();
        TextView itemCheckInBookRebuild = helper.getView(R.id.tv_check_in_book_student_rebuild);
        // The retake tag is hidden for a null or empty remake. Otherwise it shows 重修 followed by
        // the value, so a remake of 2 gives 重修2.
        if (TextUtils.isEmpty(remake)) {
            itemCheckInBookRebuild.setVisibility(View.GONE);
        } else {
            itemCheckInBookRebuild.setVisibility(View.VISIBLE);
            itemCheckInBookRebuild.setText("重修" + remake);
        }
        //性别
        ImageView ivCheckInBookStudentSex = helper.getView(R.id.iv_check_in_book_student_sex);
        // Only the exact string "1" shows the male icon. Any other value, null included, shows the
        // female icon.
        if (TextUtils.equals("1", item.getSex())) {
            ivCheckInBookStudentSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        } else {
            ivCheckInBookStudentSex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
