/*
 * Fills one list row per NoRunApplyListBean: four labelled text lines, the submitter's name and
 * avatar, and a status chip chosen by the avoidStatus code. Codes R3, R1 and R2 each get their own
 * text, colour and tinted rounded background, and only R1 shows the count tag. A null item leaves
 * the row's views as they were.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.NoRunApplyListBean;

import java.util.List;

public class NoRunningApplyManagerAdapter extends BaseQuickAdapter<NoRunApplyListBean, BaseViewHolder> {

    public NoRunningApplyManagerAdapter(int layoutResId, @Nullable List<NoRunApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoRunApplyListBean item) {
        if (null!=item){
            // Null fields become empty strings, so a label reads, for example, "免跑原因: " instead of
            // ending in "null".
            String avoidReason = item.getAvoidReason()==null?"":item.getAvoidReason();
            String startTime = item.getStartTime()==null?"":item.getStartTime();
            String endTime = item.getEndTime()==null?"":item.getEndTime();
            String createTime = item.getCreateTime()==null?"":item.getCreateTime();
            String dictLabel = item.getDictLabel()==null?"":item.getDictLabel();

            helper.setText(R.id.tv_rcv_course_student_apply_leave_time,"免跑时间: "+startTime+"~"+endTime)
                    .setText(R.id.tv_rcv_course_student_apply_leave_reason,"免跑原因: "+avoidReason)
                    .setText(R.id.tv_type,"免跑类型: "+dictLabel)
                    .setText(R.id.tv_rcv_course_student_apply_leave_ask_time,"申请时间: "+createTime);

            ImageView ivPhoto = helper.getView(R.id.iv_rcv_course_student_apply_leave_photo);
            TextView tvPerson = helper.getView(R.id.tv_rcv_course_student_apply_leave_person);
            String avatarUrl = item.getAvatarUrl();
            String realName = item.getRealName();
            // With an empty name the text view is not set and keeps its current text.
            if (!TextUtils.isEmpty(realName)){
                tvPerson.setText("由"+realName+"提交");
            }
            // A null or empty avatar URL loads the bundled default image instead. Both paths apply
            // the same shared request options.
            if (!TextUtils.isEmpty(avatarUrl)){
                Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(ivPhoto);
            } else {
                Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(ivPhoto);
            }

            TextView tvStatus = helper.getView(R.id.tv_rcv_course_student_apply_leave_status);
            TextView tvCnt = helper.getView(R.id.tv_cnt_tag);
            String avoidStatus = item.getAvoidStatus();
            if (TextUtils.equals("R3",avoidStatus)){//R3 待审核
                // The background uses the text colour with alpha 0x1A (26 of 255, about 10%) and
                // 4dp corners converted to pixels, giving a faint tint behind the coloured label.
                Drawable drawableA = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4)).setSolidColor(0x1AF3B03D).build();
                tvStatus.setText("待审核");
                tvStatus.setTextColor(0xFFF3B03D);
                tvStatus.setBackground(drawableA);
                tvCnt.setVisibility(View.GONE);
            } else if (TextUtils.equals("R1",avoidStatus)){//R1 已同意
                Drawable drawableB = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4)).setSolidColor(0x1A45BC64).build();
                tvStatus.setText("已同意");
                tvStatus.setTextColor(0xFF45BC64);
                tvStatus.setBackground(drawableB);
                tvCnt.setVisibility(View.VISIBLE);
                // For example, a getNoRunNum() of 3 shows "免跑3次".
                tvCnt.setText("免跑"+item.getNoRunNum()+"次");
            } else if (TextUtils.equals("R2",avoidStatus)){//R2 已拒绝
                Drawable drawableC = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4)).setSolidColor(0x1ADC5E4F).build();
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(0xFFDC5E4F);
                tvStatus.setBackground(drawableC);
                tvCnt.setVisibility(View.GONE);
            } else {
                // An unknown or null code hides the count tag but leaves the status text, colour
                // and background as they were.
                tvCnt.setVisibility(View.GONE);
            }

        }

    }
}
