/*
 * Fills one row of the attendance statistics list from an AttendanceStatisticsListBean: name,
 * student id, five count fields, an avatar and a gender icon beside the name. Each count shows as
 * the number followed by 次, with "0" when the bean's field is null. Avatars load through Glide
 * with the application's shared request options.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.AttendanceStatisticsListBean;

import java.util.List;

public class AttendanceStatisticsAdapter extends BaseQuickAdapter<AttendanceStatisticsListBean,BaseViewHolder> {

    public AttendanceStatisticsAdapter(int layoutResId, @Nullable List<AttendanceStatisticsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceStatisticsListBean item) {

        // Held as a TextView so the gender icon can be attached to it below.
        TextView tv_rcv_attendance_statistics_num_name = (TextView) helper.getView(R.id.tv_rcv_attendance_statistics_name);

        // Null counts default to "0"; for example, a null getY3() shows 0次 in the kk view. A
        // non-null value, even an empty one, is shown as given.
        String y1_zc_num="0";
        if (item.getY1()!=null){
            y1_zc_num=item.getY1();
        }
        String y2_qj_num = "0";
        if (item.getY2()!=null){
            y2_qj_num=item.getY2();
        }
        String y3_kk_num = "0";
        if (item.getY3()!=null){
            y3_kk_num=item.getY3();
        }
        String y4_zt_num = "0";
        if (item.getY4()!=null){
            y4_zt_num=item.getY4();
        }
        String y5_cd_num = "0";
        if (item.getY5()!=null){
            y5_cd_num=item.getY5();
        }

        // The mapping is not in Y order: getY2 feeds the qj view, which is set last.
        helper.setText(R.id.tv_rcv_attendance_statistics_name,item.getRealName())
                .setText(R.id.tv_rcv_attendance_statistics_id,item.getStudentId())
                .setText(R.id.tv_rcv_attendance_statistics_num_zc,y1_zc_num+"次")
                .setText(R.id.tv_rcv_attendance_statistics_num_kk,y3_kk_num+"次")
                .setText(R.id.tv_rcv_attendance_statistics_num_zt,y4_zt_num+"次")
                .setText(R.id.tv_rcv_attendance_statistics_num_cd,y5_cd_num+"次")
                .setText(R.id.tv_rcv_attendance_statistics_num_qj,y2_qj_num+"次");
        String avatarUrl = item.getAvatarUrl();
        // A null or empty URL loads the default photo resource instead. Loading an image in both
        // branches replaces whatever the recycled row showed before.
        if(!TextUtils.isEmpty(avatarUrl)){
            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView) helper.getView(R.id.iv_rcv_attendance_statistics_photo));
        }else{
            Glide.with(mContext)
                    .load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView) helper.getView(R.id.iv_rcv_attendance_statistics_photo));
        }

        // Only the exact string 男 picks the man icon; any other value, null included, gets the
        // women icon.
        if (TextUtils.equals("男",item.getSex())){
            //水平居右
            Drawable nav_up=mContext.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
            // setCompoundDrawables draws the drawable within its current bounds, which start
            // empty. Setting them to the minimum size first is what makes the icon visible.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_rcv_attendance_statistics_num_name.setCompoundDrawables(null, null, nav_up, null);
        }else{
            //水平居右
            Drawable nav_up=mContext.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_rcv_attendance_statistics_num_name.setCompoundDrawables(null, null, nav_up, null);
        }
    }
}
