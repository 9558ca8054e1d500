/*
 * Fills one row of the attendance summary list from a CheckInBluetoothStudentListBean: name,
 * student id, avatar, status label, an optional retake tag and a sex icon. CheckInTotalActivity
 * passes in its students list, so convert draws the items of that list. Every view is set on each
 * call, because recycled rows would otherwise keep a previous student's values.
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

public class CheckInTotalStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {

    public CheckInTotalStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {
        // Name and student id go straight into the two text views.
        helper.setText(R.id.tv_check_in_book_student_name,item.getRealName())
                .setText(R.id.tv_check_in_book_student_code,item.getStudentId());
        String avatar = item.getAvatarUrl();
        // A null or empty avatar URL loads the bundled default photo instead, with the same
        // request options, so a recycled row does not keep another student's picture.
        if(!TextUtils.isEmpty(avatar)){
            Glide.with(mContext).load(avatar).apply(MyApplication.getRequestOptions()).into((RoundedImageView)helper.getView(R.id.iv_check_in_book_student_photo));
        }else{
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((RoundedImageView)helper.getView(R.id.iv_check_in_book_student_photo));
        }
        TextView tv_check_in_book_student_status=helper.getView(R.id.tv_check_in_book_student_status);
        String status=item.getStatus();
        // Codes and colours mirror the swipe menu in CheckInTotalActivity: Y1 正常, Y2 请假, Y3 旷课, Y4
        // 早退, Y5 迟到. An empty status or any other code leaves this text view blank.
        tv_check_in_book_student_status.setText("");
        if(!TextUtils.isEmpty(status)){
            switch (status){
                case "Y1":
                    tv_check_in_book_student_status.setText("正常");
                    tv_check_in_book_student_status.setTextColor(0xFF3E84FE);
                    break;
                case "Y2":
                    tv_check_in_book_student_status.setText("请假");
                    tv_check_in_book_student_status.setTextColor(0xFF45BC64);
                    break;
                case "Y3":
                    tv_check_in_book_student_status.setText("旷课");
                    tv_check_in_book_student_status.setTextColor(0xFFF75855);
                    break;
                case "Y4":
                    tv_check_in_book_student_status.setText("早退");
                    tv_check_in_book_student_status.setTextColor(0xFFDC5E4F);
                    break;
                case "Y5":
                    tv_check_in_book_student_status.setText("迟到");
                    tv_check_in_book_student_status.setTextColor(0xFFF3B03D);
                    break;
            }
        }
        // Any non-empty remake value shows the tag as 重修 followed by that value, e.g. 2 becomes
        // 重修2; an empty value hides it with GONE so it takes no space.
        String remake=item.getRemake();
        TextView tv_check_in_book_student_rebuild=helper.getView(R.id.tv_check_in_book_student_rebuild);
        if(TextUtils.isEmpty(remake)){
            tv_check_in_book_student_rebuild.setVisibility(View.GONE);
        }else{
            tv_check_in_book_student_rebuild.setVisibility(View.VISIBLE);
            tv_check_in_book_student_rebuild.setText("重修"+remake);
        }
        ImageView iv_check_in_book_student_sex=helper.getView(R.id.iv_check_in_book_student_sex);
        // Only the exact string 1 gets the first icon; null, empty or any other value gets the
        // second icon.
        if(TextUtils.equals("1",item.getSex())){
            iv_check_in_book_student_sex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        }else{
            iv_check_in_book_student_sex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }

}
