/*
 * Fills each row of the attendance summary list with the student's name, student number, avatar,
 * status label, retake note and sex icon. Every view gets a value on each call, whichever branch
 * runs, because row holders are reused between students.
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
 * 考勤汇总 学生的适配器
 */
public class ClubCheckInTotalStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {

    public ClubCheckInTotalStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBluetoothStudentListBean item) {


        //设置名字和学号
        helper.setText(R.id.tv_check_in_book_student_name,item.getRealName()).setText(R.id.tv_check_in_book_student_code,item.getStudentId());



        //设置头像

        String avatarUrl = item.getAvatarUrl();

        RoundedImageView photo = helper.getView(R.id.iv_check_in_book_student_photo);
        // A null or empty URL loads the default avatar, so a reused row does not keep the previous
        // student's photo. Both loads apply the app-wide request options.
        if (!TextUtils.isEmpty(avatarUrl)){

            Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(photo);

        }else {

            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(photo);
        }


        //设置状态

        TextView tv_status = helper.getView(R.id.tv_check_in_book_student_status);
        String status = item.getStatus();

        // A null, empty or unknown code shows no status text.
        tv_status.setText("");
        if (!TextUtils.isEmpty(status)){


            // Codes match the summary screen's swipe actions: Y1 normal, Y2 leave, Y3 absent, Y4
            // early leave, Y5 late, each in the same colour as its menu item.
            switch (status){
                case "Y1":
                    tv_status.setText("正常");
                    tv_status.setTextColor(0xFF3E84FE);
                    break;
                case "Y2":
                    tv_status.setText("请假");
                    tv_status.setTextColor(0xFF45BC64);
                    break;
                case "Y3":
                    tv_status.setText("旷课");
                    tv_status.setTextColor(0xFFF75855);
                    break;
                case "Y4":
                    tv_status.setText("早退");
                    tv_status.setTextColor(0xFFDC5E4F);
                    break;
                case "Y5":
                    tv_status.setText("迟到");
                    tv_status.setTextColor(0xFFF3B03D);
                    break;

                default:
                    break;

            }
        }



        //设置重修


        String remake = item.getRemake();




        TextView tv_rebuild = helper.getView(R.id.tv_check_in_book_student_rebuild);

        // The retake badge shows only for a non-empty remake value, as the retake label followed
        // by that value; otherwise it is hidden.
        if (TextUtils.isEmpty(remake)){

            tv_rebuild.setVisibility(View.GONE);
        }else {
            tv_rebuild.setVisibility(View.VISIBLE);

            tv_rebuild.setText("重修" + remake);


        }

        //性别
        ImageView iv_sex = helper.getView(R.id.iv_check_in_book_student_sex);

        String sex = item.getSex();

        // Only "1" selects the male icon; any other value, null included, gets the female icon.
        if (TextUtils.equals("1",sex)){ //男

            iv_sex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        }else {

            iv_sex.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }



    }
}
