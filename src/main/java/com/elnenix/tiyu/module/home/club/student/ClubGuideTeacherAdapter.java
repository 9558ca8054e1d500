/*
 * Binds each guidance teacher of a club into a list row: the name, a working-time line, a
 * recent-results line and a photo. Text lines are built only from non-empty fields, and a missing
 * photo falls back to the bundled teacher image.
 */
package com.elnenix.tiyu.module.home.club.student;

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
import com.elnenix.tiyu.bean.ClubInfoBean;

import java.util.List;

public class ClubGuideTeacherAdapter extends BaseQuickAdapter<ClubInfoBean.GuidanceTeachListBean, BaseViewHolder> {

    public ClubGuideTeacherAdapter(int layoutResId, @Nullable List<ClubInfoBean.GuidanceTeachListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubInfoBean.GuidanceTeachListBean item) {
        // The name is set without a check, so a null name shows as empty text.
        helper.setText(R.id.tv_rcv_club_guide_teacher_name, item.getTeacherName());
        TextView tvTime = helper.getView(R.id.tv_rcv_club_guide_teacher_time);
        TextView tvGrade = helper.getView(R.id.tv_rcv_club_guide_teacher_grade);
        ImageView ivPhoto = helper.getView(R.id.iv_rcv_club_guide_teacher_photo);

        String workingTime = item.getWorkingTime();
        String content = item.getTeacherContent();
        String photo = item.getTeacherImg();
        // Time and grade are set only when non-empty. Otherwise the TextView is cleared, so
        // a recycled row does not keep its previous text.
        if (!TextUtils.isEmpty(workingTime)) {
            // A working time of "5" renders as "从业时间: 5年"; the value is shown as given, with no
            // number check.
            tvTime.setText("从业时间: "+ workingTime+"年");
        } else {
            tvTime.setText("");
        }
        if (!TextUtils.isEmpty(content)) {
            // The results text goes on its own line after the label.
            tvGrade.setText("近年成绩:\n"+content);
        } else {
            tvGrade.setText("");
        }

        // The placeholder load also replaces whatever image a recycled row held.
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(mContext)
                    .load(photo)
                    .apply(MyApplication.getRequestOptions())
                    .into(ivPhoto);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_club_teacher_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into(ivPhoto);
        }
    }
}
