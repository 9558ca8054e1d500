/*
 * Binds each no-run application to one list row: reason, time range, type, submit time, submitter
 * name and avatar, plus a status chip and, for approved entries, a run-count tag. Null text fields
 * become empty strings before the labels are built. The status code picks the chip's text and
 * colors and decides whether the count tag shows.
 */
package com.elnenix.tiyu.module.running.norunning;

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

public class NoRunningListAdapter extends BaseQuickAdapter<NoRunApplyListBean, BaseViewHolder> {

    public NoRunningListAdapter(int layoutResId, @Nullable List<NoRunApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NoRunApplyListBean noRunApplyListBean) {

        // A null item leaves the row's views as they were.
        if (noRunApplyListBean != null) {
            // With startTime "a" and a null endTime, the time row reads "免跑时间: a~".
            String avoidReason = noRunApplyListBean.getAvoidReason() == null ? "" : noRunApplyListBean.getAvoidReason();
            String startTime = noRunApplyListBean.getStartTime() == null ? "" : noRunApplyListBean.getStartTime();
            String endTime = noRunApplyListBean.getEndTime() == null ? "" : noRunApplyListBean.getEndTime();
            String createTime = noRunApplyListBean.getCreateTime() == null ? "" : noRunApplyListBean.getCreateTime();
            String type = noRunApplyListBean.getDictLabel() == null ? "" : noRunApplyListBean.getDictLabel();

            baseViewHolder.setText(R.id.tv_rcv_course_student_apply_leave_time, "免跑时间: " + startTime + "~" + endTime)
                    .setText(R.id.tv_rcv_course_student_apply_leave_reason, "免跑原因: " + avoidReason)
                    .setText(R.id.tv_type, "免跑类型: " + type)
                    .setText(R.id.tv_rcv_course_student_apply_leave_ask_time, "申请时间: " + createTime);

            ImageView imageView = baseViewHolder.getView(R.id.iv_rcv_course_student_apply_leave_photo);
            TextView textView = baseViewHolder.getView(R.id.tv_rcv_course_student_apply_leave_person);

            String avatarUrl = noRunApplyListBean.getAvatarUrl();
            String realName = noRunApplyListBean.getRealName();

            // When the name is empty the person text view is cleared.
            if (!TextUtils.isEmpty(realName)) {
                textView.setText("由" + realName + "提交");
            } else {
                textView.setText("");
            }

            // A null or empty URL loads the bundled default photo with the same request options,
            // so each row issues its own image load rather than relying on what the view held
            // before.
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(imageView);
            } else {
                Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(imageView);
            }

            TextView tvStatus = baseViewHolder.getView(R.id.tv_rcv_course_student_apply_leave_status);
            TextView tvCnt = baseViewHolder.getView(R.id.tv_cnt_tag);

            String avoidStatus = noRunApplyListBean.getAvoidStatus();

            // Each known status sets the text, the text color and a 4dp rounded background whose
            // fill is the text color at alpha 0x1A (26 of 255, about 10%); for example, 0xFFF3B03D
            // text sits on 0x1AF3B03D.
            if (TextUtils.equals("R3",avoidStatus)){
                Drawable shape = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0x1AF3B03D)
                        .build();
                tvStatus.setText("待审核");
                tvStatus.setTextColor(0xFFF3B03D);
                tvStatus.setBackground(shape);
                tvCnt.setVisibility(View.GONE);
            }else if (TextUtils.equals("R1",avoidStatus)){
                Drawable shape = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0x1A45BC64)
                        .build();
                tvStatus.setText("已同意");
                tvStatus.setTextColor(0xFF45BC64);
                tvStatus.setBackground(shape);
                tvCnt.setVisibility(View.VISIBLE);
                tvCnt.setText("免跑" + noRunApplyListBean.getNoRunNum() + "次");

            }else if (TextUtils.equals("R2",avoidStatus)){
                Drawable shape = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0x1ADC5E4F)
                        .build();
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(0xFFDC5E4F);
                tvStatus.setBackground(shape);
                tvCnt.setVisibility(View.GONE);

            }else {
                tvCnt.setVisibility(View.GONE);
            }
        }
    }
}
