/*
 * Renders one student attendance row: the name and student id, the avatar, a status label, an
 * optional "重修" line and a sex icon. The status codes and colors match the swipe menu in
 * CheckInBookActivity, so a code sent from a menu button shows here with that button's label and
 * color.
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

public class CheckInBookStudentAdapter extends BaseQuickAdapter<CheckInBluetoothStudentListBean, BaseViewHolder> {


    public CheckInBookStudentAdapter(int layoutResId, @Nullable List<CheckInBluetoothStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CheckInBluetoothStudentListBean bean) {
        baseViewHolder.setText(R.id.tv_check_in_book_student_name,bean.getRealName())
                .setText(R.id.tv_check_in_book_student_code,bean.getStudentId());

        String user = bean.getAvatarUrl();
        // A null or empty URL loads the bundled default photo instead. Both branches apply the
        // shared request options from MyApplication and load into the same RoundedImageView.
        if (!TextUtils.isEmpty(user)) {
            Glide.with(mContext)
                    .load(user)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView) baseViewHolder.getView(R.id.iv_check_in_book_student_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((RoundedImageView) baseViewHolder.getView(R.id.iv_check_in_book_student_photo));
        }

        TextView statusText = baseViewHolder.getView(R.id.tv_check_in_book_student_status);
        String status = bean.getStatus();
        // A code other than Y1–Y5 matches no case, so the label's text and color are left as they
        // were on the recycled view.
        switch (status){
            case "Y3":
                statusText.setText("旷课");
                statusText.setTextColor(0xfff75855);
                break;
            case "Y4":
                statusText.setText("早退");
                statusText.setTextColor(0xffdc5e4f);
                break;
            case "Y1":
                statusText.setText("正常");
                statusText.setTextColor(0xff3e84fe);
                break;
            case "Y5":
                statusText.setText("迟到");
                statusText.setTextColor(0xfff3b03d);
                break;
            case "Y2":
                statusText.setText("请假");
                statusText.setTextColor(0xff45bc64);
                break;
        }

        String remake = bean.getRemake();
        TextView remakeText =  baseViewHolder.getView(R.id.tv_check_in_book_student_rebuild);
        // Hidden when remake is null or empty; otherwise shown as "重修" followed by the value, so a
        // value of "2" gives "重修2".
        if (TextUtils.isEmpty(remake)){
            remakeText.setVisibility(View.GONE);
        }else {
            remakeText.setVisibility(View.VISIBLE);
            remakeText.setText("重修" + remake);
        }

        ImageView statusImg = baseViewHolder.getView(R.id.iv_check_in_book_student_sex);
        // Only the exact string "1" picks the male icon. Any other value, including null, gets the
        // female icon, since TextUtils.equals handles null. The icon is set as the view's
        // background, not as its image.
        if (TextUtils.equals("1",bean.getSex())) {
            statusImg.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_man);
        }else {
            statusImg.setBackgroundResource(R.mipmap.icon_check_in_bluebooth_women);
        }
    }
}
